// Stand-in for the game class class_481 (intermediary name): plain state, no game logic.
package net.minecraft;

public class class_481 extends class_465 {
}

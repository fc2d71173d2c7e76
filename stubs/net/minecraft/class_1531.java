// Stand-in for the game class class_1531 (intermediary name): plain state, no game logic.
package net.minecraft;

public class class_1531 extends class_1309 {
}

// Stand-in for the game class class_1671 (intermediary name): plain state, no game logic.
package net.minecraft;

public class class_1671 {
}

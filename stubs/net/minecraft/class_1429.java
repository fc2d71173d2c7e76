// Stand-in for the game class class_1429 (intermediary name): plain state, no game logic.
package net.minecraft;

public abstract class class_1429 extends class_1308 {
}

// Stand-in for the game class class_1308 (intermediary name): plain state, no game logic.
package net.minecraft;

public abstract class class_1308 extends class_1309 {
}

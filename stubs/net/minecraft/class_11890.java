// Stand-in for the game class class_11890 (intermediary name): plain state, no game logic.
package net.minecraft;

public abstract class class_11890 extends class_1309 {
}

// Stand-in for the game class class_1753 (intermediary name): plain state, no game logic.
package net.minecraft;

public class class_1753 extends class_1792 {
}

// Stand-in for the game class class_12075 (intermediary name): plain state, no game logic.
package net.minecraft;

public class class_12075 {
}

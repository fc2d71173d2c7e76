// Stand-in for the game class class_4071 (intermediary name): plain state, no game logic.
package net.minecraft;

public class class_4071 {
}

// Stand-in for the game class class_11910 (intermediary name, a mouse button with its modifiers): plain state, no game logic.
package net.minecraft;

public record class_11910(int comp_4801, int comp_4802) {
}

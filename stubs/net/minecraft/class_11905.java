// Stand-in for the game class class_11905 (intermediary name, a typed character): plain state, no game logic.
package net.minecraft;

public record class_11905(int comp_4793, int comp_4794) {
}

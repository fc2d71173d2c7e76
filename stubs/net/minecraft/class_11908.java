// Stand-in for the game class class_11908 (intermediary name): plain state, no game logic.
package net.minecraft;

public record class_11908(int comp_4795, int comp_4796, int comp_4797) {
}

// Stand-in for the game class class_11909 (intermediary name, a mouse click at a position): plain state, no game logic.
package net.minecraft;

public record class_11909(double comp_4798, double comp_4799, class_11910 comp_4800) {
}

// Stand-in for the game class class_10182 (intermediary name): plain state, no game logic.
package net.minecraft;

public record class_10182(float comp_3150, float comp_3151) {
}

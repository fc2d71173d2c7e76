// Stand-in for the game class class_10192 (intermediary name): plain state, no game logic.
package net.minecraft;

public record class_10192(class_1304 comp_3174) {
}

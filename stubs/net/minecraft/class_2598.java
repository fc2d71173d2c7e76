// Stand-in for the game class class_2598 (intermediary name): plain state, no game logic.
package net.minecraft;

public enum class_2598 {
    field_11941,
    field_11942
}

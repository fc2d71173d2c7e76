// Stand-in for the game class class_811 (intermediary name): plain state, no game logic.
package net.minecraft;

public enum class_811 {
    field_4317
}

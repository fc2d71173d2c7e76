// Stand-in for the game class class_10789 (intermediary name): plain state, no game logic.
package net.minecraft;

public enum class_10789 {
    field_60031,
    field_60032
}

// Stand-in for the game class class_1304 (intermediary name): plain state, no game logic.
package net.minecraft;

public enum class_1304 {
    field_6166,
    field_6172,
    field_6174,
    field_6169
}

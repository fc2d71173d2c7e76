// Stand-in for the game class class_124 (intermediary name): plain state, no game logic.
package net.minecraft;

public enum class_124 {
    field_1079,
    field_1063,
    field_1080,
    field_1060,
    field_1061,
    field_1054,
    field_1068,
    field_1067
}

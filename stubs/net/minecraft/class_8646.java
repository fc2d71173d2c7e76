// Stand-in for the game class class_8646 (intermediary name): plain state, no game logic.
package net.minecraft;

public enum class_8646 {
    field_45157
}

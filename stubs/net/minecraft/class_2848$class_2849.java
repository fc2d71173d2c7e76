// Stand-in for the game class class_2848$class_2849 (intermediary name): plain state, no game logic.
package net.minecraft;

public enum class_2848$class_2849 {
    field_12981,
    field_12985,
    field_12982
}

// Stand-in for the game class class_2856$class_2857 (intermediary name): plain state, no game logic.
package net.minecraft;

public enum class_2856$class_2857 {
    field_13016,
    field_13017
}

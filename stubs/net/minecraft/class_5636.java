// Stand-in for the game class class_5636 (intermediary name): plain state, no game logic.
package net.minecraft;

public enum class_5636 {
    field_27885,
    field_27886,
    field_27887,
    field_38464,
    field_27888
}

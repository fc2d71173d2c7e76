// Stand-in for the game class class_3959$class_242 (intermediary name): plain state, no game logic.
package net.minecraft;

public enum class_3959$class_242 {
    field_1348,
    field_1345,
    field_1347,
    field_36338
}

// Stand-in for the game class class_1268 (intermediary name): plain state, no game logic.
package net.minecraft;

public enum class_1268 {
    field_5808,
    field_5810
}

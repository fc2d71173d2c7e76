// Stand-in for the game class class_1313 (intermediary name): the kind of a move (self, player, piston, ...).
package net.minecraft;

public enum class_1313 {
    field_6308,
    field_6305
}

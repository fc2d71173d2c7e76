// Stand-in for the game class class_239$class_240 (intermediary name): plain state, no game logic.
package net.minecraft;

/**
 * Only two constants here, while the game's enum has a third.
 */
public enum class_239$class_240 {
    field_1333,
    field_1332
}

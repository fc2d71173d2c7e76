// Stand-in for the game class class_4050 (intermediary name): plain state, no game logic.
package net.minecraft;

/**
 * Only six poses here; the game's enum has more.
 */
public enum class_4050 {
    field_18076,
    field_18077,
    field_18078,
    field_18079,
    field_18080,
    field_18081
}

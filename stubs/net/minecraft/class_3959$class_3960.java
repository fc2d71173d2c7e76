// Stand-in for the game class class_3959$class_3960 (intermediary name): plain state, no game logic.
package net.minecraft;

/**
 * Two shape types only; the game's enum has more.
 */
public enum class_3959$class_3960 {
    field_17558,
    field_17559
}

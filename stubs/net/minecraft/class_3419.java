// Stand-in for the game class class_3419 (intermediary name): plain state, no game logic.
package net.minecraft;

/**
 * Has no constants, unlike the game's enum, which lists the sound categories.
 */
public enum class_3419 {
}

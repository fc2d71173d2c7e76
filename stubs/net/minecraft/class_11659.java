// Stand-in for the game class class_11659 (intermediary name): plain state, no game logic.
package net.minecraft;

public interface class_11659 {
}

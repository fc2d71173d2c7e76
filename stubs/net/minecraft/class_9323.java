// Stand-in for the game class class_9323 (intermediary name): plain state, no game logic.
package net.minecraft;

public interface class_9323 {
}

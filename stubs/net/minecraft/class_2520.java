// Stand-in for the game class class_2520 (intermediary name): plain state, no game logic.
package net.minecraft;

public interface class_2520 {
}

// Stand-in for the game class class_2547 (intermediary name): plain state, no game logic.
package net.minecraft;

public interface class_2547 {
}

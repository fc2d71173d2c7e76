// Stand-in for the game class class_3883 (intermediary name): plain state, no game logic.
package net.minecraft;

public interface class_3883<S, M> {
}

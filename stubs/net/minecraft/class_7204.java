// Stand-in for the game class class_7204 (intermediary name): plain state, no game logic.
package net.minecraft;

@FunctionalInterface
public interface class_7204 {
    class_2596<?> predict(int sequence);
}

// Stand-in for the game class class_3695 (intermediary name): plain state, no game logic.
package net.minecraft;

public interface class_3695 {
    default void method_15405(String location) {
    }
}

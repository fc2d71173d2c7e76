// Stand-in for the game class class_2596 (intermediary name): plain state, no game logic.
package net.minecraft;

public interface class_2596<T extends class_2547> {
    /**
     * Empty default here, unlike the game, where every packet class implements this itself.
     */
    default void method_11054(T listener) {
    }
}

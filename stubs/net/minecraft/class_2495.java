// Stand-in for the game class class_2495 (intermediary name): plain state, no game logic.
package net.minecraft;

public class class_2495 implements class_2520 {
    /**
     * The array is dropped here, while the game's tag keeps it.
     */
    public class_2495(int[] value) {
    }
}

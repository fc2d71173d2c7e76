// Stand-in for the game class class_3414 (intermediary name): plain state, no game logic.
package net.minecraft;

public class class_3414 {
    /**
     * The id is dropped here; the game's sound event keeps it.
     */
    public class_3414(class_2960 id) {
    }
}

// Stand-in for the game class class_12079$class_10726 (intermediary name): plain state, no game logic.
package net.minecraft;

public record class_12079$class_10726() {
    public class_12079$class_10726(class_2960 id) {
        this();
    }
}

// Stand-in for the game class class_2799 (intermediary name): plain state, no game logic.
package net.minecraft;

public record class_2799(class_2799.class_2800 mode) implements class_2596<class_2547> {
    public enum class_2800 {
        field_12774,
        field_12775
    }
}

// Stand-in for the game class class_2558 (intermediary name): plain state, no game logic.
package net.minecraft;

public interface class_2558 {
    record class_10609(String comp_3506) implements class_2558 {
    }
}

// Stand-in for the game class class_5819 (intermediary name): plain state, no game logic.
package net.minecraft;

public interface class_5819 {
    static class_5819 method_43047() {
        return new class_5819() {
        };
    }
}

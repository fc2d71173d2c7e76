// Stand-in for the game class class_1263 (intermediary name): plain state, no game logic.
package net.minecraft;

public interface class_1263 {
    class_1799 method_5438(int slot);
}

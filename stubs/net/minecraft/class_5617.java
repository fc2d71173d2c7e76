// Stand-in for the game class class_5617 (intermediary name): plain state, no game logic.
package net.minecraft;

public interface class_5617<T extends class_1297> {
    class class_5618 {
    }
}

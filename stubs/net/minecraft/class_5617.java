// Stand-in for the game class class_5617 (intermediary name): plain state, no game logic.
package net.minecraft;

@FunctionalInterface
public interface class_5617<T extends class_1297> {
    class_897<T, ?> create(class_5618 context);

    class class_5618 {
    }
}

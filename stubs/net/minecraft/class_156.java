// Stand-in for the game class class_156 (intermediary name): plain state, no game logic.
package net.minecraft;

public class class_156 {
    public static long method_658() {
        return System.nanoTime() / 1_000_000L;
    }
}

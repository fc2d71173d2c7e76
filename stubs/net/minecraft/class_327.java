// Stand-in for the game class class_327 (intermediary name): plain state, no game logic.
package net.minecraft;

public class class_327 {
    public int method_1727(String text) {
        return text == null ? 0 : text.length() * 6;
    }
}

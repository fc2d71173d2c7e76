// Stand-in for the game class class_1656 (intermediary name): plain state, no game logic.
package net.minecraft;

public class class_1656 {
    public boolean field_7479;
}

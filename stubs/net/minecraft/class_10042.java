// Stand-in for the game class class_10042 (intermediary name): plain state, no game logic.
package net.minecraft;

public class class_10042 extends class_10017 {
    public boolean invisible;
}

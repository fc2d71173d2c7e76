// Stand-in for the game class class_11246 (intermediary name): plain state, no game logic.
package net.minecraft;

public class class_11246 {
    public void method_70926() {
    }
}

// Stand-in for the game class class_759 (intermediary name): plain state, no game logic.
package net.minecraft;

public class class_759 {
    public void method_3215(class_1268 hand) {
    }
}

// Stand-in for the game class class_490 (intermediary name): plain state, no game logic.
package net.minecraft;

public class class_490 extends class_465 {
    public class_490(class_1657 player) {
    }

    protected void method_25426() {
    }
}

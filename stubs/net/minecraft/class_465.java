// Stand-in for the game class class_465 (intermediary name): plain state, no game logic.
package net.minecraft;

public class class_465 extends class_437 {
    protected class_465() {
        super(null);
    }

    protected class_465(class_2561 title) {
        super(title);
    }
}

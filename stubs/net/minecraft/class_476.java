// Stand-in for the game class class_476 (intermediary name): plain state, no game logic.
package net.minecraft;

public class class_476 extends class_465 {
    public class_476(class_2561 title) {
        super(title);
    }
}

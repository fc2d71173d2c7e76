// Stand-in for the game class class_309 (intermediary name): plain state, no game logic.
package net.minecraft;

public class class_309 {
    private final class_310 field_1678;

    public class_309(class_310 client) {
        this.field_1678 = client;
    }

    // Key callback of the window: action 1 = press, 0 = release, 2 = repeat.
    public void method_1466(long window, int action, class_11908 input) {
    }
}

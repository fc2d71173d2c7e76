// Stand-in for the game class class_309 (intermediary name): plain state, no game logic.
package net.minecraft;

public class class_309 {
    private final class_310 field_1678;

    public class_309(class_310 client) {
        this.field_1678 = client;
    }

    // Key callback of the window: action 1 = press, 0 = release, 2 = repeat.
    public void method_1466(long window, int action, class_11908 input) {
        if (field_1678.field_1755 != null && action != 0) {
            field_1678.field_1755.method_25404(input);
        }
    }

    // Character callback of the window: typed text goes to the open screen.
    public void method_1457(long window, int codePoint, int modifiers) {
        if (field_1678.field_1755 != null) {
            field_1678.field_1755.method_25400((char) codePoint, modifiers);
        }
    }
}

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
        } else if (field_1678.field_1755 == null && action == 1 && field_1678.field_1724 != null && input.comp_4795() == 84) {
            // The chat key (T) in a world opens the chat screen.
            field_1678.method_1507(new class_408("", false));
        } else if (field_1678.field_1755 == null && action == 1) {
            class_304.method_1420(new class_3675.class_306(class_3675.class_307.field_1668, input.comp_4795()));
        }
    }

    // Character callback of the window: typed text goes to the open screen.
    public void method_1457(long window, int codePoint, int modifiers) {
        if (field_1678.field_1755 != null) {
            field_1678.field_1755.method_25400(new class_11905(codePoint, modifiers));
        }
    }
}

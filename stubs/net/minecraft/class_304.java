// Stand-in for the game class class_304 (intermediary name): plain state, no game logic.
package net.minecraft;

public class class_304 {
    private final String translationKey;
    private final class_3675.class_306 boundKey;
    private boolean pressed;

    public class_304(String translationKey, int code) {
        this.translationKey = translationKey;
        this.boundKey = new class_3675.class_306(code < 8 ? class_3675.class_307.field_1672 : class_3675.class_307.field_1668, code);
    }

    public class_3675.class_306 method_1429() {
        return boundKey;
    }

    public boolean method_1434() {
        return pressed;
    }

    public void method_23481(boolean pressed) {
        this.pressed = pressed;
    }
}

// Stand-in for the game class class_304 (intermediary name): plain state, no game logic.
package net.minecraft;

public class class_304 {
    private final class_3675.class_306 boundKey;
    private boolean pressed;
    private int timesPressed;
    private static final java.util.List<class_304> ALL = new java.util.ArrayList<>();

    public class_304(String translationKey, int code) {
        this.boundKey = new class_3675.class_306(code < 8 ? class_3675.class_307.field_1672 : class_3675.class_307.field_1668, code);
        ALL.add(this);
    }

    // A key pressed in game counts once for every binding on that key (read by method_1436).
    public static void method_1420(class_3675.class_306 key) {
        for (class_304 binding : ALL) {
            if (binding.boundKey.method_1444() == key.method_1444()) binding.timesPressed++;
        }
    }

    public boolean method_1436() {
        if (timesPressed == 0) return false;
        timesPressed--;
        return true;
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

// Stand-in for the game class class_312 (intermediary name): plain state, no game logic.
package net.minecraft;

public class class_312 {
    private double x;
    private double y;

    public double method_1603() {
        return x;
    }

    public double method_1604() {
        return y;
    }

    private int pressedButton = -1;

    // Whether the left button is held: set by the button callback, cleared when it is released.
    public boolean method_1608() {
        return pressedButton == 0;
    }

    public void setPos(double x, double y) {
        this.x = x;
        this.y = y;
    }

    private static class_437 screen() {
        return class_310.method_1551().field_1755;
    }

    private static class_1041 window() {
        return class_310.method_1551().method_22683();
    }

    // Button callback of the window: action 1 = press, 0 = release; the open screen gets it.
    public void method_1601(long window, class_11910 input, int action) {
        pressedButton = action == 1 ? input.comp_4801() : -1;
        class_437 screen = screen();
        if (screen != null) {
            class_11909 click = new class_11909(method_68879(window()), method_68883(window()), input);
            if (action == 1) {
                screen.method_25402(click, false);
            } else {
                screen.method_25406(click);
            }
        }
    }

    // Cursor callback of the window: with a button held, the open screen gets a drag.
    public void method_1600(long window, double x, double y) {
        double scale = window().method_4495();
        double deltaX = (x - this.x) / scale;
        double deltaY = (y - this.y) / scale;
        if (screen() == null) {
            field_1789 += x - this.x;
            field_1787 += y - this.y;
        }
        setPos(x, y);
        class_437 screen = screen();
        if (screen != null && pressedButton != -1) {
            screen.method_25403(new class_11909(method_68879(window()), method_68883(window()), new class_11910(pressedButton, 0)), deltaX, deltaY);
        }
    }

    // Scroll callback of the window.
    public void method_1598(long window, double horizontal, double vertical) {
        class_437 screen = screen();
        if (screen != null) {
            screen.method_25401(method_68879(window()), method_68883(window()), horizontal, vertical);
        } else if (class_310.method_1551().field_1724 != null && vertical != 0.0) {
            // In game the wheel moves the selected hotbar slot (up = previous slot).
            class_1661 inventory = class_310.method_1551().field_1724.method_31548();
            inventory.method_61496(Math.floorMod(inventory.method_67532() - (int) Math.signum(vertical), 9));
        }
    }

    // Cursor movement gathered while in game, turned into a look change once per frame.
    private double field_1789;
    private double field_1787;

    public void method_1606(double timeDelta) {
        class_746 player = class_310.method_1551().field_1724;
        if (player != null && screen() == null && (field_1789 != 0.0 || field_1787 != 0.0)) {
            // Default sensitivity (0.5): (0.5 * 0.6 + 0.2)^3 * 8 = 1.
            player.method_5872(field_1789, field_1787);
        }
        field_1789 = 0.0;
        field_1787 = 0.0;
    }

    public double method_68879(class_1041 window) {
        return x / window.method_4495();
    }

    public double method_68883(class_1041 window) {
        return y / window.method_4495();
    }
}

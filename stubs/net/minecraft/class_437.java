// Stand-in for the game class class_437 (intermediary name): plain state, no game logic.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_437 {
    protected class_2561 field_22785;
    protected class_310 field_22787;
    protected class_327 field_22793;
    public int field_22789;
    public int field_22790;
    private final List<Object> field_22786 = new ArrayList<>();
    private final List<Object> field_33815 = new ArrayList<>();
    private final List<Object> field_33816 = new ArrayList<>();

    protected class_437(class_2561 title) {
        this.field_22785 = title;
    }

    protected void method_25426() {
    }

    public void method_25423(class_310 client, int width, int height) {
        this.field_22787 = client;
        this.field_22793 = client.field_1772;
        this.field_22789 = width;
        this.field_22790 = height;
        field_22786.clear();
        field_33815.clear();
        field_33816.clear();
        focused = null;
        method_25426();
    }

    public <T> T method_37063(T child) {
        field_22786.add(child);
        field_33815.add(child);
        field_33816.add(child);
        return child;
    }

    public void method_25394(class_332 context, int mouseX, int mouseY, float deltaTicks) {
    }

    public void method_25393() {
    }

    private class_364 focused;

    // As in the game: the clicked child gets the focus, typed text and keys go to the focused child.
    public boolean method_25402(class_11909 click, boolean doubled) {
        for (Object child : field_22786) {
            if (child instanceof class_364 element && element.method_25402(click, doubled)) {
                if (focused != element) {
                    if (focused != null) focused.method_25365(false);
                    focused = element;
                    element.method_25365(true);
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Release, drag and scroll always return false here; the game's screen passes them on to its
     * child elements.
     */
    public boolean method_25406(class_11909 click) {
        return false;
    }

    public boolean method_25403(class_11909 click, double deltaX, double deltaY) {
        return false;
    }

    public boolean method_25401(double mouseX, double mouseY, double horizontalAmount, double verticalAmount) {
        return false;
    }

    public boolean method_25404(class_11908 input) {
        if (input.comp_4795() == 256 && method_25421()) {
            method_25419();
            return true;
        }
        // Only Escape and the focused child are handled; the game's screen also moves the focus
        // with Tab and the arrow keys.
        return focused != null && focused.method_25404(input);
    }

    public boolean method_25400(class_11905 input) {
        return focused != null && focused.method_25400(input);
    }

    public void method_25419() {
        if (field_22787 != null) {
            field_22787.method_1507(null);
        }
    }

    public boolean method_25421() {
        return true;
    }
}

// Stand-in for the game class class_465 (intermediary name): plain state, no game logic.
package net.minecraft;

public class class_465 extends class_437 {
    protected class_465() {
        super(null);
    }

    protected class_465(class_2561 title) {
        super(title);
    }

    // The container's slots, the panel (176 x 166, centred) and the slot under the mouse.
    protected class_1703 field_2797 = new class_1703(0);
    protected int field_2792 = 176;
    protected int field_2779 = 166;
    protected int field_2776;
    protected int field_2800;
    protected class_1735 field_2787;

    public class_1703 method_17577() {
        return field_2797;
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float deltaTicks) {
        // The game sets these in init; this stub sets them on each render.
        this.field_2776 = (field_22789 - field_2792) / 2;
        this.field_2800 = (field_22790 - field_2779) / 2;
        super.method_25394(context, mouseX, mouseY, deltaTicks);
        this.field_2787 = method_64240(mouseX, mouseY);
    }

    protected class_1735 method_64240(double mouseX, double mouseY) {
        for (class_1735 slot : field_2797.field_7761) {
            double x = mouseX - field_2776 - slot.field_7873;
            double y = mouseY - field_2800 - slot.field_7872;
            if (x >= -1 && x < 17 && y >= -1 && y < 17) {
                return slot;
            }
        }
        return null;
    }
}

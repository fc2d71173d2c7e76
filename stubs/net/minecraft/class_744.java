// Stand-in for the game class class_744 (intermediary name): plain state, no game logic.
package net.minecraft;

public class class_744 {
    public class_10185 field_54155 = class_10185.field_54097;
    protected class_241 field_54874 = new class_241(0.0F, 0.0F);

    public void method_3129() {
    }

    public class_241 method_3128() { return field_54874; }

    public boolean method_20622() { return field_54874.field_1342 > 1.0E-5F; }
}

// Stand-in for the game class class_1937 (intermediary name): plain state, no game logic.
package net.minecraft;

public class class_1937 {
    public class_3965 method_17742(class_3959 context) {
        // Every trace gives the same hit at the origin, while the game traces the ray through
        // blocks.
        return class_3965.method_17778(new class_243(0.0, 0.0, 0.0), class_2350.field_11036, class_2338.field_10980);
    }

    public boolean method_8587(class_1297 entity, class_238 box) {
        return true;
    }
}

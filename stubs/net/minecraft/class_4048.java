// Stand-in for the game class class_4048 (intermediary name): plain state, no game logic.
package net.minecraft;

public class class_4048 {
    private final float width;
    private final float height;

    public class_4048(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public class_238 method_30757(class_243 pos) {
        double half = width / 2.0;
        return new class_238(pos.field_1352 - half, pos.field_1351, pos.field_1350 - half,
                pos.field_1352 + half, pos.field_1351 + height, pos.field_1350 + half);
    }
}

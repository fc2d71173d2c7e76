// Stand-in for the game class class_3959 (intermediary name): plain state, no game logic.
package net.minecraft;

public class class_3959 {
    private final class_243 start;
    private final class_243 end;

    /**
     * Only the ends are kept; the game also keeps shape, fluid and entity settings.
     */
    public class_3959(class_243 start, class_243 end, class_3959$class_3960 shapeType, class_3959$class_242 fluidHandling, class_1297 entity) {
        this.start = start;
        this.end = end;
    }

    public class_243 method_17750() {
        return start;
    }

    public class_243 method_17747() {
        return end;
    }
}

// Stand-in for the game class class_2583 (intermediary name): plain state, no game logic.
package net.minecraft;

public final class class_2583 {
    public static final class_2583 field_24360 = new class_2583(null, null, null, null, null);

    private final Integer color;
    private final class_124 formatting;
    private final Boolean bold;
    private final class_2568 hoverEvent;
    private final class_2558 clickEvent;

    private class_2583(Integer color, class_124 formatting, Boolean bold, class_2568 hoverEvent, class_2558 clickEvent) {
        this.color = color;
        this.formatting = formatting;
        this.bold = bold;
        this.hoverEvent = hoverEvent;
        this.clickEvent = clickEvent;
    }

    public class_124 getFormatting() {
        return formatting;
    }

    public class_2583 method_36139(int rgb) {
        return new class_2583(rgb, formatting, bold, hoverEvent, clickEvent);
    }

    /**
     * The formatting is stored as given, while the game's style has no formatting field and turns
     * it into a color or a flag such as bold.
     */
    public class_2583 method_10977(class_124 formatting) {
        return new class_2583(color, formatting, bold, hoverEvent, clickEvent);
    }

    public class_2583 method_10982(Boolean bold) {
        return new class_2583(color, formatting, bold, hoverEvent, clickEvent);
    }

    public class_2583 method_10949(class_2568 hoverEvent) {
        return new class_2583(color, formatting, bold, hoverEvent, clickEvent);
    }

    public class_2583 method_10958(class_2558 clickEvent) {
        return new class_2583(color, formatting, bold, hoverEvent, clickEvent);
    }
}

// Stand-in for the game class class_1792 (intermediary name): plain state, no game logic.
package net.minecraft;

public class class_1792 {
    private final String translationKey;

    public class_1792() {
        this("");
    }

    public class_1792(String translationKey) {
        this.translationKey = translationKey;
    }

    public class_1799 method_7854() {
        return new class_1799(this);
    }

    public String method_7876() {
        return translationKey;
    }
}

// Stand-in for the game class class_2848 (intermediary name): plain state, no game logic.
package net.minecraft;

public class class_2848 implements class_2596<class_2547> {
    private final class_2848$class_2849 mode;

    public class_2848(class_1297 entity, class_2848$class_2849 mode) {
        this.mode = mode;
    }

    public class_2848$class_2849 method_12365() { return mode; }
}

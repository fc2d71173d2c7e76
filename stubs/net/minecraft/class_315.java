// Stand-in for the game class class_315 (intermediary name): plain state, no game logic.
package net.minecraft;

public class class_315 {
    public final class_304 field_1894 = new class_304("key.forward", 87);
    public final class_304 field_1913 = new class_304("key.left", 65);
    public final class_304 field_1881 = new class_304("key.back", 83);
    public final class_304 field_1849 = new class_304("key.right", 68);
    public final class_304 field_1903 = new class_304("key.jump", 32);
    public final class_304 field_1832 = new class_304("key.sneak", 340);
    public final class_304 field_1867 = new class_304("key.sprint", 341);
    public final class_304 field_1886 = new class_304("key.attack", 0);
    public final class_304 field_1904 = new class_304("key.use", 1);
    public final class_304 field_1869 = new class_304("key.pickItem", 2);
    public final class_304 field_1822 = new class_304("key.inventory", 69);
    public boolean field_1842;

    private final class_7172<Integer> fov = new class_7172<>(70);
    private final class_7172<Boolean> bobView = new class_7172<>(true);
    private final class_7172<Integer> guiScale = new class_7172<>(0);
    private final class_7172<Double> mouseSensitivity = new class_7172<>(0.5);
    private final class_7172<Double> chatScale = new class_7172<>(1.0);
    private class_5498 perspective = class_5498.field_26664;

    public class_7172<Integer> method_41808() {
        return fov;
    }

    public class_7172<Boolean> method_42448() {
        return bobView;
    }

    public class_7172<Integer> method_42474() {
        return guiScale;
    }

    public class_7172<Double> method_42495() {
        return mouseSensitivity;
    }

    public class_7172<Double> method_42556() {
        return chatScale;
    }

    public class_5498 method_31044() {
        return perspective;
    }

    public void method_31043(class_5498 perspective) {
        this.perspective = perspective;
    }
}

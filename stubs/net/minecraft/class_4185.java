// Stand-in for the game class class_4185 (intermediary name): plain state, no game logic.
package net.minecraft;

public class class_4185 implements class_364 {
    private final class_4241 onPress;
    private final int x;
    private final int y;
    private final int width;
    private final int height;

    protected class_4185(int x, int y, int width, int height, class_2561 message, class_4241 onPress) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.onPress = onPress;
    }

    /**
     * Does nothing here; the game's button stores the new label.
     */
    public void method_25355(class_2561 message) {
    }

    // A left click inside the button presses it.
    @Override
    public boolean method_25402(class_11909 click, boolean doubled) {
        double mouseX = click.comp_4798();
        double mouseY = click.comp_4799();
        // Only the left button and the bounds count here; the game's button also must be active
        // and visible and plays a click sound.
        if (click.comp_4800().comp_4801() == 0 && mouseX >= x && mouseX < x + width && mouseY >= y && mouseY < y + height) {
            onPress.onPress(this);
            return true;
        }
        return false;
    }

    public static class_7840 method_46430(class_2561 message, class_4241 onPress) {
        return new class_7840(message, onPress);
    }

    @FunctionalInterface
    public interface class_4241 {
        void onPress(class_4185 button);
    }

    public static class class_7840 {
        private final class_2561 message;
        private final class_4241 onPress;
        private int x;
        private int y;
        private int width = 150;
        private int height = 20;

        public class_7840(class_2561 message, class_4241 onPress) {
            this.message = message;
            this.onPress = onPress;
        }

        public class_7840 method_46433(int x, int y) {
            this.x = x;
            this.y = y;
            return this;
        }

        public class_7840 method_46437(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public class_7840 method_46434(int x, int y, int width, int height) {
            return method_46433(x, y).method_46437(width, height);
        }

        public class_4185 method_46431() {
            return new class_4185(x, y, width, height, message, onPress);
        }
    }
}

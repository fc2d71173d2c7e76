// Stand-in for the game class class_3675 (intermediary name): plain state, no game logic.
package net.minecraft;

public class class_3675 {
    public enum class_307 {
        field_1668,
        field_1672
    }

    public static final class class_306 {
        private final class_307 category;
        private final int code;

        public class_306(class_307 category, int code) {
            this.category = category;
            this.code = code;
        }

        public class_307 method_1442() {
            return category;
        }

        public int method_1444() {
            return code;
        }
    }
}

// Stand-in for the game class class_1269 (intermediary name): plain state, no game logic.
package net.minecraft;

public interface class_1269 {
    class_1269 field_5811 = new class_1269() {
    };

    default boolean method_23665() {
        return false;
    }

    record class_9860(class_9861 comp_2909) implements class_1269 {
        @Override
        public boolean method_23665() {
            return true;
        }
    }

    enum class_9861 {
        field_52427,
        field_52428
    }
}

// Stand-in for the game class class_6880 (intermediary name): plain state, no game logic.
package net.minecraft;

public interface class_6880<T> {
    T comp_349();

    String method_55840();

    class class_6883<T> implements class_6880<T> {
        private final String id;
        private final T value;

        public class_6883(String id, T value) {
            this.id = id;
            this.value = value;
        }

        @Override
        public T comp_349() {
            return value;
        }

        @Override
        public String method_55840() {
            return id;
        }
    }
}

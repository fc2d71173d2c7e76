// Stand-in for the game class class_7172 (intermediary name): plain state, no game logic.
package net.minecraft;

public class class_7172<T> {
    private T value;

    public class_7172(T value) {
        this.value = value;
    }

    public T method_41753() {
        return value;
    }
}

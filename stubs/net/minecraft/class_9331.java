// Stand-in for the game class class_9331 (intermediary name): plain state, no game logic.
package net.minecraft;

public final class class_9331<T> {
    private final String name;

    public class_9331(String name) {
        this.name = name;
    }

    @Override
    public String toString() { return name; }
}

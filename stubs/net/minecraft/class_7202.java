// Stand-in for the game class class_7202 (intermediary name): plain state, no game logic.
package net.minecraft;

public class class_7202 implements AutoCloseable {
    private int sequence;

    public class_7202 method_41937() {
        this.sequence++;
        return this;
    }

    public int method_41942() {
        return sequence;
    }

    @Override
    public void close() {
    }
}

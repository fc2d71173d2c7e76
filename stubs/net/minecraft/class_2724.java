// Stand-in for the game class class_2724 (intermediary name): plain state, no game logic.
package net.minecraft;

public record class_2724(byte comp_2006) implements class_2596<class_2547> {
    @Override
    public void method_11054(class_2547 listener) {
        if (listener instanceof class_634 handler) handler.method_11117(this);
    }
}

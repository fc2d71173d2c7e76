// Stand-in for the game class class_2678 (intermediary name): plain state, no game logic.
package net.minecraft;

public record class_2678(int comp_1727, boolean comp_1728) implements class_2596<class_2547> {
    @Override
    public void method_11054(class_2547 listener) {
        if (listener instanceof class_634 handler) handler.method_11120(this);
    }
}

// Stand-in for the game class class_7439 (intermediary name): plain state, no game logic.
package net.minecraft;

public record class_7439(class_2561 comp_763, boolean comp_764) implements class_2596<class_2547> {
    @Override
    public void method_11054(class_2547 listener) {
    }
}

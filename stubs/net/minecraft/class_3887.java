// Stand-in for the game class class_3887 (intermediary name): plain state, no game logic.
package net.minecraft;

public class class_3887<S, M> {
    private final class_3883<S, M> context;

    public class_3887(class_3883<S, M> context) {
        this.context = context;
    }

    // Draws this layer over the entity; the base layer draws nothing.
    public void method_4199(class_4587 matrices, class_11659 queue, int light, S state, float limbAngle, float limbDistance) {
    }

    public M method_17165() {
        return context.method_4038();
    }
}

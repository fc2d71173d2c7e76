// Stand-in for the game class class_3887 (intermediary name): plain state, no game logic.
package net.minecraft;

public class class_3887<S, M> {
    public class_3887(class_3883<S, M> context) {
    }

    // Draws this layer over the entity; the base layer draws nothing.
    public void method_4199(class_4587 matrices, class_11659 queue, int light, S state, float limbAngle, float limbDistance) {
    }
}

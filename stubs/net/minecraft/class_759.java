// Stand-in for the game class class_759 (intermediary name): plain state, no game logic.
package net.minecraft;

public class class_759 {
    public void method_3215(class_1268 hand) {
    }

    // The held items of a frame: each hand's item in first person.
    public void method_22976(float tickDelta, class_4587 matrices, class_746 player, int light) {
        for (class_1268 hand : class_1268.values()) {
            method_3228(player, tickDelta, player.method_36455(), hand, player.field_6251, player.method_5998(hand), 0.0F, matrices, light);
        }
    }

    private void method_3228(class_742 player, float tickDelta, float pitch, class_1268 hand, float swingProgress, class_1799 item, float equipProgress, class_4587 matrices, int light) {
        if (item.method_7960()) {
            return;
        }
        matrices.method_22903();
        method_3233(player, item, hand, matrices, light);
        matrices.method_22909();
    }

    // The last item drawn and the matrix it was drawn with.
    private class_1799 lastItem;
    private org.joml.Matrix4f lastItemMatrix;

    public void method_3233(class_1309 entity, class_1799 stack, class_1268 hand, class_4587 matrices, int light) {
        this.lastItem = stack;
        this.lastItemMatrix = new org.joml.Matrix4f(matrices.method_23760().method_23761());
    }

    public class_1799 getLastItem() {
        return lastItem;
    }

    public org.joml.Matrix4f getLastItemMatrix() {
        return lastItemMatrix;
    }
}

// Stand-in for the game class class_4603 (intermediary name): plain state, no game logic.
package net.minecraft;

public class class_4603 {
    // Overlay of the block the camera is inside; drawing does nothing.
    public static void method_23070(class_4587 matrices, class_4597 vertexConsumers, class_1058 sprite) {
    }

    // Fire overlay; drawing does nothing.
    public static void method_23068(class_1058 sprite, class_4587 matrices, class_4597 vertexConsumers) {
    }
}

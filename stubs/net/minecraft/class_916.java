// Stand-in for the game class class_916 (intermediary name): plain state, no game logic.
package net.minecraft;

public class class_916 {
    public void method_62470(class_1542 entity, class_10039 state, float tickProgress) {
    }

    public void method_3996(class_10039 state, class_4587 matrices, class_11659 queue, class_12075 cameraState) {
        matrices.method_22903();
        matrices.method_46416(0.0F, 0.0F, 0.0F);
        method_72986(matrices, queue, 0, null, null, state.field_55310.method_72173());
        matrices.method_22909();
    }

    public static void method_72986(class_4587 matrices, class_11659 queue, int light, class_10428 itemState, class_5819 random, class_238 box) {
    }
}

// Stand-in for the game class class_916 (intermediary name): plain state, no game logic.
package net.minecraft;

public class class_916 extends class_897<class_1542, class_10039> {
    // The pose the last item model was drawn with.
    private static final org.joml.Matrix4f lastPose = new org.joml.Matrix4f();

    @Override
    public class_10039 method_55269() {
        return new class_10039();
    }

    @Override
    public void method_62354(class_1542 entity, class_10039 state, float tickProgress) {
        super.method_62354(entity, state, tickProgress);
        method_62470(entity, state, tickProgress);
    }

    @Override
    public void method_3926(class_10039 state, class_4587 matrices, class_11659 queue, class_12075 cameraState) {
        method_3996(state, matrices, queue, cameraState);
    }

    public static org.joml.Matrix4f getLastPose() {
        return lastPose;
    }

    // The item's model fills a quarter block, resting on its base.
    public void method_62470(class_1542 entity, class_10039 state, float tickProgress) {
        state.field_55310.setModelBoundingBox(new class_238(-0.125, 0.0, -0.125, 0.125, 0.25, 0.125));
    }

    public void method_3996(class_10039 state, class_4587 matrices, class_11659 queue, class_12075 cameraState) {
        matrices.method_22903();
        matrices.method_46416(0.0F, 0.0F, 0.0F);
        method_72986(matrices, queue, 0, null, null, state.field_55310.method_72173());
        matrices.method_22909();
    }

    public static void method_72986(class_4587 matrices, class_11659 queue, int light, class_10428 itemState, class_5819 random, class_238 box) {
        lastPose.set(matrices.method_23760().method_23761());
    }
}

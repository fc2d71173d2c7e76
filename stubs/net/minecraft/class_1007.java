// Stand-in for the game class class_1007 (intermediary name): plain state, no game logic.
package net.minecraft;

public class class_1007 extends class_922<class_742, class_10055, Object> {
    private final boolean slim;

    public class_1007(class_5617.class_5618 context, boolean slim) {
        this.slim = slim;
    }

    public void method_4213(class_10055 state, class_4587 matrices, class_11659 queue, class_12075 cameraState) {
    }

    public void method_62604(class_11890 player, class_10055 state, float tickProgress) {
    }
}

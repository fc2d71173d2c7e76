// Stand-in for the game class class_1007 (intermediary name): plain state, no game logic.
package net.minecraft;

public class class_1007 extends class_922<class_742, class_10055, Object> {
    public class_1007(class_5617.class_5618 context, boolean slim) {
    }

    private class_2561 lastLabel;

    @Override
    public class_10055 method_55269() {
        return new class_10055();
    }

    @Override
    public void method_62354(class_742 player, class_10055 state, float tickProgress) {
        super.method_62354(player, state, tickProgress);
        state.invisible = player.method_5767();
        method_62604(player, state, tickProgress);
    }

    // Draws the player, then the name tag when the state has one.
    @Override
    public void method_3926(class_10055 state, class_4587 matrices, class_11659 queue, class_12075 cameraState) {
        lastLabel = null;
        super.method_3926(state, matrices, queue, cameraState);
        for (class_3887 feature : field_4738) {
            // Light is always full-bright here and both angles are 0. The game passes the values
            // from the state.
            feature.method_4199(matrices, queue, 0xF000F0, state, 0.0F, 0.0F);
        }
        if (state.field_53337 != null) {
            method_4213(state, matrices, queue, cameraState);
        }
    }

    // The name tag: the stand-in keeps the last text drawn.
    public void method_4213(class_10055 state, class_4587 matrices, class_11659 queue, class_12075 cameraState) {
        lastLabel = state.field_53337;
    }

    public class_2561 getLastLabel() {
        return lastLabel;
    }

    public void method_62604(class_11890 player, class_10055 state, float tickProgress) {
        state.field_53525 = player.method_5477();
    }
}

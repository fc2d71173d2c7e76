// Stand-in for the game class class_922 (intermediary name): plain state, no game logic.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_922<T extends class_1309, S extends class_10042, M> extends class_897<T, S> implements class_3883<S, M> {
    protected class_2960 texture;
    protected final List<class_3887> field_4738 = new ArrayList<>();

    public class_2960 method_3885(S state) {
        return texture;
    }

    // Draws the model; an invisible entity that is still shown is drawn see-through (alpha 0x26).
    @Override
    public void method_3926(S state, class_4587 matrices, class_11659 queue, class_12075 cameraState) {
        matrices.method_22903();
        // Features are never drawn here; the game draws them too.
        renderModel(matrices, state.invisible ? 0x26FFFFFF : -1);
        matrices.method_22909();
    }

    private int lastColor;

    protected void renderModel(class_4587 matrices, int color) {
        this.lastColor = color;
    }

    public int getLastColor() {
        return lastColor;
    }

    public final boolean method_4046(class_3887 feature) {
        return field_4738.add(feature);
    }
}

// Stand-in for the game class class_922 (intermediary name): plain state, no game logic.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_922<T extends class_1309, S extends class_10042, M> extends class_897<T, S> implements class_3883<S, M> {
    protected M field_4737;
    protected class_2960 texture;
    protected final List<class_3887> field_4738 = new ArrayList<>();

    @Override
    public M method_4038() {
        return field_4737;
    }

    public class_2960 method_3885(S state) {
        return texture;
    }

    public final boolean method_4046(class_3887 feature) {
        return field_4738.add(feature);
    }
}

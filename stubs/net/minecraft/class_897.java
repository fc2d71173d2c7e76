// Stand-in for the game class class_897 (intermediary name): plain state, no game logic.
package net.minecraft;

public class class_897<T extends class_1297, S extends class_10017> {
    /**
     * Null here, where the game's method is abstract.
     */
    public S method_55269() {
        return null;
    }

    public final S method_62425(T entity, float tickProgress) {
        S state = method_55269();
        if (state != null) {
            method_62354(entity, state, tickProgress);
        }
        return state;
    }

    // Fills the render state from the entity: its type and the name shown above it.
    public void method_62354(T entity, S state, float tickProgress) {
        state.field_58171 = entity.method_5864();
        state.field_53337 = method_62426(entity);
    }

    public void method_3926(S state, class_4587 matrices, class_11659 queue, class_12075 cameraState) {
    }

    protected class_2561 method_62426(T entity) {
        return entity.method_5477();
    }
}

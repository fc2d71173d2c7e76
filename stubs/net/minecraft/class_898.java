// Stand-in for the game class class_898 (intermediary name): plain state, no game logic.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_898 {
    public class_4184 field_4686;
    private final Map<Class<?>, class_897<?, ?>> renderers = new HashMap<>();

    private class_1007 playerRenderer;
    private final class_916 itemRenderer = new class_916();

    @SuppressWarnings("unchecked")
    public <E extends class_1297> class_897<? super E, ?> method_3953(E entity) {
        // Only class_742 and class_1542 entities get a renderer here; the game has one for every
        // entity type.
        if (entity instanceof class_742 && !renderers.containsKey(entity.getClass())) {
            renderers.put(entity.getClass(), getPlayerRenderer());
        }
        if (entity instanceof class_1542 && !renderers.containsKey(entity.getClass())) {
            renderers.put(entity.getClass(), itemRenderer);
        }
        return (class_897<? super E, ?>) renderers.get(entity.getClass());
    }

    // The players' renderer, built on first use as the game builds its renderers on a resource reload.
    public class_1007 getPlayerRenderer() {
        if (playerRenderer == null) {
            playerRenderer = new class_1007(null, false);
        }
        return playerRenderer;
    }

    // Draws one entity: its renderer builds the render state from it, then draws that state.
    public <E extends class_1297> void render(E entity, float tickProgress, class_4587 matrices) {
        class_897<? super E, ?> renderer = method_3953(entity);
        if (renderer != null) {
            draw(renderer, entity, tickProgress, matrices);
        }
    }

    private static <E extends class_1297, T extends class_1297, S extends class_10017> void draw(class_897<T, S> renderer, E entity, float tickProgress, class_4587 matrices) {
        @SuppressWarnings("unchecked")
        S state = renderer.method_62425((T) entity, tickProgress);
        if (state != null) {
            renderer.method_3926(state, matrices, null, null);
        }
    }
}

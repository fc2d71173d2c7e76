// Stand-in for the game class class_898 (intermediary name): plain state, no game logic.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_898 {
    public class_4184 field_4686;
    private final Map<Class<?>, class_897<?, ?>> renderers = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <E extends class_1297> class_897<? super E, ?> method_3953(E entity) {
        return (class_897<? super E, ?>) renderers.get(entity.getClass());
    }
}

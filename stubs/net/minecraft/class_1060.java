// Stand-in for the game class class_1060 (intermediary name): plain state, no game logic.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1060 {
    private final Map<class_2960, class_1044> textures = new HashMap<>();

    public class_1044 method_4619(class_2960 id) {
        // Always null, since the map is never filled. The game loads and registers a texture it
        // lacks.
        return textures.get(id);
    }
}

// Stand-in for the game class class_337 (intermediary name): plain state, no game logic.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class class_337 {
    public final Map<UUID, class_345> field_2060 = new LinkedHashMap<>();
}

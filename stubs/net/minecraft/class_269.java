// Stand-in for the game class class_269 (intermediary name): plain state, no game logic.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_269 {
    private final Map<String, class_268> teams = new HashMap<>();
    private final Map<String, class_268> teamsByScoreHolder = new HashMap<>();
    private final Map<class_8646, class_266> objectivesBySlot = new EnumMap<>(class_8646.class);
    private final Map<class_266, List<class_9011>> entries = new HashMap<>();

    public Collection<class_268> method_1159() { return teams.values(); }
    public class_268 method_1164(String scoreHolder) { return teamsByScoreHolder.get(scoreHolder); }
    public class_266 method_1189(class_8646 slot) { return objectivesBySlot.get(slot); }

    public Collection<class_9011> method_1184(class_266 objective) {
        return entries.getOrDefault(objective, new ArrayList<>());
    }
}

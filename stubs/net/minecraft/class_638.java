// Stand-in for the game class class_638 (intermediary name): plain state, no game logic.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class class_638 extends class_1937 {
    private final class_638$class_5271 field_24430;
    private final class_7202 field_37951 = new class_7202();
    private final class_269 scoreboard = new class_269();
    private class_5321<class_1937> registryKey;
    private class_7225.class_7874 registryManager;
    private final List<class_1297> entities = new ArrayList<>();
    private final Map<class_1297, Integer> entityIds = new IdentityHashMap<>();
    private final Map<class_2338, class_2680> blockStates = new HashMap<>();
    private int nextEntityId = 1;

    public class_638(class_634 networkHandler, class_638$class_5271 properties, class_5321<class_1937> registryKey) {
        this.field_24430 = properties;
        this.registryKey = registryKey;
    }

    public class_638$class_5271 method_28104() { return field_24430; }

    public class_7202 method_41925() { return field_37951; }

    public class_269 method_8428() { return scoreboard; }

    public class_5321<class_1937> method_27983() { return registryKey; }

    public class_7225.class_7874 method_30349() { return registryManager; }
    public void setRegistryManager(class_7225.class_7874 registryManager) { this.registryManager = registryManager; }

    // Entities: each added entity gets the next id of this world.
    public void method_53875(class_1297 entity) {
        if (entityIds.containsKey(entity)) return;
        entities.add(entity);
        // The game's entities keep the id the server gave them; here ids count up from 1.
        entityIds.put(entity, nextEntityId++);
    }

    public class_1297 method_8469(int id) {
        for (Map.Entry<class_1297, Integer> entry : entityIds.entrySet()) {
            if (entry.getValue() == id) return entry.getKey();
        }
        return null;
    }

    public Iterable<class_1297> method_18112() { return entities; }

    public List<class_742> method_18456() {
        List<class_742> players = new ArrayList<>();
        for (class_1297 entity : entities) {
            if (entity instanceof class_742 player) players.add(player);
        }
        return players;
    }

    public class_1657 method_18470(UUID uuid) {
        for (class_1297 entity : entities) {
            if (entity instanceof class_1657 player && uuid.equals(player.method_5667())) return player;
        }
        return null;
    }

    // Blocks: a stored state per position; unset positions hold air.
    public class_2680 method_8320(class_2338 pos) {
        class_2680 state = blockStates.get(pos);
        return state != null ? state : class_2246.field_10124.method_9564();
    }

    /**
     * Always stores and returns true here; the game returns false out of bounds or when nothing
     * changes, and runs block updates.
     */
    public boolean method_8501(class_2338 pos, class_2680 state) {
        blockStates.put(pos, state);
        return true;
    }

    public Map<class_2338, class_2680> getBlockStates() { return blockStates; }
    /**
     * Fixed height range here; the game reads it from the world's dimension.
     */
    public boolean method_24794(class_2338 pos) {
        return pos.method_10264() >= -64 && pos.method_10264() < 320;
    }

    // No block physics in the stand-in: a ray never meets a block and misses at its end.
    @Override
    public class_3965 method_17742(class_3959 context) {
        class_243 end = context.method_17747();
        class_243 start = context.method_17750();
        class_2350 side = class_2350.method_10142(start.field_1352 - end.field_1352, start.field_1351 - end.field_1351, start.field_1350 - end.field_1350);
        return class_3965.method_17778(end, side, class_2338.method_49638(end));
    }

    /**
     * Empty in this stub, unlike the game, which plays the sound.
     */
    public void method_8486(double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch, boolean useDistance) {
    }

    private void method_29090() {
        field_24430.method_165(field_24430.method_217() + 1L);
    }

    // One world tick: the time advances and every entity (the player too) ticks.
    public void tick() {
        method_29090();
        for (class_1297 entity : new ArrayList<>(entities)) {
            entity.method_5773();
        }
    }
}

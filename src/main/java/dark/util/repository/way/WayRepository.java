package dark.util.repository.way;

import dark.util.config.impl.way.WayConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraft.class_2338;
import net.minecraft.class_310;
import net.minecraft.class_634;

/**
 * The waypoints (names compared without case). Loaded from {@link WayConfig} on first use; the
 * {@code ...AndSave} methods write them back.
 */
public class WayRepository {
    private static WayRepository instance;

    private final List<Way> ways = new CopyOnWriteArrayList<>();

    private WayRepository() {
    }

    /**
     * The load runs once, inside the lock. If it fails, the list starts empty and is not loaded
     * again.
     */
    public static synchronized WayRepository getInstance() {
        if (instance == null) {
            instance = new WayRepository();
            try {
                WayConfig.getInstance().loadWays();
            } catch (Throwable ignored) {
                // A broken store must not take the in-memory list down with it.
            }
        }
        return instance;
    }

    /**
     * The live list. Edits made through it are not saved.
     */
    public List<Way> getWays() {
        return ways;
    }

    /**
     * Replaces the contents as given, with no duplicate check and no save.
     */
    public void setWays(List<Way> newWays) {
        ways.clear();
        ways.addAll(newWays);
    }

    /**
     * @return the address of the server the client is connected to (lower case), or an empty string
     */
    public String getCurrentServer() {
        class_634 handler = class_310.method_1551().method_1562();
        // Empty when there is no handler, no method_45734() result or no field_3761.
        if (handler == null || handler.method_45734() == null || handler.method_45734().field_3761 == null) {
            return "";
        }
        return handler.method_45734().field_3761.toLowerCase(Locale.ROOT);
    }

    public int getWayCount() {
        return ways.size();
    }

    public Way getWay(String name) {
        for (Way way : ways) {
            if (way.getName().equalsIgnoreCase(name)) {
                return way;
            }
        }
        return null;
    }

    public boolean hasWay(String name) {
        return getWay(name) != null;
    }

    /**
     * Compared ignoring case, so stored server strings need not be lower case.
     */
    public List<String> getWayNamesByServer(String server) {
        List<String> names = new ArrayList<>();
        for (Way way : ways) {
            if (way.getServer().equalsIgnoreCase(server)) {
                names.add(way.getName());
            }
        }
        return names;
    }

    /**
     * Names are unique across all servers. A name saved on one server blocks the same name on
     * another.
     */
    public void addWay(String name, class_2338 pos, String server) {
        if (hasWay(name)) return;
        ways.add(new Way(name, pos, server));
    }

    /**
     * Saves even when the name already existed and nothing was added.
     */
    public void addAndSaveWay(String name, class_2338 pos, String server) {
        addWay(name, pos, server);
        persist();
    }

    public boolean removeWay(String name) {
        // Removes every way with that name, ignoring case, whatever its server.
        return ways.removeIf(way -> way.getName().equalsIgnoreCase(name));
    }

    public void removeAndSaveWay(String name) {
        if (removeWay(name)) persist();
    }

    public void clearWays() {
        ways.clear();
    }

    public void clearAndSaveWays() {
        clearWays();
        persist();
    }

    private void persist() {
        try {
            WayConfig.getInstance().saveWays();
        } catch (Throwable ignored) {
            // The change stays in memory even when the file cannot be written.
        }
    }
}

/*
 * Keeps the staff names in the same lazy-load and save scheme as the friend list, but stores plain
 * strings. getStaffNames hands out a copy, so callers cannot change the stored list. addStaff,
 * removeStaff, clearStaff and setStaff change memory only. The AndSave methods add the save, and
 * removeAndSaveStaff and addAndSaveStaff save only on a real change.
 */
package dark.util.repository.staff;

import dark.util.config.impl.staff.StaffConfig;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The names of server staff (compared without case). Loaded from {@link StaffConfig} on first use; the
 * {@code ...AndSave} methods write them back.
 */
public final class StaffUtils {
    private static final List<String> staff = new CopyOnWriteArrayList<>();
    private static volatile boolean loaded;

    private StaffUtils() {
    }

    private static void ensureLoaded() {
        if (loaded) return;
        synchronized (StaffUtils.class) {
            if (loaded) return;
            // Set before loading so that calls back into this class during load return at once; a
            // failure is not retried until refresh.
            loaded = true;
            try {
                StaffConfig.getInstance().load();
            } catch (Throwable ignored) {
                // A broken store must not take the in-memory list down with it.
            }
        }
    }

    private static void persist() {
        try {
            StaffConfig.getInstance().save();
        } catch (Throwable ignored) {
            // The change stays in memory even when the file cannot be written.
        }
    }

    public static List<String> getStaffNames() {
        ensureLoaded();
        // A copy, so edits by the caller never reach the stored list.
        return new ArrayList<>(staff);
    }

    public static int getStaffCount() {
        ensureLoaded();
        return staff.size();
    }

    public static boolean isStaff(String name) {
        if (name == null) return false;
        ensureLoaded();
        for (String staffName : staff) {
            if (staffName.equalsIgnoreCase(name)) {
                return true;
            }
        }
        return false;
    }

    public static void setStaff(Collection<String> names) {
        // The flag is set first, so the isStaff checks in the loop do not start a load.
        loaded = true;
        staff.clear();
        for (String name : names) {
            if (name != null && !name.isBlank() && !isStaff(name)) {
                staff.add(name.trim());
            }
        }
    }

    public static boolean addStaff(String name) {
        // The isStaff call also does the lazy load, so the duplicate check sees stored names;
        // blank names are rejected before it.
        if (name == null || name.isBlank() || isStaff(name)) return false;
        staff.add(name.trim());
        return true;
    }

    public static void addAndSaveStaff(String name) {
        if (addStaff(name)) persist();
    }

    public static boolean removeStaff(String name) {
        if (name == null) return false;
        ensureLoaded();
        // Removes every case-blind match but does not save.
        return staff.removeIf(staffName -> staffName.equalsIgnoreCase(name));
    }

    public static void removeAndSaveStaff(String name) {
        if (removeStaff(name)) persist();
    }

    public static void clearStaff() {
        ensureLoaded();
        staff.clear();
    }

    public static void clearAndSaveStaff() {
        clearStaff();
        persist();
    }

    /** Reads the list from its file again. */
    public static void refresh() {
        // Forces the next ensureLoaded to run the config's load again.
        loaded = false;
        ensureLoaded();
    }

    public static void refreshStaff() {
        refresh();
    }
}

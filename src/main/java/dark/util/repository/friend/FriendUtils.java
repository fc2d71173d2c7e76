/*
 * Keeps one process-wide friend list in a copy-on-write list that FriendConfig fills on the first
 * read or change, guarded by a double-checked loaded flag. addFriend, removeFriend and
 * clearAndSaveFriends change memory and then call the config's save. clearFriends and setFriends
 * change memory only. setFriends sets the flag before adding, so its own adds do not start a load.
 * The entity overloads go through the entity's name as a string.
 */
package dark.util.repository.friend;

import dark.util.config.impl.friend.FriendConfig;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraft.class_1297;

/**
 * The friend list (names compared without case). Loaded from {@link FriendConfig} on first use; the
 * {@code ...AndSave} methods and the add/remove calls write it back.
 */
public final class FriendUtils {
    private static final List<Friend> friends = new CopyOnWriteArrayList<>();
    private static volatile boolean loaded;

    private FriendUtils() {
    }

    private static void ensureLoaded() {
        if (loaded) return;
        synchronized (FriendUtils.class) {
            if (loaded) return;
            // The flag is set before loading, so a load that calls back into this class returns at
            // the first check instead of recursing; a failed load is not retried until refresh.
            loaded = true;
            try {
                FriendConfig.getInstance().load();
            } catch (Throwable ignored) {
                // A broken store must not take the in-memory list down with it.
            }
        }
    }

    private static void persist() {
        try {
            FriendConfig.getInstance().save();
        } catch (Throwable ignored) {
            // The change stays in memory even when the file cannot be written.
        }
    }

    public static List<Friend> getFriends() {
        ensureLoaded();
        // Returns the live list, so changes made through it skip the blank and duplicate checks
        // and are not saved.
        return friends;
    }

    public static List<String> getFriendNames() {
        ensureLoaded();
        List<String> names = new ArrayList<>();
        for (Friend friend : friends) {
            names.add(friend.getName());
        }
        return names;
    }

    public static int getFriendCount() {
        ensureLoaded();
        return friends.size();
    }

    public static boolean isFriend(String name) {
        if (name == null) return false;
        ensureLoaded();
        for (Friend friend : friends) {
            if (friend.getName().equalsIgnoreCase(name)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isFriend(class_1297 entity) {
        return entity != null && isFriend(nameOf(entity));
    }

    public static void setFriends(Collection<String> names) {
        // Blank, null and case-blind duplicate names are skipped, so from "Bob" and "bob" only the
        // first spelling is kept.
        loaded = true;
        friends.clear();
        for (String name : names) {
            addFriendSilently(name);
        }
    }

    public static boolean addFriend(String name) {
        if (!addFriendSilently(name)) return false;
        persist();
        return true;
    }

    public static boolean addFriend(class_1297 entity) {
        return entity != null && addFriend(nameOf(entity));
    }

    public static boolean removeFriend(String name) {
        if (name == null) return false;
        ensureLoaded();
        // Removes every case-blind match, and saves only when at least one entry went.
        boolean removed = friends.removeIf(friend -> friend.getName().equalsIgnoreCase(name));
        if (removed) persist();
        return removed;
    }

    public static boolean removeFriend(class_1297 entity) {
        return entity != null && removeFriend(nameOf(entity));
    }

    public static void clearFriends() {
        ensureLoaded();
        // Not saved; clearAndSaveFriends adds the save.
        friends.clear();
    }

    public static void clearAndSaveFriends() {
        clearFriends();
        persist();
    }

    /** Reads the list from its file again. */
    public static void refresh() {
        // Resetting the flag makes ensureLoaded pass both checks and call load again.
        loaded = false;
        ensureLoaded();
    }

    /** A lookup that changes nothing (kept for callers that only probe the list). */
    public static void decoyLookup() {
        // A null name returns false before ensureLoaded, so this neither loads nor changes
        // anything.
        isFriend((String) null);
    }

    private static boolean addFriendSilently(String name) {
        if (name == null || name.isBlank()) return false;
        ensureLoaded();
        // For example, adding "steve" while "Steve" is stored returns false, and nothing is saved.
        if (isFriend(name)) return false;
        friends.add(new Friend(name.trim()));
        return true;
    }

    private static String nameOf(class_1297 entity) {
        // Uses the string form of what method_5477 returns, so entity lookups follow the same
        // case-blind rules as plain names.
        return entity.method_5477().getString();
    }
}

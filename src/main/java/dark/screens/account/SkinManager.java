package dark.screens.account;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.class_2960;

/**
 * Skin textures of the saved accounts, looked up by account name. Offline accounts use the game's default skin
 * picked from the offline UUID of the name, the same way the game picks it.
 */
public final class SkinManager {
    private static final String NAMESPACE = "minecraft";
    private static final String WIDE_SKIN = "textures/entity/player/wide/steve.png";
    private static final String SLIM_SKIN = "textures/entity/player/slim/alex.png";

    private static final Map<String, class_2960> SKINS = new ConcurrentHashMap<>();

    private SkinManager() {
    }

    public static class_2960 getSkin(String name) {
        // A null name is cached under the empty key, because ConcurrentHashMap rejects null keys.
        String key = name == null ? "" : name;
        return SKINS.computeIfAbsent(key, SkinManager::resolveSkin);
    }

    /**
     * Drops only the cached entry; the next getSkin resolves it again.
     */
    public static void releaseSkin(String name) {
        if (name != null) {
            SKINS.remove(name);
        }
    }

    private static class_2960 resolveSkin(String name) {
        // Version 3 UUID of "OfflinePlayer:" plus the name in UTF-8.
        UUID offlineId = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
        // The lowest bit of the UUID's hash picks the slim model.
        boolean slim = (offlineId.hashCode() & 1) == 1;
        return class_2960.method_60655(NAMESPACE, slim ? SLIM_SKIN : WIDE_SKIN);
    }

    public static boolean isDirectoryValid() {
        return true;
    }

    public static void reloadSkins() {
        // Recomputes every cached entry in place and keeps the same names.
        SKINS.replaceAll((name, skin) -> resolveSkin(name));
    }

    public static void reload() {
        reloadSkins();
    }

    public static void refresh() {
        SKINS.clear();
    }
}

/*
 * Saves and restores HUD element positions as a JSON object keyed by each element's simple class
 * name, with an [x, y] array as the value. Both directions walk the live list from elements(),
 * which gives an empty list when the initialization, its manager or the HUD renderer is missing.
 * Unlike the bind and proxy singletons, it does not load in its constructor. loadConfig has to be
 * called once the HUD elements exist.
 */
package dark.util.config.impl.drag;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import dark.Initialization;
import dark.client.draggables.AbstractHudElement;
import dark.client.draggables.HudElement;
import dark.client.draggables.HudManager;
import dark.util.config.impl.ConfigPath;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.List;

/**
 * Where the user dragged each HUD element: {@code {<element class>: [x, y]}} (several elements share a hidden, empty
 * name, so the class tells them apart).
 */
public class DragConfig {
    private static DragConfig instance;

    private final Gson gson = new GsonBuilder().setPrettyPrinting().create();
    private final Path configPath;

    // File name under the client folder (see ConfigPath).
    private static final String FILE_NAME = "drag.json";

    private DragConfig() {
        this.configPath = ConfigPath.getConfigDirectory().resolve(FILE_NAME);
    }

    public static synchronized DragConfig getInstance() {
        if (instance == null) {
            instance = new DragConfig();
        }
        return instance;
    }

    public void saveConfig() {
        JsonObject root = new JsonObject();
        for (HudElement element : elements()) {
            JsonArray position = new JsonArray();
            position.add(element.getX());
            position.add(element.getY());
            // Elements of the same class share one key, and JsonObject.add replaces the earlier
            // entry, so only the last one's position is kept. With no elements, the file is
            // written as an empty object.
            root.add(element.getClass().getSimpleName(), position);
        }
        try {
            Files.createDirectories(configPath.toAbsolutePath().getParent());
            Files.writeString(configPath, gson.toJson(root), StandardCharsets.UTF_8);
        } catch (IOException ignored) {
        }
    }

    public void loadConfig() {
        JsonObject root;
        try {
            if (!Files.isRegularFile(configPath)) {
                return;
            }
            JsonElement parsed = JsonParser.parseString(Files.readString(configPath, StandardCharsets.UTF_8));
            // Unreadable content, or content that is not an object, ends the load with no element
            // moved.
            if (!parsed.isJsonObject()) {
                return;
            }
            root = parsed.getAsJsonObject();
        } catch (Exception e) {
            return;
        }
        for (HudElement element : elements()) {
            // Only AbstractHudElement instances can be moved; other elements keep their position.
            if (!(element instanceof AbstractHudElement movable)) continue;
            JsonElement position = root.get(element.getClass().getSimpleName());
            // A missing entry, a non-array or an array with fewer than two values is skipped;
            // values after the second are ignored.
            if (position == null || !position.isJsonArray() || position.getAsJsonArray().size() < 2) continue;
            // Each element is guarded on its own, so one bad entry does not stop the rest. X is
            // set before Y is read: ["a", 5] leaves both unchanged, while [5, "a"] sets X to 5
            // only.
            try {
                movable.setX(position.getAsJsonArray().get(0).getAsInt());
                movable.setY(position.getAsJsonArray().get(1).getAsInt());
            } catch (RuntimeException ignored) {
            }
        }
    }

    private static List<HudElement> elements() {
        Initialization initialization = Initialization.getInstance();
        if (initialization == null || initialization.getManager() == null) {
            return Collections.emptyList();
        }
        HudManager hud = initialization.getManager().getHudRenderer();
        return hud == null ? Collections.emptyList() : hud.getElements();
    }
}

/*
 * Keeps one integer key code in a lazily created singleton and mirrors it to a JSON file in the
 * client folder. The constructor fixes the file path from ConfigPath and loads at once, so the
 * first getInstance call reads the disk. setBindKey changes memory only; setBindKeyAndSave or
 * saveConfig must run to persist it. Read and write failures are swallowed, and the value in
 * memory stays as it was.
 */
package dark.util.config.impl.bind;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dark.util.config.impl.ConfigPath;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.lwjgl.glfw.GLFW;

/**
 * The key that opens the click GUI (right shift unless changed). Stored as JSON; loaded on first use.
 */
public class BindConfig {
    public static final int DEFAULT_BIND_KEY = GLFW.GLFW_KEY_RIGHT_SHIFT;

    private static BindConfig instance;

    private final Gson gson = new GsonBuilder().setPrettyPrinting().create();
    private final Path configPath;
    private Data data = new Data();

    // File name under the client folder (see ConfigPath).
    private static final String FILE_NAME = "bind.json";

    private BindConfig() {
        // The path is resolved once here, so a later ConfigPath.refresh does not move this file.
        this.configPath = ConfigPath.getConfigDirectory().resolve(FILE_NAME);
        loadConfig();
    }

    public static synchronized BindConfig getInstance() {
        if (instance == null) {
            instance = new BindConfig();
        }
        return instance;
    }

    public int getBindKey() {
        return data.bindKey;
    }

    public void setBindKey(int key) {
        data.bindKey = key;
    }

    public void setBindKeyAndSave(int key) {
        setBindKey(key);
        saveConfig();
    }

    public void saveConfig() {
        try {
            // Creates the parent folder first, so a first save on a fresh install can succeed; an
            // IOException drops the write without notice.
            Files.createDirectories(configPath.toAbsolutePath().getParent());
            Files.writeString(configPath, gson.toJson(data), StandardCharsets.UTF_8);
        } catch (IOException ignored) {
        }
    }

    public void loadConfig() {
        try {
            if (!Files.isRegularFile(configPath)) {
                return;
            }
            Data loaded = gson.fromJson(Files.readString(configPath, StandardCharsets.UTF_8), Data.class);
            // Gson returns null for an empty file, and this check keeps the defaults instead of
            // replacing data with null.
            if (loaded != null) {
                data = loaded;
            }
        } catch (Exception ignored) {
        }
    }

    private static final class Data {
        int bindKey = DEFAULT_BIND_KEY;
    }
}

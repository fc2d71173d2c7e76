package dark.util.config.impl;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * Where the client keeps its files: a folder under the game's run directory (the working directory the game is
 * started in) holding the main config file and a folder of named config slots.
 */
public final class ConfigPath {

    // Folder and file names the client uses under the game's run directory.
    private static final String FOLDER = "dark";
    /**
     * Slot files live in this subfolder, for example dark/configs/pvp.json for the slot "pvp".
     */
    private static final String SLOTS_FOLDER = "configs";
    private static final String MAIN_FILE = "config";
    /**
     * MAIN_FILE plus EXTENSION gives dark/config.json.
     */
    private static final String EXTENSION = ".json";

    /**
     * Volatile so other threads see a refresh once it is written. The three fields are written one
     * after another, not as a unit.
     */
    private static volatile Path configDirectory;
    private static volatile Path configsDirectory;
    private static volatile Path currentConfigPath;

    static {
        // Runs at class load so the getters never return null, even before init(). No folder is
        // created until init().
        refresh();
    }

    private ConfigPath() {
    }

    /**
     * Works the paths out again and makes sure both folders exist.
     */
    public static void init() {
        refresh();
        // I/O errors are dropped, so init() never throws and the folders may still be missing
        // afterwards. The config writers create their parent folder again before each save.
        try {
            Files.createDirectories(configDirectory);
            Files.createDirectories(configsDirectory);
        } catch (IOException ignored) {
        }
    }

    /**
     * Works the paths out again from the run directory.
     */
    public static void refresh() {
        // All paths stay relative, so they follow the process working directory whenever they are
        // used.
        Path runDirectory = Paths.get("");
        configDirectory = runDirectory.resolve(FOLDER);
        configsDirectory = configDirectory.resolve(SLOTS_FOLDER);
        currentConfigPath = configDirectory.resolve(MAIN_FILE + EXTENSION);
    }

    /** The client's own folder under the run directory. */
    public static Path getConfigDirectory() {
        return configDirectory;
    }

    /** The folder of named config slots. */
    public static Path getConfigsDirectory() {
        return configsDirectory;
    }

    /** The main config file that {@code ConfigSystem} reads and writes. */
    public static Path getCurrentConfigPath() {
        return currentConfigPath;
    }

    /** The file extension of config files. */
    public static String getConfigExtension() {
        return EXTENSION;
    }

    /** The file of the named config slot. */
    public static Path getConfigFile(String name) {
        // The name is used as given, for example "pvp" gives dark/configs/pvp.json.
        return configsDirectory.resolve(name + EXTENSION);
    }
}

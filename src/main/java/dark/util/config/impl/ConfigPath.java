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

    private static String[] strings = new String[4];

    private static volatile Path configDirectory;
    private static volatile Path configsDirectory;
    private static volatile Path currentConfigPath;

    static {
        initStrings();
        refresh();
    }

    private ConfigPath() {
    }

    /**
     * Works the paths out again and makes sure both folders exist.
     */
    public static void init() {
        refresh();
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
        Path runDirectory = Paths.get(strings[0]);
        configDirectory = runDirectory.resolve(strings[1]);
        configsDirectory = configDirectory.resolve(strings[2]);
        currentConfigPath = configDirectory.resolve(strings[1] + strings[3]);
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
        return strings[3];
    }

    /** The file of the named config slot. */
    public static Path getConfigFile(String name) {
        return configsDirectory.resolve(name + strings[3]);
    }

    // Decodes an obfuscated string constant in place.
    private static String decrypt(char[] chars, long key, int seed) {
        int mask = 0x2321e630 ^ seed;
        for (int index = 0; index < chars.length; index++) {
            mask = -(mask ^ (int) key ^ ~index ^ seed - index * chars.length) * seed | index;
            chars[index] ^= mask;
            int shift = index & 0xff;
            seed = seed << shift | seed >>> -shift;
            key ^= (long) shift;
        }
        return new String(chars);
    }

    private static void initStrings() {
        strings[0] = decrypt("".toCharArray(), 57203L, -1976907337);
        strings[1] = decrypt("".toCharArray(), 10299L, -671770683);
        strings[2] = decrypt("".toCharArray(), 22648L, -1148855154);
        strings[3] = decrypt("".toCharArray(), 33935L, 931383036);
    }
}

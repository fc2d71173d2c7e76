package dark.util.config.impl;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.AtomicMoveNotSupportedException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;

/**
 * Reads and writes the main config file at {@link ConfigPath#getCurrentConfigPath()}.
 */
public class ConfigFileHandler {

    public ConfigFileHandler() {
    }

    public void ensureConfigDirectory() {
        try {
            // Failures are ignored here; later reads and writes report their own failure.
            Files.createDirectories(ConfigPath.getConfigDirectory());
            Files.createDirectories(ConfigPath.getConfigsDirectory());
        } catch (IOException ignored) {
        }
    }

    public boolean configExists() {
        return Files.isRegularFile(ConfigPath.getCurrentConfigPath());
    }

    /**
     * @return the file's text, or null when it cannot be read
     */
    public String readConfig() {
        try {
            return Files.readString(ConfigPath.getCurrentConfigPath(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Writes the text to a temporary file next to the config and moves it over the config, so a crash while
     * writing never leaves a half-written config behind.
     *
     * @return whether the config now holds the text
     */
    public boolean writeConfig(String json) {
        Path target = ConfigPath.getCurrentConfigPath();
        Path temp = null;
        try {
            // The absolute form means a bare file name still has a parent directory.
            Path directory = target.toAbsolutePath().getParent();
            Files.createDirectories(directory);
            // The temporary file sits in the target's directory, so the move stays on one file
            // system.
            temp = Files.createTempFile(directory, null, null);
            Files.writeString(temp, json, StandardCharsets.UTF_8);
            try {
                Files.move(temp, target, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
            } catch (AtomicMoveNotSupportedException e) {
                // Where an atomic move is not supported, a plain replacing move is used instead.
                Files.move(temp, target, StandardCopyOption.REPLACE_EXISTING);
            }
            return true;
        } catch (IOException e) {
            // The temporary file is removed on failure; errors while deleting it are swallowed and
            // false is still returned.
            if (temp != null) {
                try {
                    Files.deleteIfExists(temp);
                } catch (IOException ignored) {
                }
            }
            return false;
        }
    }
}

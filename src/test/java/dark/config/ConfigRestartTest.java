package dark.config;

import dark.GameRun;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Set;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The main config across a restart, as a user runs the game twice in the same directory: the client's stop
 * (MinecraftClientMixin, HEAD of method_1490) saves through ConfigSystem.shutdown, the next start's
 * ConfigSystem.init reads the file again.
 */
class ConfigRestartTest {
    @TempDir
    Path dir;

    @Test
    void stopWritesTheConfigButEveryKeyIsTheHiddenEmptyStringSoNothingComesBack() throws Exception {
        String first = GameRun.run(dir, "join", "tick 2");
        // Start without a file: ConfigSystem.load logs through Logger.printError, whose call site is linked by a
        // hidden (empty) method name; the NoSuchMethodError ends init before the auto-saver and the shutdown hook.
        assertTrue(first.contains("Start of a part failed: java.lang.NoSuchMethodError"), first);
        // Stop: saveConfig writes the file, then its Logger.printInfo throws the same way.
        assertTrue(first.contains("[game] stop failed: java.lang.NoSuchMethodError"), first);

        Path file = dir.resolve("dark").resolve("config.json");
        assertTrue(Files.isRegularFile(file), "no config written in " + dir);
        // ConfigSerializer's keys are all hidden: each add overwrites the one before, the module map included.
        JsonObject root = JsonParser.parseString(Files.readString(file)).getAsJsonObject();
        assertEquals(Set.of(""), root.keySet());
        assertEquals("", root.get("").getAsString());

        // Second start reads that file: deserialize throws ClassCastException (the value under "" is no object),
        // ConfigSystem.load's catch logs through Logger and throws again; the game still starts and stops.
        String second = GameRun.run(dir, "join", "tick 2");
        assertTrue(second.contains("Start of a part failed: java.lang.NoSuchMethodError"), second);
        assertTrue(second.contains("[game] joined a world"), second);
        assertTrue(second.contains("[game] stopped"), second);
        assertEquals(Set.of(""), JsonParser.parseString(Files.readString(file)).getAsJsonObject().keySet());
    }

    // A config file the start cannot read (here cut short) is left as it is: the stop saves nothing over it.
    @Test
    void aConfigThatFailedToLoadIsNotSavedOver() throws Exception {
        Path file = dir.resolve("dark").resolve("config.json");
        Files.createDirectories(file.getParent());
        String cut = "{\"modules\": {\"Particles\": {\"enabled\": tr";
        Files.writeString(file, cut);
        String out = GameRun.run(dir, "join", "tick 2");
        assertTrue(out.contains("[game] stopped"), out);
        assertEquals(cut, Files.readString(file));
    }
}

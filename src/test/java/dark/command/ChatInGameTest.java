package dark.command;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

/** Chat typed in the stand-in game reaches the command system through the mod's mixins. */
class ChatInGameTest {

    // Opening the chat (T) refreshes its suggestions: ChatInputSuggestorMixin posts TabCompleteEvent, and
    // CommandManager.onTabComplete offers the names of its ten commands for the empty line (all hidden, so empty).
    // A sent line is taken as a command (the prefix is empty) and fails on the unknown-command text.
    @Test
    void chatScreenShowsTheCommandNamesAndASentLineIsTakenAsACommand() throws Exception {
        String out = run("join", "key 84", "type he", "chat .help");
        assertTrue(out.contains("[screen] net.minecraft.class_408"), out);
        assertTrue(out.contains("[suggestions] " + ", ".repeat(9) + "\n"), out);
        assertFalse(out.contains("[suggestions] h"), out);
        assertTrue(out.contains("CommandManager.onChat(dark.events.impl.ChatEvent) failed: java.lang.NoSuchMethodError"), out);
        assertFalse(out.contains("[packet] chat .help"), out);
    }

    private static String run(String... actions) throws IOException, InterruptedException {
        Path java = Path.of(System.getProperty("java.home"), "bin", "java");
        Path log = Files.createTempFile("game", ".log");
        Process process = new ProcessBuilder(java.toString(), "-cp", System.getProperty("java.class.path"), "host.Launcher")
                .directory(Files.createTempDirectory("game").toFile())
                .redirectErrorStream(true)
                .redirectOutput(log.toFile())
                .start();
        try (Writer in = new OutputStreamWriter(process.getOutputStream(), StandardCharsets.UTF_8)) {
            for (String action : actions) {
                in.write(action + "\n");
            }
            in.write("quit\n");
        }
        if (!process.waitFor(120, TimeUnit.SECONDS)) {
            process.destroyForcibly();
        }
        String output = Files.readString(log);
        Files.delete(log);
        return output;
    }
}

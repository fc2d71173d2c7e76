package dark;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.TimeUnit;

/**
 * Runs the stand-in game with the mod in its own process, as a user starts it, feeding it action
 * lines on standard input; gives back everything it printed.
 */
public final class GameRun {
    private GameRun() {
    }

    public static String run(Path workDir, String... actions) throws IOException, InterruptedException {
        Path java = Path.of(System.getProperty("java.home"), "bin", "java");
        ProcessBuilder builder = new ProcessBuilder(java.toString(), "-cp", System.getProperty("java.class.path"), "host.Launcher")
                .directory(workDir.toFile())
                .redirectErrorStream(true);
        Path log = Files.createTempFile("game", ".log");
        builder.redirectOutput(log.toFile());
        Process process = builder.start();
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

    public static String run(String... actions) throws IOException, InterruptedException {
        return run(Files.createTempDirectory("game"), actions);
    }
}

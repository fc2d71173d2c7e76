package dark;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Stream;

/**
 * Runs the stand-in game with the mod in its own process, as a user starts it, feeding it action
 * lines on standard input; gives back everything it printed. Probes (test code that drives the game's
 * methods itself) run the same way, through host.Launcher's class loader.
 */
public final class GameRun {
    private GameRun() {
    }

    public static String run(Path workDir, String... actions) throws IOException, InterruptedException {
        return child(workDir, actions, "host.Launcher");
    }

    /** Runs the game in a work dir of its own, removed afterwards. */
    public static String run(String... actions) throws IOException, InterruptedException {
        return child(null, actions, "host.Launcher");
    }

    /** Runs a probe method (public, static, no arguments) in a process of its own with its own work dir; gives back its lines. */
    public static List<String> probe(String className, String method) throws IOException, InterruptedException {
        return child(null, new String[0], GameRun.class.getName(), className, method).lines().toList();
    }

    /** The class as the game's class loader defines it (mixins applied). */
    public static Class<?> gameClass(String className) throws ReflectiveOperationException {
        return Class.forName(className, true, host.Launcher.prepare());
    }

    /** A probe process: the probe method named by the arguments, run in the game's class loader (its context loader). */
    public static void main(String[] args) throws Throwable {
        Class<?> probe = gameClass(args[0]);
        Thread.currentThread().setContextClassLoader(probe.getClassLoader());
        probe.getMethod(args[1]).invoke(null);
        System.exit(0);
    }

    // A JVM on the test class path running the given main class and arguments in workDir (null: a temporary one,
    // removed afterwards); the actions go to its standard input, then "quit".
    private static String child(Path workDir, String[] actions, String... main) throws IOException, InterruptedException {
        if (workDir == null) {
            Path temp = Files.createTempDirectory("game");
            try {
                return child(temp, actions, main);
            } finally {
                try (Stream<Path> files = Files.walk(temp)) {
                    files.sorted(Comparator.reverseOrder()).forEach(file -> file.toFile().delete());
                }
            }
        }
        Path java = Path.of(System.getProperty("java.home"), "bin", "java");
        ProcessBuilder builder = new ProcessBuilder(java.toString(), "-cp", System.getProperty("java.class.path"))
                .directory(workDir.toFile())
                .redirectErrorStream(true);
        builder.command().addAll(List.of(main));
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
}

package dark.screens;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.file.Path;

/** Runs the stand-in game through dark.GameRun (package-private there) in the given working directory. */
final class Game {
    private Game() {
    }

    static String run(Path workDir, String... actions) throws Exception {
        Method run = Class.forName("dark.GameRun").getDeclaredMethod("run", Path.class, String[].class);
        run.setAccessible(true);
        try {
            return (String) run.invoke(null, workDir, actions);
        } catch (InvocationTargetException e) {
            throw (Exception) e.getCause();
        }
    }
}

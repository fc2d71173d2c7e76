package dark.config;

import java.lang.reflect.Method;
import java.nio.file.Path;

import net.minecraft.class_310;

/** What the config tests share: the lead's GameRun (package-private in dark) and the in-process client. */
final class Game {
    private Game() {
    }

    /** The stand-in game in its own process, started in workDir; see dark.GameRun. */
    static String run(Path workDir, String... actions) throws Exception {
        Method run = Class.forName("dark.GameRun").getDeclaredMethod("run", Path.class, String[].class);
        run.setAccessible(true);
        return (String) run.invoke(null, workDir, actions);
    }

    /** The one in-process client: IMinecraft.mc is read once, so it must exist before any mod class. */
    static class_310 client() {
        if (class_310.method_1551() == null) {
            new class_310();
        }
        return class_310.method_1551();
    }
}

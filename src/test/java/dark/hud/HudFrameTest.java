package dark.hud;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;

/**
 * A frame of the stand-in game drawn through the window's OpenGL context (a frame's direct GL calls, such as
 * Render2D.beginOverlay, abort the process when no context is current).
 */
class HudFrameTest {
    // dark.GameRun is package-private
    private static String run(String... actions) throws Exception {
        Method run = Class.forName("dark.GameRun").getDeclaredMethod("run", Path.class, String[].class);
        run.setAccessible(true);
        try {
            return (String) run.invoke(null, Files.createTempDirectory("hud"), actions);
        } catch (InvocationTargetException e) {
            throw (Exception) e.getCause();
        }
    }

    @Test
    void framesOnTheTitleScreenDrawIntoTheHiddenWindow() throws Exception {
        String out = run("render", "render");
        assertFalse(out.contains("[game] no window"), out);
        assertFalse(out.contains("action failed"), out);
        assertTrue(out.contains("[game] stopped"), out);
    }
}

package dark.hud;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dark.GameRun;

import org.junit.jupiter.api.Test;

/**
 * A frame of the stand-in game drawn through the window's OpenGL context (a frame's direct GL calls, such as
 * Render2D.beginOverlay, abort the process when no context is current).
 */
class HudFrameTest {
    @Test
    void framesOnTheTitleScreenDrawIntoTheHiddenWindow() throws Exception {
        String out = GameRun.run("render", "render");
        assertFalse(out.contains("[game] no window"), out);
        assertFalse(out.contains("action failed"), out);
        assertTrue(out.contains("[game] stopped"), out);
    }
}

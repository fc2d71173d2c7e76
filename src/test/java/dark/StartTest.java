package dark;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** The stand-in game started as a user starts it: the mod comes up through its mixins. */
class StartTest {
    @Test
    void startReplacesTheTitleScreenWithTheMainMenu() throws Exception {
        String out = GameRun.run();
        assertTrue(out.contains("[screen] dark.screens.menu.MainMenuScreen"), out);
        assertFalse(out.contains("[screen] net.minecraft.class_442"), out);
        assertTrue(out.contains("[game] stopped"), out);
    }

    @Test
    void releasingTheClickGuiKeyInGameOpensTheClickGui() throws Exception {
        String out = GameRun.run("key 344");
        assertFalse(out.contains("[screen] dark.screens.clickgui.ClickGui"), "no world yet: " + out);
        out = GameRun.run("join", "key 344");
        assertTrue(out.contains("[screen] dark.screens.clickgui.ClickGui"), out);
    }

    // The mixins' own field initialisers must reach the game classes (GameRendererMixin's matrices).
    @Test
    void framesInAWorldRunThroughTheRenderMixins() throws Exception {
        String out = GameRun.run("join", "render", "tick 2", "render");
        assertTrue(out.contains("[game] joined a world"), out);
        assertFalse(out.contains("action failed"), out);
    }
}

/*
 * Tests the HUD through HudWorld's client, HudManager and elements, drawing at a 427×240 scale and
 * using each element's width or height as the sign that a frame drew it. Mouse input goes through
 * the client's mouse handler: cursor moves, then button actions where GLFW's 1 means press and 0
 * means release. Drag.render runs after each step, and its last argument says whether the chat
 * screen is open. The drag test checks movement by cursor delta, clamping to the screen edges, and
 * the file written on release. That file is read back by DragConfig.loadConfig.
 */
package dark.hud;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dark.Initialization;
import dark.client.draggables.Drag;
import dark.client.draggables.HudManager;
import dark.modules.impl.render.Hud;
import dark.screens.hud.Notifications;
import dark.screens.hud.Watermark;
import dark.util.config.impl.ConfigPath;
import dark.util.config.impl.drag.DragConfig;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.class_11910;
import net.minecraft.class_310;
import net.minecraft.class_408;

import org.junit.jupiter.api.Test;

/**
 * What HudManager draws each frame (the Hud module's element list decides) and the HUD editor: while the chat
 * screen is open, an element is dragged with the left mouse button and its place is saved when it is let go.
 */
class HudEditorTest {
    // Elements are picked by name from Hud.interfaceSettings. Notifications, HotKeys, TargetHud and test have
    // hidden (empty) names: they are selected under "", the others under their plain names.
    @Test
    void theFrameDrawsTheElementsTheHudModuleSelects() {
        HudManager hud = HudWorld.hud();
        HudWorld.join();
        Watermark watermark = HudWorld.element(Watermark.class);
        Notifications notifications = HudWorld.element(Notifications.class);
        // Gives Notifications something to draw, so its height is above zero after a frame.
        notifications.addNotification("Saved", 5000);
        Hud module = Initialization.getInstance().getManager().getModules().getModule(Hud.class);

        module.setState(false);
        // Zeroed before each frame so that a nonzero width afterwards can only come from this
        // frame's drawing.
        watermark.setWidth(0);
        hud.renderElements(HudWorld.context(), 1f, 0, 0);
        // Module off: no element is drawn and the width stays zero.
        assertEquals(0, watermark.getWidth());

        module.setState(true);
        notifications.setHeight(0);
        hud.renderElements(HudWorld.context(), 1f, 0, 0);
        assertTrue(watermark.getWidth() >= 40);
        assertTrue(notifications.getHeight() > 0, "selected under its hidden, empty name");

        // Deselecting Watermark alone skips it. The second toggle restores the selection, because
        // the module is shared with the other tests.
        module.interfaceSettings.toggle("Watermark");
        watermark.setWidth(0);
        hud.renderElements(HudWorld.context(), 1f, 0, 0);
        assertEquals(0, watermark.getWidth());
        module.interfaceSettings.toggle("Watermark");
    }

    @Test
    void dragMovesTheElementUnderTheCursorWhileChatIsOpenAndSavesWhereItIsLetGo() throws Exception {
        Path file = ConfigPath.getConfigDirectory().resolve("drag.json");
        boolean folderExisted = Files.isDirectory(ConfigPath.getConfigDirectory());
        // The test deletes this file at the end and asserts on what it writes, so a leftover file
        // would mix two runs.
        assertFalse(Files.exists(file), "a drag config from an earlier run: " + file.toAbsolutePath());
        HudManager hud = HudWorld.hud();
        class_310 client = HudWorld.join();
        Watermark watermark = HudWorld.element(Watermark.class);
        // Rendered once so its width and height are set; the hit test and the edge clamping below
        // use them.
        watermark.render(HudWorld.context(), 1f);
        watermark.setX(10);
        watermark.setY(10);
        // Opens the chat screen, the state in which Drag takes mouse input.
        client.field_1755 = new class_408("", false);
        long window = client.method_22683().method_4490();
        try {
            // The cursor at (15,14) lies 5,4 inside the element at (10,10); that offset is kept
            // for the whole drag.
            client.field_1729.method_1600(window, 15, 14);
            client.field_1729.method_1601(window, new class_11910(0, 0), 1);
            Drag.render(HudWorld.context(), 427, 240, 1f, true);
            assertSame(watermark, hud.findElementAt(15, 14));
            assertTrue(Drag.isDragging());

            client.field_1729.method_1600(window, 115, 64);
            Drag.render(HudWorld.context(), 427, 240, 1f, true);
            // Cursor (115,64) minus the grab offset (5,4) gives (110,60).
            assertEquals(110, watermark.getX());
            assertEquals(60, watermark.getY());

            client.field_1729.method_1600(window, 900, 900);
            Drag.render(HudWorld.context(), 427, 240, 1f, true);
            // The cursor far off screen is clamped to 427 − width and 240 − height, so the element
            // stays fully visible.
            assertEquals(427 - watermark.getWidth(), watermark.getX());
            assertEquals(240 - watermark.getHeight(), watermark.getY());

            client.field_1729.method_1601(window, new class_11910(0, 0), 0);
            Drag.render(HudWorld.context(), 427, 240, 1f, true);
            assertFalse(Drag.isDragging());
            // Release keeps the last clamped place rather than jumping back.
            assertEquals(427 - watermark.getWidth(), watermark.getX());

            // let go: the places are saved, and read back at the next start
            JsonObject saved = JsonParser.parseString(Files.readString(file)).getAsJsonObject();
            assertEquals(427 - watermark.getWidth(), saved.getAsJsonArray("Watermark").get(0).getAsInt());
            assertEquals(240 - watermark.getHeight(), saved.getAsJsonArray("Watermark").get(1).getAsInt());
            // the hidden-named elements (all "") keep a place each, under their class
            assertTrue(saved.has("HotKeys") && saved.has("Notifications") && saved.has("TargetHud"), saved.toString());
            // Back to the default place first, so the x that loadConfig restores can only come
            // from the saved file.
            watermark.resetPosition();
            DragConfig.getInstance().loadConfig();
            assertEquals(427 - watermark.getWidth(), watermark.getX());
        } finally {
            // Closes the screen, resets the place and deletes the file. The config folder is
            // removed only if this test created it.
            client.field_1755 = null;
            watermark.resetPosition();
            Files.deleteIfExists(file);
            if (!folderExisted) {
                Files.deleteIfExists(ConfigPath.getConfigDirectory());
            }
        }
    }

    @Test
    void withoutChatNothingIsPickedUp() {
        HudWorld.hud();
        class_310 client = HudWorld.join();
        Watermark watermark = HudWorld.element(Watermark.class);
        long window = client.method_22683().method_4490();
        client.field_1729.method_1600(window, 15, 14);
        client.field_1729.method_1601(window, new class_11910(0, 0), 1);
        // With the chat flag false, the press picks nothing up, so the move below leaves the
        // element at its default x and no screen is opened.
        Drag.render(HudWorld.context(), 427, 240, 1f, false);
        client.field_1729.method_1600(window, 115, 64);
        Drag.render(HudWorld.context(), 427, 240, 1f, false);
        client.field_1729.method_1601(window, new class_11910(0, 0), 0);
        assertFalse(Drag.isDragging());
        assertEquals(watermark.getDefaultX(), watermark.getX());
        assertNull(client.field_1755);
    }
}

/*
 * JUnit tests that drive the click GUI's handlers and text widget directly, with no screen open.
 * They cover search typing and cursor keys, a text setting's length limits and shift selection,
 * list scroll clamping, panel placement and dragging, and the row fade-in. Tests that need a game
 * client or the mod create one only if none exists yet, so within one run they share it. The
 * scroll and animation tests sleep between updates, so the values they check depend on real time
 * having passed.
 */
package dark.screens;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dark.Initialization;
import dark.modules.module.ModuleStructure;
import dark.modules.module.ModuleWorld;
import dark.screens.clickgui.impl.DragHandler;
import dark.screens.clickgui.impl.background.search.SearchHandler;
import dark.screens.clickgui.impl.module.handler.ModuleAnimationHandler;
import dark.screens.clickgui.impl.module.handler.ModuleScrollHandler;
import dark.screens.clickgui.impl.settingsrender.TextComponent;
import dark.modules.module.setting.implement.TextSetting;

import java.util.List;

import net.minecraft.class_310;

import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

/** The click GUI's handler rules: search text editing, list scrolling, panel dragging, list animation. */
class ClickGuiHandlersTest {
    @Test
    void searchTextEditsAtTheCursorAndReplacesASelection() {
        // Built once per run; later tests reuse the same client.
        if (class_310.method_1551() == null) new class_310();
        SearchHandler search = new SearchHandler();
        assertFalse(search.charTyped('a'), "unfocused: typing is ignored");
        search.setFocused(true);
        "speed".chars().forEach(c -> search.charTyped((char) c));
        // After "speed" the cursor is at 5. Two lefts move it to 3, and backspace removes the
        // character before it, index 2, giving "sped" with the cursor at 2.
        search.keyPressed(GLFW.GLFW_KEY_LEFT, 0);
        search.keyPressed(GLFW.GLFW_KEY_LEFT, 0);
        search.keyPressed(GLFW.GLFW_KEY_BACKSPACE, 0);
        assertEquals("sped", search.getText());
        assertEquals(2, search.getCursorPosition());
        // The match here ignores case: "SPEDometer" holds "sped".
        assertTrue(search.matches("SPEDometer"));
        assertFalse(search.matches("Aura"));
        // Ctrl+A selects the whole text, so the next typed character replaces it all.
        search.keyPressed(GLFW.GLFW_KEY_A, GLFW.GLFW_MOD_CONTROL);
        assertTrue(search.hasSelection());
        search.charTyped('x');
        assertEquals("x", search.getText());
        search.keyPressed(GLFW.GLFW_KEY_ESCAPE, 0);
        assertFalse(search.isFocused());
        search.clear();
        assertTrue(search.matches("Aura"), "an empty search matches every module");
    }

    // The text widget: a click in its input box (right, 65 x 10) focuses it; typing stops at the maximum length;
    // Enter keeps a text within min..max and puts the setting's text back otherwise
    @Test
    void textWidgetEditsWithinItsLengthLimits() {
        if (class_310.method_1551() == null) new class_310();
        // Starts as "Steve" with a length range of 3 to 8.
        TextSetting setting = new TextSetting("name", "").setText("Steve").setMin(3).setMax(8);
        TextComponent text = new TextComponent(setting);
        text.position(0, 0);
        text.size(150, 16);
        assertFalse(text.charTyped('x', 0), "not focused yet");
        // x 140 lies in the last 65 pixels of the 150-wide widget, inside the input box.
        assertTrue(text.mouseClicked(140, 8, 0));
        text.keyPressed(GLFW.GLFW_KEY_END, 0, 0);
        "XYZW".chars().forEach(c -> text.charTyped((char) c, 0));
        // "Steve" plus "XYZW" stops at 8 characters, so W is dropped, and Enter commits
        // "SteveXYZ", which is within 3 to 8.
        text.keyPressed(GLFW.GLFW_KEY_ENTER, 0, 0);
        assertEquals("SteveXYZ", setting.getText());
        // A fresh click refocuses. Six backspaces from the end of "SteveXYZ" leave "St", two
        // characters, so Enter keeps the old text.
        text.mouseClicked(140, 8, 0);
        text.keyPressed(GLFW.GLFW_KEY_END, 0, 0);
        for (int i = 0; i < 6; i++) {
            text.keyPressed(GLFW.GLFW_KEY_BACKSPACE, 0, 0);
        }
        text.keyPressed(GLFW.GLFW_KEY_ENTER, 0, 0);
        assertEquals("SteveXYZ", setting.getText(), "two characters are below the minimum: not taken");
    }

    // Shift with an arrow key right after typing selects from where the cursor was: typing replaces that selection
    @Test
    void shiftArrowAfterTypingSelectsTheCharacterPassed() {
        if (class_310.method_1551() == null) new class_310();
        TextSetting setting = new TextSetting("name", "").setText("Steve").setMax(20);
        TextComponent text = new TextComponent(setting);
        text.position(0, 0);
        text.size(150, 16);
        text.mouseClicked(140, 8, 0);
        text.keyPressed(GLFW.GLFW_KEY_END, 0, 0);
        text.charTyped('X', 0);
        // Released in finally, so a failing keyPressed cannot leave shift held for later tests.
        ModuleWorld.hold(GLFW.GLFW_KEY_LEFT_SHIFT, true);
        try {
            // After typing, "SteveX" has the cursor at 6. Shift with left selects the X, and
            // typing Y replaces it to give "SteveY".
            text.keyPressed(GLFW.GLFW_KEY_LEFT, 0, GLFW.GLFW_MOD_SHIFT);
        } finally {
            ModuleWorld.hold(GLFW.GLFW_KEY_LEFT_SHIFT, false);
        }
        text.charTyped('Y', 0);
        text.keyPressed(GLFW.GLFW_KEY_ENTER, 0, 0);
        assertEquals("SteveY", setting.getText());
    }

    // The list is 205 high, rows 24 apart from 6 px down; the wheel moves 25 px a notch, within -max..0
    @Test
    void moduleListScrollStaysWithinItsRowsAndTheViewFollows() throws InterruptedException {
        ModuleScrollHandler scroll = new ModuleScrollHandler();
        // Arguments are notches, list height and row count. One notch down gives -25, and a
        // hundred notches clamp at -(20 × 24 − 197 + 10) = -293.
        scroll.scrollModuleList(-1, 205, 20);
        assertEquals(-25, scroll.getModuleTargetScroll(), 1e-6);
        scroll.scrollModuleList(-100, 205, 20);
        assertEquals(-(20 * 24 - 197 + 10), scroll.getModuleTargetScroll(), 1e-6);
        // The pause gives the eased display scroll time to move, so it ends up strictly between 0
        // and the target.
        Thread.sleep(30);
        scroll.updateScrollPositions(1f);
        double shown = scroll.getModuleDisplayScroll();
        assertTrue(shown < 0 && shown > scroll.getModuleTargetScroll(), "the view eases towards the target: " + shown);
        scroll.scrollModuleList(100, 205, 20);
        assertEquals(0, scroll.getModuleTargetScroll(), 1e-6);
        // Three rows fit in a list 205 high, so the lower limit is 0 and a notch down does
        // nothing.
        scroll.scrollModuleList(-1, 205, 3);
        assertEquals(0, scroll.getModuleTargetScroll(), 1e-6, "three rows fit: nothing to scroll");
    }

    @Test
    void thePanelIsDraggedByItsTopBarAndKeptOnScreen() {
        DragHandler drag = new DragHandler();
        // Centers the panel: (427 − 400) / 2 = 13.5 and (240 − 200) / 2 = 20.
        drag.place(427, 240, 400, 200);
        assertEquals(13.5f, drag.getPanelX());
        assertEquals(20f, drag.getPanelY());
        assertFalse(drag.startDrag(100, 100, drag.getPanelX(), drag.getPanelY(), 400, 40), "below the bar");
        // The bar spans y 20 to 60 from the panel top, so y 100 misses it and (50, 30) grabs it
        // with an offset of (36.5, 10). Dragging to (40, 25) then puts the panel at (3.5, 15).
        assertTrue(drag.startDrag(50, 30, drag.getPanelX(), drag.getPanelY(), 400, 40));
        drag.drag(40, 25);
        assertEquals(3.5f, drag.getPanelX());
        assertEquals(15f, drag.getPanelY());
        drag.drag(500, 500);
        // The drag to (500, 500) leaves the panel off screen; place pulls it back to the farthest
        // fitting corner, 427 − 400 = 27 and 240 − 200 = 40.
        drag.place(427, 240, 400, 200);
        assertEquals(27f, drag.getPanelX());
        assertEquals(40f, drag.getPanelY());
        drag.stopDrag();
        assertFalse(drag.isDragging());
    }

    @Test
    void listRowsFadeInAndRestartFromZero() throws InterruptedException {
        if (class_310.method_1551() == null) new class_310();
        if (Initialization.getInstance() == null) new Initialization();
        // subList(0, 2) below needs at least two modules once they are set up.
        Initialization.getInstance().getManager().initModules();
        List<ModuleStructure> modules = Initialization.getInstance().getManager().getModuleProvider().getModules().subList(0, 2);
        ModuleAnimationHandler animations = new ModuleAnimationHandler();
        animations.updateModuleAnimations(modules);
        float first = animations.getAnimationValues().get(modules.get(0));
        assertTrue(first < 1f, "a new row starts hidden: " + first);
        // Twenty updates about 20 ms apart, roughly 400 ms in all, bring the row close to 1.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(20);
            animations.updateModuleAnimations(modules);
        }
        float later = animations.getAnimationValues().get(modules.get(1));
        assertTrue(later > 0.9f && later <= 1f, "rows approach full opacity: " + later);
        // Restarting puts every listed row back at 0, even after it has faded in.
        animations.restartModuleAnimations(modules);
        assertEquals(0f, animations.getAnimationValues().get(modules.get(0)));
    }
}

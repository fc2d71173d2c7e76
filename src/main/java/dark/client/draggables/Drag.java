/*
 * Runs HUD editing from the frame render, with all state in static fields. Each render call with
 * the chat screen open reads the mouse and, while the button is down, grabs the draggable element
 * under the cursor. It then moves that element with the grab offset kept and clamps it to the
 * screen. On the first frame the button is up again, the drag ends and every position is saved
 * through the HudManager. A render call with any other screen ends a drag without saving. The
 * manager is looked up through Initialization on every call, so the entry points do nothing, or
 * see no elements, until it exists.
 */
package dark.client.draggables;

import dark.IMinecraft;
import dark.Initialization;
import dark.util.render.Render2D;

import java.awt.Color;
import java.util.Collections;
import java.util.List;

import net.minecraft.class_332;

/**
 * HUD editor: while the chat screen is open, HUD elements can be picked with the left mouse button and dragged.
 * Positions are kept inside the screen and saved when a drag ends.
 */
public final class Drag implements IMinecraft {
    /**
     * Null when nothing is held; isDragging, update and release all work off this field.
     */
    private static AbstractHudElement dragged;
    /**
     * Cursor minus element corner at grab time, so the element does not jump to the cursor.
     * Grabbing at mouse x 130 an element at x 100 keeps 30; moving the mouse to 200 puts the
     * element at 170.
     */
    private static float offsetX;
    private static float offsetY;
    /**
     * The size from the latest render call. It is 0 before the first frame, and clamp ignores
     * non-positive sizes, so validatePositions changes nothing then.
     */
    private static int lastScreenWidth;
    private static int lastScreenHeight;

    private Drag() {
    }

    private static HudManager hud() {
        Initialization init = Initialization.getInstance();
        if (init == null || init.getManager() == null) return null;
        return init.getManager().getHudRenderer();
    }

    private static List<HudElement> elements() {
        HudManager manager = hud();
        return manager == null ? Collections.emptyList() : manager.getElements();
    }

    public static void render(class_332 context, int screenWidth, int screenHeight, float tickDelta, boolean isChat) {
        lastScreenWidth = screenWidth;
        lastScreenHeight = screenHeight;
        // Leaving the editor drops the drag. The position already moved stays in memory but is not
        // saved here.
        if (!isChat) {
            release();
            return;
        }

        HudManager manager = hud();
        if (manager == null) return;

        double mouseX = mc.field_1729.method_68879(mc.method_22683());
        double mouseY = mc.field_1729.method_68883(mc.method_22683());
        boolean pressed = mc.field_1729.method_1608();

        if (pressed) {
            // Every pressed frame with nothing held searches again. Pressing over empty space and
            // then sliding onto a draggable element picks that element up.
            if (dragged == null) {
                HudElement hovered = manager.findElementAt(mouseX, mouseY);
                if (hovered instanceof AbstractHudElement element && element.isDraggable()) {
                    dragged = element;
                    offsetX = (float) (mouseX - element.getX());
                    offsetY = (float) (mouseY - element.getY());
                }
            }
            if (dragged != null) {
                // The int cast truncates toward zero, and clamp then pulls the box back inside the
                // screen.
                dragged.setX((int) (mouseX - offsetX));
                dragged.setY((int) (mouseY - offsetY));
                clamp(dragged, screenWidth, screenHeight);
            }
        } else if (dragged != null) {
            release();
            savePositions();
        }

        // Outline every draggable element that is shown, highlight the hovered / dragged one
        Render2D.beginOverlay();
        // Outlines are drawn after the move, so they show the position set in this same frame.
        for (HudElement element : manager.getVisibleElements()) {
            if (!(element instanceof AbstractHudElement hudElement) || !hudElement.isDraggable() || !element.visible()) {
                continue;
            }
            boolean active = hudElement == dragged || hudElement.isHovered(mouseX, mouseY);
            // Alpha 120 for the hovered or held element and 40 for the rest.
            int color = active ? new Color(255, 255, 255, 120).getRGB() : new Color(255, 255, 255, 40).getRGB();
            Render2D.drawRoundedRectOutlineStroke(element.getX() - 1, element.getY() - 1,
                    element.getWidth() + 2, element.getHeight() + 2, 0.5f, color, 5);
        }
        Render2D.endOverlay();
    }

    private static void clamp(AbstractHudElement element, int screenWidth, int screenHeight) {
        // Skips clamping until a real screen size is known.
        if (screenWidth <= 0 || screenHeight <= 0) return;
        // An element larger than the screen gets a limit of 0 and is pinned to the left or top
        // edge. On a 480-wide screen, a 100-wide element stays within x 0..380.
        int maxX = Math.max(0, screenWidth - element.getWidth());
        int maxY = Math.max(0, screenHeight - element.getHeight());
        element.setX(Math.max(0, Math.min(element.getX(), maxX)));
        element.setY(Math.max(0, Math.min(element.getY(), maxY)));
    }

    public static boolean isDragging() {
        return dragged != null;
    }

    public static void release() {
        dragged = null;
    }

    public static void update() {
        // Drops a held element that the manager no longer lists, so it cannot be moved or saved
        // after removal.
        if (dragged != null && !elements().contains(dragged)) {
            release();
        }
    }

    public static void decoyUpdate() {
        update();
    }

    public static void refresh() {
        // Drops any drag, then clamps each element to the last known screen size. Nothing is saved
        // here.
        release();
        validatePositions();
    }

    public static void validatePositions() {
        for (HudElement element : elements()) {
            if (element instanceof AbstractHudElement hudElement) {
                clamp(hudElement, lastScreenWidth, lastScreenHeight);
            }
        }
    }

    public static void resetPositions() {
        // Restores each element's constructor position without clamping or saving; callers must
        // save if the reset should persist.
        release();
        for (HudElement element : elements()) {
            if (element instanceof AbstractHudElement hudElement) {
                hudElement.resetPosition();
            }
        }
    }

    public static void reset() {
        resetPositions();
    }

    public static void savePositions() {
        // Does nothing while the manager is missing.
        HudManager manager = hud();
        if (manager != null) {
            manager.saveElementPositions();
        }
    }
}

/*
 * Holds the search text as one string, with a cursor index and an optional selection given by two
 * indices, -1 meaning none. keyPressed and charTyped edit it only while focused, and text is added
 * only through insert, which caps it at 32 characters. update must be called each frame: it eases
 * the hover, selection, category and search values toward their targets by elapsed time and
 * advances the cursor blink. matches is the filter applied to module names.
 */
package dark.screens.clickgui.impl.background.search;

import dark.IMinecraft;

import org.lwjgl.glfw.GLFW;

/**
 * The click GUI's search box: text with cursor and selection, clipboard keys, and the animations the header
 * draws (hover, selection, cursor blink, category labels fading out while searching).
 */
public class SearchHandler implements IMinecraft {
    private static final int MAX_LENGTH = 32;
    private static final float SPEED = 8f;

    private String text = "";
    private boolean focused;
    private int cursorPosition;
    /**
     * Both are -1 when nothing is selected; the two may be in either order, so readers go through
     * getSelectionStart and getSelectionEnd.
     */
    private int selectionStart = -1;
    private int selectionEnd = -1;

    private float hoverAnimation;
    private float selectionAnimation;
    private float cursorBlink;
    private float categoryAnimation = 1f;
    private float searchAnimation;
    /**
     * Set at construction, so the first update's step covers the time since then, capped in
     * update.
     */
    private long lastUpdateTime = System.currentTimeMillis();

    private static float approach(float current, float target, float step) {
        // The step is clamped to 1 so a large step lands on the target instead of overshooting;
        // the final snap keeps the value from creeping toward the target forever.
        float next = current + (target - current) * Math.min(1f, step);
        return Math.abs(next - target) < 0.001f ? target : next;
    }

    public void update(boolean hovered) {
        long now = System.currentTimeMillis();
        // Elapsed seconds are capped at 0.1, so after a pause an animation moves at most 80% of
        // the way (0.1 × SPEED 8).
        float dt = Math.min((now - lastUpdateTime) / 1000f, 0.1f);
        lastUpdateTime = now;
        hoverAnimation = approach(hoverAnimation, hovered ? 1f : 0f, dt * SPEED);
        selectionAnimation = approach(selectionAnimation, hasSelection() ? 1f : 0f, dt * SPEED);
        boolean searching = !text.isEmpty();
        categoryAnimation = approach(categoryAnimation, searching ? 0f : 1f, dt * SPEED);
        searchAnimation = approach(searchAnimation, searching ? 1f : 0f, dt * SPEED);
        if (focused) {
            // Two blink cycles per second while focused, wrapped into 0..1; held at 0 when
            // unfocused.
            cursorBlink += dt * 2f;
            if (cursorBlink > 1f) cursorBlink -= 1f;
        } else {
            cursorBlink = 0f;
        }
    }

    public boolean matches(String name) {
        // An empty query matches everything, null names included; otherwise it is a
        // case-insensitive substring test, so "spr" matches "Sprint".
        return text.isEmpty() || (name != null && name.toLowerCase().contains(text.toLowerCase()));
    }

    public void setFocused(boolean focused) {
        this.focused = focused;
        // Losing focus drops the selection but keeps the text and the cursor.
        if (!focused) clearSelection();
    }

    public boolean keyPressed(int keyCode, int modifiers) {
        if (!focused) return false;
        boolean ctrl = (modifiers & GLFW.GLFW_MOD_CONTROL) != 0;
        // Ctrl+A selects the whole text and puts the cursor at its end.
        if (ctrl && keyCode == GLFW.GLFW_KEY_A) {
            selectionStart = 0;
            selectionEnd = text.length();
            cursorPosition = text.length();
            return true;
        }
        if (ctrl && keyCode == GLFW.GLFW_KEY_C) {
            // Ctrl+C and Ctrl+X return true even with no selection, so they are consumed either
            // way.
            if (hasSelection()) GLFW.glfwSetClipboardString(mc.method_22683().method_4490(), getSelectedText());
            return true;
        }
        if (ctrl && keyCode == GLFW.GLFW_KEY_X) {
            if (hasSelection()) {
                GLFW.glfwSetClipboardString(mc.method_22683().method_4490(), getSelectedText());
                deleteSelection();
            }
            return true;
        }
        if (ctrl && keyCode == GLFW.GLFW_KEY_V) {
            String clip = GLFW.glfwGetClipboardString(mc.method_22683().method_4490());
            // Line breaks are stripped so a pasted block stays on one line; insert then trims it
            // to the room left.
            if (clip != null) insert(clip.replace("\n", "").replace("\r", ""));
            return true;
        }
        switch (keyCode) {
            case GLFW.GLFW_KEY_BACKSPACE -> {
                if (hasSelection()) deleteSelection();
                else if (cursorPosition > 0) {
                    // Removes the character before the cursor; for example, "abc" with the cursor
                    // at 2 becomes "ac" with the cursor at 1.
                    text = text.substring(0, cursorPosition - 1) + text.substring(cursorPosition);
                    cursorPosition--;
                }
            }
            case GLFW.GLFW_KEY_DELETE -> {
                if (hasSelection()) deleteSelection();
                else if (cursorPosition < text.length()) {
                    // Removes the character at the cursor, which stays where it is.
                    text = text.substring(0, cursorPosition) + text.substring(cursorPosition + 1);
                }
            }
            case GLFW.GLFW_KEY_LEFT -> {
                // Arrow, Home and End keys drop any selection; none of them extends it.
                clearSelection();
                cursorPosition = Math.max(0, cursorPosition - 1);
            }
            case GLFW.GLFW_KEY_RIGHT -> {
                clearSelection();
                cursorPosition = Math.min(text.length(), cursorPosition + 1);
            }
            case GLFW.GLFW_KEY_HOME -> {
                clearSelection();
                cursorPosition = 0;
            }
            case GLFW.GLFW_KEY_END -> {
                clearSelection();
                cursorPosition = text.length();
            }
            // Escape and Enter only unfocus; the text stays and so keeps filtering.
            case GLFW.GLFW_KEY_ESCAPE, GLFW.GLFW_KEY_ENTER -> setFocused(false);
            default -> {
                // Unhandled keys return false so the caller may pass them on.
                return false;
            }
        }
        return true;
    }

    public boolean charTyped(char chr) {
        // Control characters are rejected here; keys such as Backspace are handled in keyPressed
        // instead.
        if (!focused || Character.isISOControl(chr)) return false;
        insert(String.valueOf(chr));
        return true;
    }

    private void insert(String value) {
        // Typing over a selection replaces it, and the freed room counts toward the 32-character
        // limit.
        if (hasSelection()) deleteSelection();
        int room = MAX_LENGTH - text.length();
        if (room <= 0) return;
        // With 30 characters already present, pasting "hello" keeps only "he".
        if (value.length() > room) value = value.substring(0, room);
        text = text.substring(0, cursorPosition) + value + text.substring(cursorPosition);
        cursorPosition += value.length();
    }

    private void deleteSelection() {
        int start = getSelectionStart();
        int end = getSelectionEnd();
        text = text.substring(0, start) + text.substring(end);
        // The cursor moves to where the removed range began.
        cursorPosition = start;
        clearSelection();
    }

    private String getSelectedText() {
        return text.substring(getSelectionStart(), getSelectionEnd());
    }

    private void clearSelection() {
        selectionStart = -1;
        selectionEnd = -1;
    }

    public void clear() {
        text = "";
        cursorPosition = 0;
        clearSelection();
    }

    public boolean hasSelection() {
        // A zero-width selection (start equal to end) counts as none.
        return selectionStart >= 0 && selectionEnd >= 0 && selectionStart != selectionEnd;
    }

    public int getSelectionStart() {
        return hasSelection() ? Math.min(selectionStart, selectionEnd) : cursorPosition;
    }

    public int getSelectionEnd() {
        return hasSelection() ? Math.max(selectionStart, selectionEnd) : cursorPosition;
    }

    public int getCursorPosition() {
        return cursorPosition;
    }

    public String getText() {
        return text;
    }

    public boolean isFocused() {
        return focused;
    }

    public float getHoverAnimation() {
        return hoverAnimation;
    }

    public float getSelectionAnimation() {
        return selectionAnimation;
    }

    public float getCursorBlink() {
        return cursorBlink;
    }

    public float getCategoryAnimation() {
        return categoryAnimation;
    }

    public float getSearchAnimation() {
        return searchAnimation;
    }
}

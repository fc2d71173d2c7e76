/*
 * Draws one text setting as a label row with a rounded input box and handles the editing of that
 * box. Clicking the box focuses it and places the cursor. Keys and typed characters then edit a
 * local copy of the text, and the copy is written back to the setting only on Enter or on a click
 * outside. Escape, or an edit whose length falls outside the setting's min and max, restores the
 * stored value. Each render call eases the hover, focus, selection, blink and scroll values using
 * the real time elapsed since the previous frame.
 */
package dark.screens.clickgui.impl.settingsrender;

import dark.modules.module.setting.implement.TextSetting;
import dark.util.interfaces.AbstractSettingComponent;
import dark.util.render.Render2D;
import dark.util.render.font.Fonts;
import dark.util.render.shader.Scissor;

import java.awt.Color;

import net.minecraft.class_332;

import org.lwjgl.glfw.GLFW;

public class TextComponent extends AbstractSettingComponent {
    /**
     * Public and static, so every instance shares it. Focusing, Escape, Enter or an outside click
     * by any instance sets it, and it keeps the value from the latest such change.
     */
    public static boolean typing = false;
    private final TextSetting textSetting;
    private boolean focused = false;
    /**
     * Index between characters, from 0 to text.length(), where inserts and deletes happen.
     */
    private int cursorPosition = 0;
    /**
     * The anchor of the selection; -1 on both ends means no selection. An equal start and end also
     * counts as none, and the getters order the two ends.
     */
    private int selectionStart = -1;
    private int selectionEnd = -1;
    private long lastClickTime = 0;
    /**
     * Field initializers run after the static block, so the string table is already filled here.
     */
    private String text = strings[1];
    /**
     * Each of the animation values from here on stays between 0 and 1, apart from the scroll
     * offsets, which are in pixels.
     */
    private float focusAnimation = 0f;
    private float hoverAnimation = 0f;
    private float textScrollOffset = 0f;
    private float targetScrollOffset = 0f;
    private float cursorBlinkAnimation = 0f;
    private float selectionAnimation = 0f;
    private long lastUpdateTime = System.currentTimeMillis();
    private static final float ANIMATION_SPEED = 8f;
    private static final float SCROLL_ANIMATION_SPEED = 10f;
    private static final float INPUT_BOX_WIDTH = 65;
    private static final float INPUT_BOX_HEIGHT = 10;
    private static final float TEXT_PADDING = 4f;
    private static String[] strings = new String[4];

    static {
        initStrings();
    }

    public TextComponent(TextSetting textSetting) {
        super(textSetting);
        this.textSetting = textSetting;
        // A null stored text falls back to a table entry, so later substring and length calls
        // never see null.
        this.text = textSetting.getText() != null ? textSetting.getText() : strings[1];
        this.cursorPosition = text.length();
    }

    private float updateDeltaTime() {
        long currentTime = System.currentTimeMillis();
        // Capped at 0.1 s, so a long pause, such as 250 ms with the screen hidden, advances the
        // animations by at most 0.1 s.
        float delta = Math.min((currentTime - lastUpdateTime) / 1000f, 0.1f);
        lastUpdateTime = currentTime;
        return delta;
    }

    /**
     * Moves a fixed share of the remaining gap each frame, which slows as it nears the target. At
     * 16 ms and speed 8 the share is 0.128. Gaps under 0.001 snap to the target so the value
     * settles exactly.
     */
    private float animateValue(float current, float target, float speed) {
        float diff = target - current;
        if (Math.abs(diff) < 0.001f) {
            return target;
        }
        // Capping the share at 1 keeps a large step from overshooting the target.
        return current + diff * Math.min(speed, 1f);
    }

    @Override
    public void render(class_332 context, int mouseX, int mouseY, float delta) {
        float deltaTime = updateDeltaTime();
        boolean hovered = isInsideInputBox(mouseX, mouseY);
        hoverAnimation = animateValue(hoverAnimation, hovered ? 1f : 0f, deltaTime * ANIMATION_SPEED);
        focusAnimation = animateValue(focusAnimation, focused ? 1f : 0f, deltaTime * ANIMATION_SPEED);
        selectionAnimation = animateValue(selectionAnimation, hasSelection() ? 1f : 0f, deltaTime * ANIMATION_SPEED);
        if (focused) {
            // Two units per second with wrap at 1 gives one blink cycle every half second.
            cursorBlinkAnimation += deltaTime * 2f;
            if (cursorBlinkAnimation > 1f) cursorBlinkAnimation -= 1f;
        } else {
            cursorBlinkAnimation = 0f;
        }
        // Uses the inherited alphaMultiplier directly, while most other colours go through
        // applyAlpha.
        int labelAlpha = (int) (200 * alphaMultiplier);
        Fonts.GUI_ICONS.drawText(strings[2], x + 0.5f,
                y + height / 2f - 10.25f, 11, new Color(210, 210, 220, labelAlpha).getRGB());
        Fonts.BOLD.drawText(textSetting.getName(), x + 9.5f,
                y + height / 2f - 7.5f, 6, applyAlpha(new Color(210, 210, 220, 200)).getRGB());
        String description = textSetting.getDescription();
        if (description != null && !description.isEmpty()) {
            Fonts.BOLD.drawText(description, x + 0.5f,
                    y + height / 2f + 0.5f, 5, applyAlpha(new Color(128, 128, 128, 128)).getRGB());
        }
        // Same box geometry as isInsideInputBox and cursorIndexAt; all three must change together.
        float boxX = x + width - INPUT_BOX_WIDTH - 2f;
        float boxY = y + height / 2f - INPUT_BOX_HEIGHT / 2f;
        // Ranges from 25 when idle up to 50 when both hovered and focused.
        int backgroundAlpha = (int) (25 + focusAnimation * 15 + hoverAnimation * 10);
        Render2D.drawRoundedRect(boxX, boxY, INPUT_BOX_WIDTH, INPUT_BOX_HEIGHT,
                applyAlpha(new Color(40, 40, 45, backgroundAlpha)).getRGB(), 3);
        // Ranges from 60 to 160 before alphaMultiplier is applied.
        float borderAlpha = 60f + hoverAnimation * 40f + focusAnimation * 60f;
        Color borderBase = focused ? new Color(100, 140, 180, (int) (borderAlpha * alphaMultiplier))
                : new Color(155, 155, 155, (int) (borderAlpha * alphaMultiplier));
        Render2D.drawRoundedRectOutlineStroke(boxX, boxY, INPUT_BOX_WIDTH, INPUT_BOX_HEIGHT, 0.5f, borderBase.getRGB(), 3);
        renderText(boxX, boxY, deltaTime);
    }

    private void renderText(float boxX, float boxY, float deltaTime) {
        float padding = TEXT_PADDING;
        // 65 minus two 4 px paddings leaves 57 px for visible text.
        float availableWidth = INPUT_BOX_WIDTH - padding * 2;
        float textY = boxY + INPUT_BOX_HEIGHT / 2f - 2.5f;
        String fullText = text;
        float textWidth = Fonts.BOLD.getWidth(fullText, 5);

        if (focused) {
            String beforeCursor = text.substring(0, cursorPosition);
            float cursorX = Fonts.BOLD.getWidth(beforeCursor, 5);

            // Keeps the cursor inside the visible width less a 2 px margin. A cursor at 70 px with
            // offset 0 exceeds 55, so the offset becomes 15.
            if (cursorX - targetScrollOffset > availableWidth - 2) {
                targetScrollOffset = cursorX - availableWidth + 2;
            } else if (cursorX - targetScrollOffset < 0) {
                targetScrollOffset = cursorX;
            }

            if (textWidth <= availableWidth) {
                targetScrollOffset = 0;
            }

            // Clamps the offset between 0 and the overflow width, so the text end never scrolls
            // past the box's right edge.
            targetScrollOffset = Math.max(0, Math.min(targetScrollOffset, Math.max(0, textWidth - availableWidth)));
        } else {
            targetScrollOffset = 0;
        }

        // Only the target jumps; the drawn offset eases toward it each frame.
        textScrollOffset = animateValue(textScrollOffset, targetScrollOffset, deltaTime * SCROLL_ANIMATION_SPEED);
        // Clips text, selection and cursor to the box inset by 2 px, so scrolled text does not
        // spill out. It must stay paired with the popScissor below.
        Scissor.pushScissor(boxX + 2, boxY, INPUT_BOX_WIDTH - 4, INPUT_BOX_HEIGHT, 2);
        if (text.isEmpty() && !focused) {
            Fonts.BOLD.drawText(strings[3], boxX + padding,
                    textY, 5, applyAlpha(new Color(100, 100, 105, 100)).getRGB());
        } else {
            // The 0.01 threshold skips drawing a highlight that has nearly faded.
            if (focused && hasSelection() && selectionAnimation > 0.01f) {
                int selStart = getSelectionStart();
                int selEnd = getSelectionEnd();
                String beforeSelection = text.substring(0, selStart);
                String selectedText = text.substring(selStart, selEnd);
                // Screen positions subtract the scroll offset, matching the shifted text drawn
                // below.
                float selStartX = boxX + padding + Fonts.BOLD.getWidth(beforeSelection, 5) - textScrollOffset;
                float selWidth = Fonts.BOLD.getWidth(selectedText, 5);

                int selectionColor = (int) (100 * selectionAnimation * alphaMultiplier);
                Render2D.drawRoundedRect(selStartX, boxY + 2, selWidth, INPUT_BOX_HEIGHT - 4,
                        new Color(100, 140, 180, selectionColor).getRGB(), 2);
            }

            int textColor = (int) ((160 + focusAnimation * 60) * alphaMultiplier);
            Fonts.BOLD.drawText(fullText, boxX + padding - textScrollOffset,
                    textY, 5, new Color(210, 210, 220, textColor).getRGB());

            if (focused && !hasSelection()) {
                // Maps the blink phase to 0..1 by sine. The cursor shows only above 0.3 and fades
                // in and out within that part.
                float cursorBlink = (float) (Math.sin(cursorBlinkAnimation * Math.PI * 2) * 0.5 + 0.5);
                if (cursorBlink > 0.3f) {
                    String beforeCursor = text.substring(0, cursorPosition);
                    float cursorX = boxX + padding + Fonts.BOLD.getWidth(beforeCursor, 5) - textScrollOffset;

                    int cursorAlpha = (int) (255 * cursorBlink * focusAnimation * alphaMultiplier);
                    Render2D.drawRoundedRect( cursorX, boxY + 2, 0.5f, INPUT_BOX_HEIGHT - 4,
                            new Color(180, 180, 185, cursorAlpha).getRGB(), 0);
                }
            }
        }
        Scissor.popScissor();
    }

    private boolean isInsideInputBox(double mouseX, double mouseY) {
        float boxX = x + width - INPUT_BOX_WIDTH - 2f;
        float boxY = y + height / 2f - INPUT_BOX_HEIGHT / 2f;
        return mouseX >= boxX && mouseX <= boxX + INPUT_BOX_WIDTH && mouseY >= boxY && mouseY <= boxY + INPUT_BOX_HEIGHT;
    }

    @Override
    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        // Hit test uses the input box only, not the whole row that isHover covers.
        boolean insideBox = isInsideInputBox(mouseX, mouseY);
        if (insideBox && button == GLFW.GLFW_MOUSE_BUTTON_LEFT) {
            long currentTime = System.currentTimeMillis();
            // Two clicks under 250 ms apart select everything, but only when the box was already
            // focused.
            boolean doubleClick = (currentTime - lastClickTime) < 250L;
            if (doubleClick && focused) {
                selectAll();
            } else {
                focused = true;
                typing = true;
                cursorPosition = cursorIndexAt(mouseX);
                // Both ends at the click point means no selection yet, but it sets the anchor that
                // mouseDragged extends.
                selectionStart = cursorPosition;
                selectionEnd = cursorPosition;
            }
            lastClickTime = currentTime;
            return true;
        }
        // Returns false after committing, so the outside click still reaches other components.
        if (!insideBox && focused) {
            commitText();
            focused = false;
            typing = false;
            clearSelection();
        }
        return false;
    }

    @Override
    public boolean mouseDragged(double mouseX, double mouseY, int button, double deltaX, double deltaY) {
        if (focused && button == GLFW.GLFW_MOUSE_BUTTON_LEFT) {
            cursorPosition = cursorIndexAt(mouseX);
            // Only the moving end follows the mouse; the anchor stays where the click landed.
            selectionEnd = cursorPosition;
            return true;
        }
        return false;
    }

    private boolean isControlDown() {
        // Reads live key state through GLFW instead of the modifiers argument.
        long win = mc.method_22683().method_4490();
        return GLFW.glfwGetKey(win, GLFW.GLFW_KEY_LEFT_CONTROL) == GLFW.GLFW_PRESS ||
                GLFW.glfwGetKey(win, GLFW.GLFW_KEY_RIGHT_CONTROL) == GLFW.GLFW_PRESS;
    }

    private boolean isShiftDown() {
        long win = mc.method_22683().method_4490();
        return GLFW.glfwGetKey(win, GLFW.GLFW_KEY_LEFT_SHIFT) == GLFW.GLFW_PRESS ||
                GLFW.glfwGetKey(win, GLFW.GLFW_KEY_RIGHT_SHIFT) == GLFW.GLFW_PRESS;
    }

    @Override
    public boolean keyPressed(int keyCode, int scanCode, int modifiers) {
        if (!focused) return false;
        // Control-key combinations other than A, C, V and X fall through to return false and do
        // nothing.
        if (isControlDown()) {
            switch (keyCode) {
                case GLFW.GLFW_KEY_A -> { selectAll(); return true; }
                case GLFW.GLFW_KEY_C -> { copySelection(); return true; }
                case GLFW.GLFW_KEY_V -> { pasteClipboard(); return true; }
                // Cut copies before deleting, because deleting clears the selection that
                // copySelection reads.
                case GLFW.GLFW_KEY_X -> { if (hasSelection()) { copySelection(); deleteSelection(); } return true; }
            }
        } else {
            switch (keyCode) {
                // Reverts the local text to the stored value without saving and leaves focus.
                case GLFW.GLFW_KEY_ESCAPE -> { text = textSetting.getText() != null ? textSetting.getText() : strings[1]; cursorPosition = text.length(); focused = false; typing = false; return true; }
                case GLFW.GLFW_KEY_ENTER -> { commitText(); focused = false; typing = false; return true; }
                case GLFW.GLFW_KEY_BACKSPACE -> { deleteBackward(); return true; }
                case GLFW.GLFW_KEY_DELETE -> { deleteForward(); return true; }
                case GLFW.GLFW_KEY_LEFT -> { moveCursor(-1); return true; }
                case GLFW.GLFW_KEY_RIGHT -> { moveCursor(1); return true; }
                // Home and End move the cursor first, then extendSelection decides from Shift
                // whether to select or collapse.
                case GLFW.GLFW_KEY_HOME -> { int from = cursorPosition; cursorPosition = 0; extendSelection(from); return true; }
                case GLFW.GLFW_KEY_END -> { int from = cursorPosition; cursorPosition = text.length(); extendSelection(from); return true; }
            }
        }
        return false;
    }

    @Override
    public boolean charTyped(char chr, int modifiers) {
        if (!focused) return false;
        // Control characters are left to keyPressed; this handles printable input only.
        if (Character.isISOControl(chr)) return false;
        // A max of 0 or less means no limit.
        int max = textSetting.getMax() > 0 ? textSetting.getMax() : Integer.MAX_VALUE;
        // At the limit, typing is still allowed when it replaces a selection. With max 8, length 8
        // and no selection, the character is rejected.
        if (text.length() >= max && !hasSelection()) return false;
        deleteSelection();
        text = text.substring(0, cursorPosition) + chr + text.substring(cursorPosition);
        cursorPosition++;
        clearSelection();
        return true;
    }

    @Override
    public void tick() {
    }

    private void commitText() {
        // A min of 0 or less is treated as no lower bound.
        int min = textSetting.getMin() > 0 ? textSetting.getMin() : 0;
        int max = textSetting.getMax() > 0 ? textSetting.getMax() : Integer.MAX_VALUE;
        // Text outside the length range is dropped and the stored value restored, so the setting
        // never gets an out-of-range length.
        if (text.length() >= min && text.length() <= max) {
            textSetting.setText(text);
        } else {
            text = textSetting.getText() != null ? textSetting.getText() : strings[1];
            cursorPosition = text.length();
        }
    }

    private void deleteBackward() {
        // With a selection, Backspace removes it instead of a single character.
        if (hasSelection()) { replaceRange(getSelectionStart(), getSelectionEnd(), strings[1]); return; }
        if (cursorPosition > 0) { replaceRange(cursorPosition - 1, cursorPosition, strings[1]); }
    }

    private void deleteForward() {
        if (hasSelection()) { replaceRange(getSelectionStart(), getSelectionEnd(), strings[1]); return; }
        if (cursorPosition < text.length()) { text = text.substring(0, cursorPosition) + text.substring(cursorPosition + 1); }
    }

    private void moveCursor(int delta) {
        // Without Shift, an arrow collapses an existing selection to its left or right edge
        // instead of moving.
        if (hasSelection() && !isShiftDown()) { if (delta < 0) cursorPosition = getSelectionStart(); else cursorPosition = getSelectionEnd(); clearSelection(); return; }
        int from = cursorPosition;
        if (delta < 0 && cursorPosition > 0) cursorPosition--;
        else if (delta > 0 && cursorPosition < text.length()) cursorPosition++;
        extendSelection(from);
    }

    private void extendSelection(int from) {
        // A new selection anchors where the cursor started; if only the end is set, that end
        // becomes the anchor. The moving end then follows the cursor.
        if (isShiftDown()) { if (selectionStart == -1) selectionStart = selectionEnd != -1 ? selectionEnd : from; selectionEnd = cursorPosition; }
        else clearSelection();
    }

    private void pasteClipboard() {
        String content = GLFW.glfwGetClipboardString(mc.method_22683().method_4490());
        if (content == null || content.isEmpty()) return;
        // Matches of a pattern from the string table are rewritten before insertion.
        content = content.replaceAll(strings[0], strings[1]);
        if (hasSelection()) deleteSelection();
        int max = textSetting.getMax() > 0 ? textSetting.getMax() : Integer.MAX_VALUE;
        // Measured after any selection is deleted, so replacing a selection frees its length for
        // the pasted text.
        int available = max - text.length();
        if (content.length() > available) content = content.substring(0, available);
        if (!content.isEmpty()) { text = text.substring(0, cursorPosition) + content + text.substring(cursorPosition); cursorPosition += content.length(); }
    }

    private void copySelection() {
        if (hasSelection()) GLFW.glfwSetClipboardString(mc.method_22683().method_4490(), getSelectedText());
    }

    /**
     * The cursor goes to the end, so an arrow key afterwards collapses the selection to an edge.
     */
    private void selectAll() { selectionStart = 0; selectionEnd = text.length(); cursorPosition = text.length(); }

    private void replaceRange(int start, int end, String replacement) {
        // Clamps both ends into the text and swaps a reversed range, so callers may pass the ends
        // in either order.
        if (start < 0) start = 0; if (end > text.length()) end = text.length(); if (start > end) { int t = start; start = end; end = t; }
        text = text.substring(0, start) + replacement + text.substring(end);
        // Places the cursor right after the inserted replacement.
        cursorPosition = start + replacement.length();
        clearSelection();
    }

    private void deleteSelection() { if (hasSelection()) replaceRange(getSelectionStart(), getSelectionEnd(), strings[1]); }

    private boolean hasSelection() { return selectionStart != -1 && selectionEnd != -1 && selectionStart != selectionEnd; }

    private String getSelectedText() { if (!hasSelection()) return strings[1]; return text.substring(getSelectionStart(), getSelectionEnd()); }

    private int getSelectionStart() { return Math.min(selectionStart, selectionEnd); }

    private int getSelectionEnd() { return Math.max(selectionStart, selectionEnd); }

    private void clearSelection() { selectionStart = -1; selectionEnd = -1; }

    /**
     * Converts a mouse x position into a cursor index. The scroll offset is added, so clicks map
     * onto the scrolled text.
     */
    private int cursorIndexAt(double mouseX) {
        float boxX = x + width - INPUT_BOX_WIDTH - 2f;
        float textStartX = boxX + TEXT_PADDING;
        float relX = (float) (mouseX - textStartX + textScrollOffset);
        if (relX <= 0) return 0;
        // Place the cursor before a character when the click lies left of that character's midpoint
        float acc = 0f;
        for (int i = 0; i < text.length(); i++) {
            float prefixWidth = Fonts.BOLD.getWidth(text.substring(0, i + 1), 5);
            // acc is the width before character i, prefixWidth the width through it. With 4 px
            // characters and relX 5, i=0 has midpoint 2 and i=1 has midpoint 6, so the result is
            // 1.
            if (relX < (acc + prefixWidth) / 2f) return i;
            acc = prefixWidth;
        }
        // Clicks past the midpoint of the last character put the cursor at the end.
        return text.length();
    }

    @Override
    public boolean isHover(double mouseX, double mouseY) {
        // Covers the whole component row, unlike the box-only hit test used for clicks.
        return mouseX >= x && mouseX <= x + width && mouseY >= y && mouseY <= y + height;
    }

    public boolean isFocused() {
        return focused;
    }

    // Decodes an entry of the string table
    private static String decryptString(char[] chars, long seed, int key) { int i, k = (0xbd23ee81 ^ key); for(i=0;i<chars.length;i++) { k = -(k ^ (int)seed ^ ~i ^ (key-i*chars.length))*key | i; chars[i]^=k; int b=i&255; key=key<<b|key>>>-b; seed^=(long)b; } return new String(chars);}
    /**
     * Runs from the static block before any instance exists, because field initializers and the
     * constructor already read the table.
     */
    private static void initStrings() {
        strings[0] = decryptString("".toCharArray(),69406L,1469237831);
        strings[1] = decryptString("".toCharArray(),12379L,-915351367);
        strings[2] = decryptString("".toCharArray(),43409L,-1539564275);
        strings[3] = decryptString("".toCharArray(),32460L,-73855133);
    }
}

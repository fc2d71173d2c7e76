/*
 * Draws and edits one ColorSetting as a collapsible color picker row in a settings list. The
 * component keeps its own displayed hue, saturation, brightness and alpha, which ease toward the
 * setting's stored values each frame, and every draw call reads those displayed values. Presses
 * and drags on the palette, hue strip or alpha strip write straight into the setting through the
 * update methods. The hex text field works on its own buffer of typed, pasted and cut characters
 * and writes it back only when committed. All animation runs off wall-clock frame time, so render
 * has to run every frame for fades, handles and the cursor blink to move. A small cache of lazily
 * linked call sites builds the strings that the hex field copies, measures and draws.
 */
package dark.screens.clickgui.impl.settingsrender;

import dark.modules.module.setting.implement.ColorSetting;
import dark.util.interfaces.AbstractSettingComponent;
import dark.util.render.Render2D;
import dark.util.render.font.Fonts;
import dark.util.render.shader.Scissor;

import java.awt.Color;
import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.StringConcatException;
import java.lang.invoke.StringConcatFactory;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_332;

import org.lwjgl.glfw.GLFW;

/**
 * The expanded area's geometry (4 px padding, 8 px strips, 20 px left column, 4 px spacing, 70 px
 * strip height, 16 px hex row) is worked out again in renderExpanded, in the isOver hit tests and
 * in the update methods. A layout change in one of them has to be repeated in the others, or
 * clicks and drags will stop lining up with what is drawn.
 */
public class ColorComponent extends AbstractSettingComponent {
    private final ColorSetting colorSetting;
    /**
     * Target open state. It is toggled only by a click on the preview swatch, and expandAnimation
     * and contentAlpha ease toward it instead of jumping.
     */
    private boolean expanded = false;
    /**
     * Values from 0 to 1, moved each frame by lerp toward 0 or 1. They scale sizes and alphas, so
     * the visible state trails the boolean flags it follows.
     */
    private float expandAnimation = 0.0F;
    private float hoverAnimation = 0.0F;
    private float previewHoverAnimation = 0.0F;
    private float contentAlpha = 0.0F;
    /**
     * Drag flags. A single press sets at most one of them, because mouseClicked returns at the
     * first area that matches. A left release clears all three, and so does collapsing the picker.
     */
    private boolean draggingPalette = false;
    private boolean draggingHue = false;
    private boolean draggingAlpha = false;
    /**
     * Handle emphasis from 0 to 1. It grows the matching handle while its drag flag is set.
     */
    private float paletteHandleAnimation = 0.0F;
    private float hueHandleAnimation = 0.0F;
    private float alphaHandleAnimation = 0.0F;
    private boolean hexInputActive = false;
    /**
     * Edit buffer for the hex field. The constructor overwrites this first value through
     * resetHexInput, so the field starts with the stored color.
     */
    private String hexInputText = ColorComponent.strings[3];
    /**
     * Insertion index into hexInputText, kept between 0 and the text length by every edit path.
     */
    private int hexCursorPosition = 0;
    /**
     * Selection anchor and end, with -1 meaning unset. Start may be larger than end after a
     * selection grows leftward, which is why selectionMin and selectionMax are used for slicing.
     */
    private int hexSelectionStart = -1;
    private int hexSelectionEnd = -1;
    private float hexInputAnimation = 0.0F;
    private float hexSelectionAnimation = 0.0F;
    /**
     * Blink phase in the range 0 to 1. It wraps while the field is active and is reset to 0 when
     * the field is inactive.
     */
    private float hexCursorBlinkAnimation = 0.0F;
    /**
     * Eased copies of the setting's components. All drawing reads these, not the setting directly.
     */
    private float displayHue;
    private float displaySaturation;
    private float displayBrightness;
    private float displayAlpha;
    /**
     * When false, syncDisplayColor copies the stored components at once instead of easing toward
     * them.
     */
    private boolean colorInitialized = false;
    /**
     * Millisecond time of the previous frame. It is set at construction, so the first delta is
     * measured from creation and then capped by computeFrameDelta.
     */
    private long lastUpdateTime = System.currentTimeMillis();
    /**
     * Speeds are multiplied by the frame delta to give the lerp fraction. At 60 frames per second
     * the delta is about 0.0167, so a speed of 8 closes roughly 13 percent of the remaining gap
     * each frame.
     */
    private static final float ANIMATION_SPEED = 8.0F;
    private static final float FAST_ANIMATION_SPEED = 15.0F;
    private static final float COLOR_TRANSITION_SPEED = 6.0F;
    private static final float CONTENT_FADE_SPEED = 15.0F;
    /**
     * Height of the palette and both strips. The update methods divide by the literal 70.0 rather
     * than by this constant, so a change here must be made there too, or drags will map to the
     * wrong values.
     */
    private static final float PALETTE_SIZE = 70.0F;
    private static final float SLIDER_WIDTH = 8.0F;
    private static final float SPACING = 4.0F;
    /**
     * Used only by the preview hit test. renderPreview draws a 10 px square with its own offsets.
     */
    private static final float PREVIEW_SIZE = 12.0F;
    /**
     * Filled once by initStrings during class initialisation. Index 4 is the format given red,
     * green, blue and alpha in that order. Index 6 is a regular expression whose matches are
     * stripped from pasted text. Index 3 is the result of selectedText when nothing is selected
     * and the initial buffer value.
     */
    private static String[] strings = new String[7];

    static {
        // Has to run before any instance exists, because the hexInputText field initialiser reads
        // strings[3].
        initStrings();
    }

    /**
     * Loads the hex buffer from the stored color and copies the four stored components into the
     * display fields. Because the display values start equal to the setting, the first frame shows
     * the real color instead of easing in from zero.
     */
    public ColorComponent(ColorSetting setting) {
        super(setting);
        this.colorSetting = setting;
        this.resetHexInput();
        this.displayHue = setting.getHue();
        this.displaySaturation = setting.getSaturation();
        this.displayBrightness = setting.getBrightness();
        this.displayAlpha = setting.getAlpha();
        this.colorInitialized = true;
    }

    /**
     * Returns the seconds since the previous call, capped at 0.1. After a stall of two seconds,
     * for example, animations advance by only a tenth of a second instead of snapping. The method
     * also moves lastUpdateTime forward, so it should be called once per frame; render does this
     * before anything else.
     */
    private float computeFrameDelta() {
        long now = System.currentTimeMillis();
        float delta = Math.min((now - this.lastUpdateTime) / 1000.0F, 0.1F);
        this.lastUpdateTime = now;
        return delta;
    }

    /**
     * Moves current a fraction speed of the way to target, with speed capped at 1 so a long frame
     * lands on the target instead of overshooting. Within 0.001 of the target it snaps, so
     * animations settle exactly. For example, current 0, target 1 and speed 0.133 give 0.133.
     */
    private float lerp(float current, float target, float speed) {
        float diff = target - current;
        if (Math.abs(diff) < 0.001F) {
            return target;
        } else {
            return current + diff * Math.min(speed, 1.0F);
        }
    }

    /**
     * Eases hue along the shorter way around the 0 to 1 circle. For current 0.9 and target 0.1 the
     * raw gap of -0.8 becomes +0.2. With speed 0.75 the result is 1.05, which wraps to 0.05, so
     * the value passes through red instead of sweeping back across every hue.
     */
    private float lerpHue(float current, float target, float speed) {
        float diff = target - current;
        if (diff > 0.5F) {
            diff -= 1.0F;
        } else if (diff < -0.5F) {
            diff += 1.0F;
        }

        // The snap test uses the wrapped gap. A hue within 0.001 of its target across the 0/1 seam
        // still snaps.
        if (Math.abs(diff) < 0.001F) {
            return target;
        } else {
            float result = current + diff * Math.min(speed, 1.0F);
            // A step past either end of the circle is folded back into the 0 to 1 range.
            if (result < 0.0F) {
                result += 1.0F;
            }

            if (result > 1.0F) {
                result -= 1.0F;
            }

            return result;
        }
    }

    /**
     * Alpha products such as (255 + 60) times the multiplier can exceed 255 or, after int
     * truncation, fall below 0. This keeps them in the range a Color channel accepts.
     */
    private int clampChannel(int value) {
        return Math.max(0, Math.min(255, value));
    }

    /**
     * Called once per frame from render with the capped delta. It either copies the stored
     * components or eases toward them at COLOR_TRANSITION_SPEED.
     */
    private void syncDisplayColor(float frameDelta) {
        if (!this.colorInitialized) {
            this.displayHue = this.colorSetting.getHue();
            this.displaySaturation = this.colorSetting.getSaturation();
            this.displayBrightness = this.colorSetting.getBrightness();
            this.displayAlpha = this.colorSetting.getAlpha();
            this.colorInitialized = true;
        } else {
            float speed = frameDelta * COLOR_TRANSITION_SPEED;
            // While any drag is active the display jumps straight to the stored values, so the
            // handles track the pointer with no lag. Easing applies only to changes made without a
            // drag, such as a committed hex value.
            if (this.draggingPalette || this.draggingHue || this.draggingAlpha) {
                this.displayHue = this.colorSetting.getHue();
                this.displaySaturation = this.colorSetting.getSaturation();
                this.displayBrightness = this.colorSetting.getBrightness();
                this.displayAlpha = this.colorSetting.getAlpha();
            } else {
                this.displayHue = this.lerpHue(this.displayHue, this.colorSetting.getHue(), speed);
                this.displaySaturation = this.lerp(this.displaySaturation, this.colorSetting.getSaturation(), speed);
                this.displayBrightness = this.lerp(this.displayBrightness, this.colorSetting.getBrightness(), speed);
                this.displayAlpha = this.lerp(this.displayAlpha, this.colorSetting.getAlpha(), speed);
            }
        }
    }

    /**
     * HSBtoRGB returns an opaque packed color. Its top byte is masked off and replaced with the
     * rounded display alpha. For example, displayAlpha 0.5 gives round(127.5) = 128, which becomes
     * 0x80 in the alpha byte.
     */
    private int currentArgb() {
        int hsbRgb = Color.HSBtoRGB(this.displayHue, this.displaySaturation, this.displayBrightness);
        int alpha = Math.round(this.displayAlpha * 255.0F);
        return alpha << 24 | hsbRgb & 16777215;
    }

    /**
     * Same RGB as currentArgb, but with the alpha byte forced to 0xFF, for places that must ignore
     * the chosen alpha.
     */
    private int currentOpaqueRgb() {
        return Color.HSBtoRGB(this.displayHue, this.displaySaturation, this.displayBrightness) | -16777216;
    }

    /**
     * Scales a color's own alpha by the panel's alphaMultiplier and by contentAlpha, clamped to 0
     * to 255. For example, alpha 255 with multiplier 1 and contentAlpha 0.5 becomes 127, so
     * expanded content fades together with the panel.
     */
    private Color withContentAlpha(Color color) {
        int alpha = Math.max(0, Math.min(255, (int)(color.getAlpha() * this.alphaMultiplier * this.contentAlpha)));
        return new Color(color.getRed(), color.getGreen(), color.getBlue(), alpha);
    }

    /**
     * Packed-int form of withContentAlpha that rescales only the alpha byte. The shift by 24 keeps
     * the sign, so the mask by 255 is needed to get 0 to 255 for alphas above 127.
     */
    private int applyContentAlpha(int argb) {
        int alpha = argb >> 24 & 255;
        int red = argb >> 16 & 255;
        int green = argb >> 8 & 255;
        int blue = argb & 255;
        int scaled = Math.max(0, Math.min(255, (int)(alpha * this.alphaMultiplier * this.contentAlpha)));
        return scaled << 24 | red << 16 | green << 8 | blue;
    }

    /**
     * Reads the live key state of either Control key from GLFW, using the window handle reached
     * through mc.method_22683().method_4490(). It does not read the modifiers argument given to
     * keyPressed.
     */
    private boolean isCtrlDown() {
        long window = this.mc.method_22683().method_4490();
        return GLFW.glfwGetKey(window, GLFW.GLFW_KEY_LEFT_CONTROL) == GLFW.GLFW_PRESS || GLFW.glfwGetKey(window, GLFW.GLFW_KEY_RIGHT_CONTROL) == GLFW.GLFW_PRESS;
    }

    /**
     * Same live polling for either Shift key. moveCursor and extendSelectionWithShift use it to
     * decide between moving the cursor and growing the selection.
     */
    private boolean isShiftDown() {
        long window = this.mc.method_22683().method_4490();
        return GLFW.glfwGetKey(window, GLFW.GLFW_KEY_LEFT_SHIFT) == GLFW.GLFW_PRESS || GLFW.glfwGetKey(window, GLFW.GLFW_KEY_RIGHT_SHIFT) == GLFW.GLFW_PRESS;
    }

    /**
     * A selection counts only when both ends are set and differ. Equal ends, for example after
     * clicking in and moving back, are treated as no selection.
     */
    private boolean hasSelection() {
        return this.hexSelectionStart != -1 && this.hexSelectionEnd != -1 && this.hexSelectionStart != this.hexSelectionEnd;
    }

    /**
     * The anchor can lie after the end, so slicing uses the smaller and larger of the two.
     */
    private int selectionMin() {
        return Math.min(this.hexSelectionStart, this.hexSelectionEnd);
    }

    private int selectionMax() {
        return Math.max(this.hexSelectionStart, this.hexSelectionEnd);
    }

    /**
     * Returns strings[3] when nothing is selected, otherwise the selected slice of the buffer.
     */
    private String selectedText() {
        if (!this.hasSelection()) {
            return strings[3];
        } else {
            return this.hexInputText.substring(this.selectionMin(), this.selectionMax());
        }
    }

    private void clearSelection() {
        this.hexSelectionStart = -1;
        this.hexSelectionEnd = -1;
    }

    /**
     * Selects the whole buffer and puts the cursor at its end. Ctrl+A uses this.
     */
    private void selectAll() {
        this.hexSelectionStart = 0;
        this.hexSelectionEnd = this.hexInputText.length();
        this.hexCursorPosition = this.hexInputText.length();
    }

    /**
     * Cuts the selected range out and puts the cursor where it began. For example, "FF8800" with a
     * selection from 2 to 4 becomes "FF00" with the cursor at 2. Without a selection it does
     * nothing.
     */
    private void deleteSelection() {
        if (this.hasSelection()) {
            int start = this.selectionMin();
            int end = this.selectionMax();
            this.hexInputText = this.hexInputText.substring(0, start) + this.hexInputText.substring(end);
            this.hexCursorPosition = start;
            this.clearSelection();
        }
    }

    /**
     * Reads the clipboard text. It removes every occurrence of strings[0], removes matches of the
     * pattern in strings[6], upper-cases the rest, then inserts it at the cursor in place of any
     * selection. A null or empty clipboard changes nothing.
     */
    private void pasteFromClipboard() {
        String clipboard = GLFW.glfwGetClipboardString(this.mc.method_22683().method_4490());
        if (clipboard != null && !clipboard.isEmpty()) {
            clipboard = clipboard.replace(strings[0], strings[3]).replaceAll(strings[6], strings[3]).toUpperCase();
            if (this.hasSelection()) {
                this.deleteSelection();
            }

            // The buffer is capped at 8 characters, so the paste is cut to the space left. With 6
            // characters present, a 4-character paste keeps only its first 2.
            int remaining = 8 - this.hexInputText.length();
            if (clipboard.length() > remaining) {
                clipboard = clipboard.substring(0, remaining);
            }

            if (!clipboard.isEmpty()) {
                this.hexInputText = this.hexInputText.substring(0, this.hexCursorPosition) + clipboard + this.hexInputText.substring(this.hexCursorPosition);
                this.hexCursorPosition += clipboard.length();
            }
        }
    }

    /**
     * Copies the selection, or the whole buffer when nothing is selected, each through its own
     * concatenation helper. An empty buffer with no selection copies nothing.
     */
    private void copyToClipboard() {
        if (this.hasSelection()) {
            GLFW.glfwSetClipboardString(this.mc.method_22683().method_4490(), concatSelection(this.selectedText()));
        } else if (!this.hexInputText.isEmpty()) {
            GLFW.glfwSetClipboardString(this.mc.method_22683().method_4490(), concatInputText(this.hexInputText));
        }
    }

    /**
     * With a selection and Shift up, the cursor jumps to the selection's edge in the direction of
     * travel and the selection is dropped. Otherwise the cursor steps one place, stopping at 0 and
     * at the text length, and the selection is then grown or cleared depending on Shift.
     */
    private void moveCursor(int direction) {
        if (this.hasSelection() && !this.isShiftDown()) {
            if (direction < 0) {
                this.hexCursorPosition = this.selectionMin();
            } else {
                this.hexCursorPosition = this.selectionMax();
            }

            this.clearSelection();
        } else {
            if (direction < 0 && this.hexCursorPosition > 0) {
                this.hexCursorPosition--;
            } else if (direction > 0 && this.hexCursorPosition < this.hexInputText.length()) {
                this.hexCursorPosition++;
            }

            this.extendSelectionWithShift();
        }
    }

    /**
     * With Shift down, an unset anchor is taken from the existing end if there is one, otherwise
     * from the cursor. The end then follows the cursor. With Shift up, any selection is cleared.
     */
    private void extendSelectionWithShift() {
        if (this.isShiftDown()) {
            if (this.hexSelectionStart == -1) {
                this.hexSelectionStart = this.hexSelectionEnd != -1 ? this.hexSelectionEnd : this.hexCursorPosition;
            }

            this.hexSelectionEnd = this.hexCursorPosition;
        } else {
            this.clearSelection();
        }
    }

    /**
     * The order matters here. The frame delta is measured first and the display color synced, then
     * any active drag is re-applied from the current pointer, then every animation value is eased,
     * and only then is the row drawn. Drawing therefore uses values that are up to date for this
     * frame.
     */
    @Override
    public void render(class_332 context, int mouseX, int mouseY, float partialTicks) {
        float frameDelta = this.computeFrameDelta();
        this.syncDisplayColor(frameDelta);
        // Drags are also applied here, not only in mouseDragged, so the value follows the pointer
        // even on frames that deliver no drag event.
        if (this.draggingPalette) {
            this.updatePaletteFromMouse(mouseX, mouseY);
        }

        if (this.draggingHue) {
            this.updateHueFromMouse(mouseY);
        }

        if (this.draggingAlpha) {
            this.updateAlphaFromMouse(mouseY);
        }

        boolean hovered = this.isHover(mouseX, mouseY);
        boolean previewHovered = this.isOverPreview(mouseX, mouseY);
        // Hover, expand and selection values ease at ANIMATION_SPEED. The hex-field focus and the
        // three handle values use the faster speed so they respond quickly to clicks.
        this.hoverAnimation = this.lerp(this.hoverAnimation, hovered ? 1.0F : 0.0F, frameDelta * ANIMATION_SPEED);
        this.previewHoverAnimation = this.lerp(this.previewHoverAnimation, previewHovered ? 1.0F : 0.0F, frameDelta * ANIMATION_SPEED);
        this.expandAnimation = this.lerp(this.expandAnimation, this.expanded ? 1.0F : 0.0F, frameDelta * ANIMATION_SPEED);
        this.hexInputAnimation = this.lerp(this.hexInputAnimation, this.hexInputActive ? 1.0F : 0.0F, frameDelta * FAST_ANIMATION_SPEED);
        this.hexSelectionAnimation = this.lerp(this.hexSelectionAnimation, this.hasSelection() ? 1.0F : 0.0F, frameDelta * ANIMATION_SPEED);
        // The phase advances by 2 per second, so a full blink cycle takes half a second. It resets
        // to 0 while the field is inactive, so each new edit starts at the same point in the
        // cycle.
        if (this.hexInputActive) {
            this.hexCursorBlinkAnimation += frameDelta * 2.0F;
            if (this.hexCursorBlinkAnimation > 1.0F) {
                this.hexCursorBlinkAnimation -= 1.0F;
            }
        } else {
            this.hexCursorBlinkAnimation = 0.0F;
        }

        float targetContent = this.expanded ? 1.0F : 0.0F;
        // Collapsing fades content at 1.5 times the opening speed (22.5 instead of 15), so the
        // content vanishes before the box finishes shrinking.
        float contentSpeed = this.expanded ? CONTENT_FADE_SPEED : CONTENT_FADE_SPEED * 1.5F;
        this.contentAlpha = this.lerp(this.contentAlpha, targetContent, frameDelta * contentSpeed);
        this.paletteHandleAnimation = this.lerp(this.paletteHandleAnimation, this.draggingPalette ? 1.0F : 0.0F, frameDelta * FAST_ANIMATION_SPEED);
        this.hueHandleAnimation = this.lerp(this.hueHandleAnimation, this.draggingHue ? 1.0F : 0.0F, frameDelta * FAST_ANIMATION_SPEED);
        this.alphaHandleAnimation = this.lerp(this.alphaHandleAnimation, this.draggingAlpha ? 1.0F : 0.0F, frameDelta * FAST_ANIMATION_SPEED);
        // The header icon is scaled only by alphaMultiplier, not by contentAlpha, so it stays
        // visible when the picker is collapsed.
        int arrowAlpha = (int)(200.0F * this.alphaMultiplier);
        Fonts.GUI_ICONS.drawText(strings[5], this.x + 0.5F, this.y + this.height / 2.0F - 11.5F, 16.0F, new Color(210, 210, 210, arrowAlpha).getRGB());
        Fonts.BOLD.drawText(this.colorSetting.getName(), this.x + 11.5F, this.y + this.height / 2.0F - 6.5F, 6.0F, this.applyAlpha(new Color(210, 210, 220, 200)).getRGB());
        // The description line is drawn only when the setting has a non-empty description.
        String description = this.colorSetting.getDescription();
        if (description != null && !description.isEmpty()) {
            Fonts.BOLD.drawText(description, this.x + 8.5F, this.y + this.height / 2.0F + 0.5F, 5.0F, this.applyAlpha(new Color(128, 128, 128, 128)).getRGB());
        }

        this.renderPreview(mouseX, mouseY);
        // Below 0.01 the expanded area is skipped entirely, which spares the gradient and scissor
        // work while collapsed.
        if (this.expandAnimation > 0.01F) {
            this.renderExpanded(context, mouseX, mouseY, frameDelta);
        }
    }

    /**
     * Draws a 9 px swatch of the displayed ARGB color inside a 10 px outline near the right edge,
     * at a quarter of the row height. Hovering shifts the position by at most 0.05 px, but the
     * drawn size does not change.
     */
    private void renderPreview(int mouseX, int mouseY) {
        float previewX = this.x + this.width - 14.0F;
        float previewY = this.y + this.height / 2.0F / 2.0F;
        float scale = 1.0F + this.previewHoverAnimation * 0.1F;
        float drawX = previewX - scale / 2.0F + 1.0F;
        float drawY = previewY - scale / 2.0F;
        int argb = this.currentArgb();
        Color previewColor = new Color(argb, true);
        Render2D.drawRoundedRect(drawX + 0.5F, drawY + 0.5F, 9.0F, 9.0F, this.applyAlpha(previewColor).getRGB(), 15.0F);
        // The outline alpha rises toward 315 on hover and is clamped to 255. With a multiplier of
        // 1 it is therefore already at full strength.
        int borderAlpha = this.clampChannel((int)((255.0F + this.previewHoverAnimation * 60.0F) * this.alphaMultiplier));
        Render2D.drawRoundedRectOutlineStroke(drawX, drawY, 10.0F, 10.0F, 1.0F, new Color(125, 125, 125, borderAlpha).getRGB(), 15.0F);
    }

    /**
     * The outline box grows from 2 to 98 px tall as expandAnimation rises. Content is drawn only
     * once expandAnimation reaches 0.3 and contentAlpha reaches 0.01. It is clipped to the current
     * height, so it is revealed from the top as the box opens.
     */
    private void renderExpanded(class_332 context, int mouseX, int mouseY, float frameDelta) {
        float tempX = this.x;
        float baseY = this.y + this.height + 4.0F;
        float defaultWidth = this.width;
        float defaultHeight = 96.0F;
        float currentHeight = defaultHeight * this.expandAnimation;
        int backgroundAlpha = this.clampChannel((int)(60.0F * this.expandAnimation * this.contentAlpha * this.alphaMultiplier));
        Render2D.drawRoundedRectOutlineStroke(tempX, baseY, defaultWidth, currentHeight + 2.0F, 0.5F, new Color(80, 80, 85, backgroundAlpha).getRGB(), 4.0F);
        if (!(this.expandAnimation < 0.3F) && !(this.contentAlpha < 0.01F)) {
            // Every push here is matched by the popScissor at the end of this block. An early
            // return placed between them would leave the clip region active for later drawing.
            Scissor.pushScissor(tempX, baseY, defaultWidth, currentHeight, 2.0F);
            float currentPadding = 4.0F;
            float currentY = baseY + currentPadding;
            float currentX = tempX + currentPadding;
            float contentWidth = defaultWidth - currentPadding * 2.0F;
            float mainContentHeight = PALETTE_SIZE;
            float sliderWidth = SLIDER_WIDTH;
            float spacing = SPACING;
            float saturationWidth = 20.0F;
            // For a row width of 120: contentWidth is 112, the palette starts 28 px from x and is
            // 88 px wide, the alpha strip starts 16 px from x, and the hex row starts 78 px below
            // baseY. That adds up to 94 px, inside the 96 px box.
            float paletteWidth = contentWidth - saturationWidth - spacing;
            float hueSliderX = currentX;
            float paletteX = currentX + saturationWidth + spacing;
            this.renderHueSlider(hueSliderX, currentY, SLIDER_WIDTH, mainContentHeight, mouseX, mouseY);
            float alphaSliderX = currentX + sliderWidth + spacing;
            this.renderAlphaSlider(alphaSliderX, currentY, SLIDER_WIDTH, mainContentHeight, mouseX, mouseY);
            this.renderSaturationBrightnessPalette(paletteX, currentY, paletteWidth, mainContentHeight, mouseX, mouseY);
            float hexY = currentY + mainContentHeight + spacing;
            float hexHeight = 16.0F;
            this.renderHexInput(currentX, hexY, contentWidth, hexHeight, mouseX, mouseY);
            Scissor.popScissor();
        }
    }

    /**
     * Paints two gradient layers over the palette area. The first blends white with the current
     * hue at full saturation and brightness. The second puts black in the slots named bottom and
     * fully transparent black in the slots named top, so lower points darken, matching brightness
     * 1 at the top.
     */
    private void renderSaturationBrightnessPalette(float x, float y, float width, float height, int mouseX, int mouseY) {
        int hueRgb = Color.HSBtoRGB(this.displayHue, 1.0F, 1.0F);
        Color hueColor = new Color(hueRgb);
        int topLeft = this.withContentAlpha(Color.WHITE).getRGB();
        int topRight = this.withContentAlpha(hueColor).getRGB();
        int bottomLeft = this.withContentAlpha(hueColor).getRGB();
        int bottomRight = this.withContentAlpha(Color.WHITE).getRGB();
        Render2D.drawRoundedRectGradient(x, y, width, height - 0.5F, new int[]{topLeft, topRight, bottomLeft, bottomRight}, 5.0F);
        int topLeft2 = (new Color(0, 0, 0, 0)).getRGB();
        int topRight2 = (new Color(0, 0, 0, 0)).getRGB();
        int bottomLeft2 = this.withContentAlpha(Color.BLACK).getRGB();
        int bottomRight2 = this.withContentAlpha(Color.BLACK).getRGB();
        Render2D.drawRoundedRectGradient(x, y, width, height, new int[]{topLeft2, topRight2, bottomLeft2, bottomRight2}, 3.0F);
        // Saturation maps left to right and brightness maps bottom to top. For example, saturation
        // 0.5 and brightness 0.25 on an 88 by 70 palette put the handle 44 px across and 52.5 px
        // down.
        float handleX = x + this.displaySaturation * width;
        float handleY = y + (1.0F - this.displayBrightness) * height;
        // The handle is 6 px, growing to 8 px while dragging. A white disc is drawn first and then
        // a disc 2 px smaller filled with the picked color, which leaves a white ring.
        float handleSize = 6.0F + this.paletteHandleAnimation * 2.0F;
        int handleAlpha = this.clampChannel((int)(255.0F * this.expandAnimation * this.contentAlpha * this.alphaMultiplier));
        Render2D.drawRoundedRect(handleX - handleSize / 2.0F, handleY - handleSize / 2.0F, handleSize, handleSize, new Color(255, 255, 255, handleAlpha).getRGB(), handleSize / 2.0F);
        int pickedRgb = Color.HSBtoRGB(this.displayHue, this.displaySaturation, this.displayBrightness);
        Color pickedColor = new Color(pickedRgb);
        Render2D.drawRoundedRect(handleX - handleSize / 2.0F + 1.0F, handleY - handleSize / 2.0F + 1.0F, handleSize - 2.0F, handleSize - 2.0F, this.withContentAlpha(pickedColor).getRGB(), (handleSize - 2.0F) / 2.0F);
    }

    /**
     * Seven stops at hue sixths are built. The last, at hue 1.0, gives the same red as hue 0, so
     * the strip runs from red back to red. The strip is split into six segments of height/6 each
     * (about 11.67 px for height 70); the name segmentWidth holds that height.
     */
    private void renderHueSlider(float x, float y, float width, float height, int mouseX, int mouseY) {
        int[] hueStops = new int[]{Color.HSBtoRGB(0.0F / 6.0F, 1.0F, 1.0F), Color.HSBtoRGB(1.0F / 6.0F, 1.0F, 1.0F), Color.HSBtoRGB(2.0F / 6.0F, 1.0F, 1.0F), Color.HSBtoRGB(3.0F / 6.0F, 1.0F, 1.0F), Color.HSBtoRGB(4.0F / 6.0F, 1.0F, 1.0F), Color.HSBtoRGB(5.0F / 6.0F, 1.0F, 1.0F), Color.HSBtoRGB(6.0F / 6.0F, 1.0F, 1.0F)};
        float segmentWidth = height / 6.0F;
        int segmentStart = 0;
        int segmentEnd = 1;
        int[] topColors = new int[]{
                this.withContentAlpha(new Color(hueStops[segmentStart])).getRGB(),
                this.withContentAlpha(new Color(hueStops[segmentStart])).getRGB(),
                this.withContentAlpha(new Color(hueStops[segmentEnd])).getRGB(),
                this.withContentAlpha(new Color(hueStops[segmentEnd])).getRGB()
        };
        // The first segment rounds only its top corners and the last only its bottom corners, so
        // the strip reads as one rounded bar.
        Render2D.drawRoundedRectGradientCorners(x, y, width, segmentWidth, topColors, 2.0F, 2.0F, 0.0F, 0.0F);
        // The four middle segments start 0.5 px early and are drawn 0.5 px taller, overlapping the
        // segment above so no gap appears between them.
        for(int i = 1; i < 5; ++i) {
            float segmentY = y + i * segmentWidth;
            int[] midColors = new int[]{
                    this.withContentAlpha(new Color(hueStops[i])).getRGB(),
                    this.withContentAlpha(new Color(hueStops[i])).getRGB(),
                    this.withContentAlpha(new Color(hueStops[i + 1])).getRGB(),
                    this.withContentAlpha(new Color(hueStops[i + 1])).getRGB()
            };
            Render2D.drawRoundedRectGradient(x, segmentY - 0.5F, width, segmentWidth + 0.5F, midColors, 0.0F);
        }

        segmentStart = 5;
        segmentEnd = 6;
        float lastSegmentY = y + 5.0F * segmentWidth;
        int[] bottomColors = new int[]{
                this.withContentAlpha(new Color(hueStops[segmentStart])).getRGB(),
                this.withContentAlpha(new Color(hueStops[segmentStart])).getRGB(),
                this.withContentAlpha(new Color(hueStops[segmentEnd])).getRGB(),
                this.withContentAlpha(new Color(hueStops[segmentEnd])).getRGB()
        };
        Render2D.drawRoundedRectGradientCorners(x, lastSegmentY - 0.5F, width, segmentWidth, bottomColors, 0.0F, 0.0F, 2.0F, 2.0F);
        int borderAlpha = this.clampChannel((int)(80.0F * this.expandAnimation * this.contentAlpha * this.alphaMultiplier));
        Render2D.drawRoundedRectOutlineStroke(x, y, width, height, 0.5F, new Color(100, 100, 105, borderAlpha).getRGB(), 3.0F);
        // Hue 0 sits at the top and hue 1 at the bottom, which is the same mapping
        // updateHueFromMouse uses.
        float handleY = y + this.displayHue * height;
        // The handle grows from 3 to 4 px tall while dragging and is 2 px wider than the strip, so
        // it sticks out 1 px on each side.
        float handleHeight = 3.0F + this.hueHandleAnimation * 1.0F;
        float expandedWidth = width + 2.0F;
        int handleAlpha = this.clampChannel((int)(255.0F * this.expandAnimation * this.contentAlpha * this.alphaMultiplier));
        Render2D.drawRoundedRect(x - 1.0F, handleY - handleHeight / 2.0F, expandedWidth, handleHeight, new Color(255, 255, 255, handleAlpha).getRGB(), 1.5F);
        int shadowAlpha = this.clampChannel((int)(100.0F * this.expandAnimation * this.contentAlpha * this.alphaMultiplier));
        Render2D.drawRoundedRectOutlineStroke(x - 1.0F, handleY - handleHeight / 2.0F, expandedWidth, handleHeight, 0.5F, new Color(0, 0, 0, shadowAlpha).getRGB(), 1.5F);
    }

    /**
     * Draws a grey backing and then a gradient of the current RGB that runs from fully
     * transparent, where the first two corner slots get fadeColor with scale 0, to fully opaque.
     * The backing shows through the transparent end.
     */
    private void renderAlphaSlider(float x, float y, float width, float height, int mouseX, int mouseY) {
        int bgAlpha = this.clampChannel((int)(150.0F * this.expandAnimation * this.contentAlpha * this.alphaMultiplier));
        Render2D.drawRoundedRect(x, y, width, height, new Color(180, 180, 180, bgAlpha).getRGB(), 2.0F);
        // The alpha byte is stripped and then forced to 0xFF, so both ends of the gradient share
        // one RGB and differ only in alpha.
        int baseRgb = this.currentOpaqueRgb() & 16777215;
        int opaqueRgb = baseRgb | -16777216;
        int top1 = this.fadeColor(new Color(baseRgb, true), 0.0F).getRGB();
        int bottom1 = this.fadeColor(new Color(baseRgb, true), 0.0F).getRGB();
        int top2 = this.withContentAlpha(new Color(opaqueRgb, true)).getRGB();
        int bottom2 = this.withContentAlpha(new Color(opaqueRgb, true)).getRGB();
        Render2D.drawRoundedRectGradient(x, y, width, height, new int[]{top1, bottom1, top2, bottom2}, 2.0F);
        int borderAlpha = this.clampChannel((int)(80.0F * this.expandAnimation * this.contentAlpha * this.alphaMultiplier));
        Render2D.drawRoundedRectOutlineStroke(x, y, width, height, 0.5F, new Color(100, 100, 105, borderAlpha).getRGB(), 3.0F);
        // Alpha 0 sits at the top and alpha 1 at the bottom, matching updateAlphaFromMouse.
        float handleY = y + this.displayAlpha * height;
        float handleHeight = 3.0F + this.alphaHandleAnimation * 1.0F;
        float expandedWidth = width + 2.0F;
        int handleAlpha = this.clampChannel((int)(255.0F * this.expandAnimation * this.contentAlpha * this.alphaMultiplier));
        Render2D.drawRoundedRect(x - 1.0F, handleY - handleHeight / 2.0F, expandedWidth, handleHeight, new Color(255, 255, 255, handleAlpha).getRGB(), 1.5F);
        int shadowAlpha = this.clampChannel((int)(100.0F * this.expandAnimation * this.contentAlpha * this.alphaMultiplier));
        Render2D.drawRoundedRectOutlineStroke(x - 1.0F, handleY - handleHeight / 2.0F, expandedWidth, handleHeight, 0.5F, new Color(0, 0, 0, shadowAlpha).getRGB(), 1.5F);
    }

    /**
     * Works like withContentAlpha with an extra factor. A scale of 0 gives alpha 0 and a scale of
     * 1 gives the same result as withContentAlpha.
     */
    private Color fadeColor(Color color, float scale) {
        int alpha = Math.max(0, Math.min(255, (int)(color.getAlpha() * this.alphaMultiplier * this.contentAlpha * scale)));
        return new Color(color.getRed(), color.getGreen(), color.getBlue(), alpha);
    }

    /**
     * Draws the hex row: background and border that brighten with focus and hover, an icon, a
     * label, the value text, a blinking cursor and a small swatch. While active it shows the edit
     * buffer; otherwise it shows the hex of the displayed color, so the idle text follows the
     * easing.
     */
    private void renderHexInput(float x, float y, float width, float height, int mouseX, int mouseY) {
        boolean hovered = mouseX >= x && mouseX <= x + width && mouseY >= y && mouseY <= y + height;
        int backgroundAlpha = this.clampChannel((int)((40.0F + this.hexInputAnimation * 20.0F + (hovered ? 10 : 0))  * this.expandAnimation * this.contentAlpha * this.alphaMultiplier));
        Render2D.drawRoundedRect(x, y, width, height, new Color(35, 35, 40, backgroundAlpha).getRGB(), 3.0F);
        int borderAlpha = this.clampChannel((int)((60.0F + this.hexInputAnimation * 80.0F + (hovered ? 20 : 0)) * this.expandAnimation * this.contentAlpha * this.alphaMultiplier));
        // The border turns bluish only while the field is active. Its alpha also rises with
        // hexInputAnimation and hover.
        Color borderColor = this.hexInputActive ? new Color(100, 140, 180, borderAlpha) : new Color(80, 80, 85, borderAlpha);
        Render2D.drawRoundedRectOutlineStroke(x, y, width, height, 0.5F, borderColor.getRGB(), 3.0F);
        int iconAlpha = this.clampChannel((int)(200.0F * this.expandAnimation * this.contentAlpha * this.alphaMultiplier));
        Fonts.GUI_ICONS.drawText(strings[1], x + 4.0F, y + height / 2.0F - 7.5F, 12.0F, new Color(210, 210, 210, iconAlpha).getRGB());
        String label = strings[2];
        float labelOffset = 10.0F;
        float labelWidth = Fonts.BOLD.getTextWidth(label, 5.0F);
        int labelAlpha = this.clampChannel((int)(150.0F * this.expandAnimation * this.contentAlpha * this.alphaMultiplier));
        Fonts.BOLD.drawText(label, x + 4.0F + labelOffset, y + height / 2.0F - 2.5F, 5.0F, new Color(140, 140, 150, labelAlpha).getRGB());
        String displayText = this.hexInputActive ? this.hexInputText : this.currentHexText();
        // The value text starts after the icon offset and the measured label width, so the cursor
        // positions below are measured from the same origin.
        float textX = x + 4.0F + labelOffset + labelWidth;
        float textY = y + height / 2.0F - 2.5F;
        if (this.hexInputActive && this.hasSelection() && this.hexSelectionAnimation > 0.01F) {
            int selStart = this.selectionMin();
            int selEnd = this.selectionMax();
            String beforeSelection = concatBeforeSelection(this.hexInputText.substring(0, selStart));
            String selectedPart = this.hexInputText.substring(selStart, selEnd);
            float selectionX = textX + Fonts.BOLD.getTextWidth(beforeSelection, 5.0F);
            Fonts.BOLD.getTextWidth(selectedPart, 5.0F);
            this.clampChannel((int)(100.0F * this.hexSelectionAnimation * this.expandAnimation * this.contentAlpha * this.alphaMultiplier));
        }

        int valueAlpha = this.clampChannel((int)((180.0F + this.hexInputAnimation * 40.0F) * this.expandAnimation * this.contentAlpha * this.alphaMultiplier));
        Fonts.BOLD.drawText(concatDisplayText(displayText), textX, textY, 5.0F, new Color(210, 210, 220, valueAlpha).getRGB());
        // The cursor is drawn only with no selection. The pulse is sin(2π·phase)·0.5 + 0.5, and
        // the cursor shows only while the pulse is above 0.3, which is about 63 percent of each
        // half-second cycle. Its x is the width of the text before the cursor.
        if (this.hexInputActive && !this.hasSelection()) {
            float cursorPulse = (float)(Math.sin(this.hexCursorBlinkAnimation * Math.PI * 2.0) * 0.5 + 0.5);
            if (cursorPulse > 0.3F) {
                String beforeCursor = concatBeforeCursor(this.hexInputText.substring(0, this.hexCursorPosition));
                float cursorX = textX + Fonts.BOLD.getTextWidth(beforeCursor, 5.0F);
                int cursorAlpha = this.clampChannel((int)(255.0F * cursorPulse * this.hexInputAnimation * this.expandAnimation * this.contentAlpha * this.alphaMultiplier));
                Render2D.drawRoundedRect(cursorX, y + 3.0F, 0.5F, height - 6.0F, new Color(180, 180, 185, cursorAlpha).getRGB(), 0.0F);
            }
        }

        // The swatch is height minus 6 (10 px for a 16 px row), placed 15 px from the right edge.
        // A grey square is drawn under the color, so a translucent choice still shows against
        // grey.
        float previewX = x + width - 15.0F;
        float previewY = y + 3.0F;
        float previewSize = height - 6.0F;
        int previewBorderAlpha = this.clampChannel((int)(120.0F * this.expandAnimation * this.contentAlpha * this.alphaMultiplier));
        Render2D.drawRoundedRect(previewX, previewY, previewSize, previewSize, new Color(150, 150, 150, previewBorderAlpha).getRGB(), 3.0F);
        Render2D.drawRoundedRect(previewX, previewY, previewSize, previewSize, this.withContentAlpha(new Color(this.currentArgb(), true)).getRGB(), 3.0F);
        int outlineAlpha = this.clampChannel((int)(80.0F * this.expandAnimation * this.contentAlpha * this.alphaMultiplier));
        Render2D.drawRoundedRectOutlineStroke(previewX, previewY, previewSize, previewSize, 0.5F, new Color(80, 80, 85, outlineAlpha).getRGB(), 3.0F);
    }

    /**
     * Formats the displayed color, not the stored one, passing red, green, blue and alpha in that
     * order to the format in strings[4].
     */
    private String currentHexText() {
        int argb = this.currentArgb();
        int alpha = argb >> 24 & 255;
        int red = argb >> 16 & 255;
        int green = argb >> 8 & 255;
        int blue = argb & 255;
        return String.format(strings[4], red, green, blue, alpha);
    }

    /**
     * The hit box is a 12 px square, 4 px from the right edge and centred vertically on the row.
     */
    private boolean isOverPreview(double mouseX, double mouseY) {
        float previewX = this.x + this.width - PREVIEW_SIZE - 4.0F;
        float previewY = this.y + this.height / 2.0F - 6.0F;
        return mouseX >= previewX && mouseX <= previewX + PREVIEW_SIZE && mouseY >= previewY && mouseY <= previewY + PREVIEW_SIZE;
    }

    /**
     * Repeats renderExpanded's palette geometry. It does not check whether the picker is open;
     * mouseClicked guards that before calling it.
     */
    private boolean isOverPalette(double mouseX, double mouseY) {
        float tempX = this.x;
        float baseY = this.y + this.height + 4.0F;
        float defaultPadding = 4.0F;
        float currentY = baseY + defaultPadding;
        float currentX = tempX + defaultPadding;
        float contentWidth = this.width - 8.0F;
        float mainContentHeight = PALETTE_SIZE;
        float saturationWidth = 20.0F;
        float spacing = SPACING;
        float paletteWidth = contentWidth - saturationWidth - spacing;
        float paletteX = currentX + saturationWidth + spacing;
        return mouseX >= paletteX && mouseX <= paletteX + paletteWidth && mouseY >= currentY && mouseY <= currentY + mainContentHeight;
    }

    /**
     * The hue strip is the 8 px column at the left padding, spanning the 70 px strip height.
     */
    private boolean isOverHueSlider(double mouseX, double mouseY) {
        float tempX = this.x;
        float baseY = this.y + this.height + 4.0F;
        float defaultPadding = 4.0F;
        float currentY = baseY + defaultPadding;
        float currentX = tempX + defaultPadding;
        float mainContentHeight = PALETTE_SIZE;
        float sliderWidth = SLIDER_WIDTH;
        return mouseX >= currentX && mouseX <= currentX + sliderWidth && mouseY >= currentY && mouseY <= currentY + mainContentHeight;
    }

    /**
     * The alpha strip is 8 px wide and starts 12 px to the right of the hue strip, one strip width
     * plus the spacing.
     */
    private boolean isOverAlphaSlider(double mouseX, double mouseY) {
        float tempX = this.x;
        float baseY = this.y + this.height + 4.0F;
        float defaultPadding = 4.0F;
        float currentY = baseY + defaultPadding;
        float currentX = tempX + defaultPadding;
        float mainContentHeight = PALETTE_SIZE;
        float sliderWidth = SLIDER_WIDTH;
        float spacing = SPACING;
        float alphaX = currentX + sliderWidth + spacing;
        return mouseX >= alphaX && mouseX <= alphaX + sliderWidth && mouseY >= currentY && mouseY <= currentY + mainContentHeight;
    }

    /**
     * The hex row starts 82 px below the row's bottom edge (4 gap, 4 padding, 70 strips, 4
     * spacing) and is 16 px tall across the content width.
     */
    private boolean isOverHexField(double mouseX, double mouseY) {
        float tempX = this.x;
        float baseY = this.y + this.height + 4.0F;
        float defaultPadding = 4.0F;
        float currentY = baseY + defaultPadding;
        float currentX = tempX + defaultPadding;
        float mainContentHeight = PALETTE_SIZE;
        float spacing = SPACING;
        float hexY = currentY + mainContentHeight + spacing;
        float hexHeight = 16.0F;
        float hexWidth = this.width - defaultPadding * 2.0F;
        return mouseX >= currentX && mouseX <= currentX + hexWidth && mouseY >= hexY && mouseY <= hexY + hexHeight;
    }

    /**
     * Handles only the left button. A click on the preview toggles the picker. Collapsing stops
     * any edit or drag without committing the buffer. The expanded controls respond only once
     * expandAnimation is above 0.8 and contentAlpha above 0.5, so clicks during the opening fade
     * fall through. The areas are tested in the order palette, hue, alpha, hex field.
     */
    @Override
    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        if (button == GLFW.GLFW_MOUSE_BUTTON_LEFT) {
            if (this.isOverPreview(mouseX, mouseY)) {
                this.expanded = !this.expanded;
                if (!this.expanded) {
                    this.hexInputActive = false;
                    this.draggingPalette = false;
                    this.draggingHue = false;
                    this.draggingAlpha = false;
                    this.clearSelection();
                }

                return true;
            }

            // A click on any control consumes the event. A click elsewhere while editing commits
            // the buffer but still returns false, so the click also reaches other handlers.
            if (this.expanded && this.expandAnimation > 0.8F && this.contentAlpha > 0.5F) {
                if (this.isOverPalette(mouseX, mouseY)) {
                    this.draggingPalette = true;
                    // The value is set at once, so a click without movement still picks a color.
                    // Any hex edit in progress is dropped without committing.
                    this.updatePaletteFromMouse(mouseX, mouseY);
                    this.hexInputActive = false;
                    this.clearSelection();
                    return true;
                }

                if (this.isOverHueSlider(mouseX, mouseY)) {
                    this.draggingHue = true;
                    this.updateHueFromMouse(mouseY);
                    this.hexInputActive = false;
                    this.clearSelection();
                    return true;
                }

                if (this.isOverAlphaSlider(mouseX, mouseY)) {
                    this.draggingAlpha = true;
                    this.updateAlphaFromMouse(mouseY);
                    this.hexInputActive = false;
                    this.clearSelection();
                    return true;
                }

                // Entering the field reloads the buffer from the stored color and selects all of
                // it, so the first typed digit replaces the old value.
                if (this.isOverHexField(mouseX, mouseY)) {
                    this.hexInputActive = true;
                    this.hexInputText = this.currentSettingHex();
                    this.hexCursorPosition = this.hexInputText.length();
                    this.hexSelectionStart = 0;
                    this.hexSelectionEnd = this.hexInputText.length();
                    return true;
                }

                if (this.hexInputActive) {
                    this.commitHexInput();
                    this.hexInputActive = false;
                    this.clearSelection();
                }
            }
        }

        return false;
    }

    /**
     * On a left release all drag flags are cleared. If a drag actually ended, the hex buffer is
     * reloaded from the new stored color and the event is consumed; otherwise it returns false.
     */
    @Override
    public boolean mouseReleased(double mouseX, double mouseY, int button) {
        if (button == GLFW.GLFW_MOUSE_BUTTON_LEFT) {
            boolean wasDragging = this.draggingPalette || this.draggingHue || this.draggingAlpha;
            this.draggingPalette = false;
            this.draggingHue = false;
            this.draggingAlpha = false;
            if (wasDragging) {
                this.resetHexInput();
                return true;
            }
        }

        return false;
    }

    /**
     * Routes a left-button drag to whichever drag is active. At most one flag is set, so the order
     * only decides which branch is tested first.
     */
    @Override
    public boolean mouseDragged(double mouseX, double mouseY, int button, double deltaX, double deltaY) {
        if (button == GLFW.GLFW_MOUSE_BUTTON_LEFT) {
            if (this.draggingPalette) {
                this.updatePaletteFromMouse(mouseX, mouseY);
                return true;
            }

            if (this.draggingHue) {
                this.updateHueFromMouse(mouseY);
                return true;
            }

            if (this.draggingAlpha) {
                this.updateAlphaFromMouse(mouseY);
                return true;
            }
        }

        return false;
    }

    /**
     * Handles keys only while the field is active. Control shortcuts are tested first. Control
     * with any other key falls through to the plain-key switch, and keys that neither switch
     * handles return false so other handlers can take them.
     */
    @Override
    public boolean keyPressed(int keyCode, int scanCode, int modifiers) {
        if (!this.hexInputActive) {
            return false;
        } else {
            if (this.isCtrlDown()) {
                switch (keyCode) {
                    case GLFW.GLFW_KEY_A:
                        this.selectAll();
                        return true;
                    case GLFW.GLFW_KEY_C:
                        this.copyToClipboard();
                        return true;
                    case GLFW.GLFW_KEY_V:
                        this.pasteFromClipboard();
                        return true;
                    // Cut works only with a selection, but the key is consumed either way.
                    case GLFW.GLFW_KEY_X:
                        if (this.hasSelection()) {
                            this.copyToClipboard();
                            this.deleteSelection();
                        }

                        return true;
                }
            }

            switch (keyCode) {
                // Enter commits and ends editing. Escape ends editing without committing; the
                // abandoned buffer is not shown, because the inactive field displays the current
                // color and the next activation reloads the buffer.
                case GLFW.GLFW_KEY_ENTER:
                case GLFW.GLFW_KEY_KP_ENTER:
                    this.commitHexInput();
                    this.hexInputActive = false;
                    this.clearSelection();
                    return true;
                case GLFW.GLFW_KEY_ESCAPE:
                    this.hexInputActive = false;
                    this.clearSelection();
                    return true;
                // Backspace removes the selection, or the character before the cursor. For
                // example, "FF00" with the cursor at 2 becomes "F00" with the cursor at 1.
                case GLFW.GLFW_KEY_BACKSPACE:
                    if (this.hasSelection()) {
                        this.deleteSelection();
                    } else if (this.hexCursorPosition > 0) {
                        this.hexInputText = this.hexInputText.substring(0, this.hexCursorPosition - 1) + this.hexInputText.substring(this.hexCursorPosition);
                        this.hexCursorPosition--;
                    }

                    return true;
                // Delete removes the selection, or the character at the cursor. The cursor stays
                // where it is because the following text shifts left onto it.
                case GLFW.GLFW_KEY_DELETE:
                    if (this.hasSelection()) {
                        this.deleteSelection();
                    } else if (this.hexCursorPosition < this.hexInputText.length()) {
                        this.hexInputText = this.hexInputText.substring(0, this.hexCursorPosition) + this.hexInputText.substring(this.hexCursorPosition + 1);
                    }

                    return true;
                case GLFW.GLFW_KEY_RIGHT:
                    this.moveCursor(1);
                    return true;
                case GLFW.GLFW_KEY_LEFT:
                    this.moveCursor(-1);
                    return true;
                // Home and End move to the buffer's ends and then grow the selection if Shift is
                // held.
                case GLFW.GLFW_KEY_HOME:
                    this.hexCursorPosition = 0;
                    this.extendSelectionWithShift();
                    return true;
                case GLFW.GLFW_KEY_END:
                    this.hexCursorPosition = this.hexInputText.length();
                    this.extendSelectionWithShift();
                    return true;
                default:
                    return false;
            }
        }
    }

    /**
     * Accepts only hex digits and stores them upper-case at the cursor. A selection is removed
     * first. With 8 characters already present the digit is consumed but not inserted. Other
     * characters return false.
     */
    @Override
    public boolean charTyped(char chr, int modifiers) {
        if (!this.hexInputActive) {
            return false;
        } else if (this.isHexDigit(chr)) {
            if (this.hasSelection()) {
                this.deleteSelection();
            }

            if (this.hexInputText.length() < 8) {
                this.hexInputText = this.hexInputText.substring(0, this.hexCursorPosition) + Character.toUpperCase(chr) + this.hexInputText.substring(this.hexCursorPosition);
                ++this.hexCursorPosition;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Checks only ASCII ranges, so full-width or other Unicode digits are rejected.
     */
    private boolean isHexDigit(char c) {
        return c >= '0' && c <= '9' || c >= 'A' && c <= 'F' || c >= 'a' && c <= 'f';
    }

    /**
     * Saturation is the pointer's offset across the palette divided by its width; brightness is 1
     * minus the offset down divided by 70. For a 120 px row, a pointer 22 px into the 88 px
     * palette and 14 px down gives 0.25 and 0.8. A pointer outside the palette during a drag gives
     * values below 0 or above 1, which go to the setters as they are.
     */
    private void updatePaletteFromMouse(double mouseX, double mouseY) {
        float tempX = this.x;
        float baseY = this.y + this.height + 4.0F;
        float defaultPadding = 4.0F;
        float currentY = baseY + defaultPadding;
        float currentX = tempX + defaultPadding;
        float contentWidth = this.width - 8.0F;
        float mainContentHeight = PALETTE_SIZE;
        float saturationWidth = 20.0F;
        float spacing = SPACING;
        float paletteWidth = contentWidth - saturationWidth - spacing;
        float paletteX = currentX + saturationWidth + spacing;
        float saturation = (float)((mouseX - paletteX) / paletteWidth);
        float brightness = 1.0F - (float)((mouseY - currentY) / 70.0);
        this.colorSetting.setSaturation(saturation);
        this.colorSetting.setBrightness(brightness);
    }

    /**
     * Hue is the vertical offset from the strip's top divided by 70. A pointer 35 px down gives
     * 0.5.
     */
    private void updateHueFromMouse(double mouseY) {
        float baseY = this.y + this.height + 4.0F;
        float defaultPadding = 4.0F;
        float currentY = baseY + defaultPadding;
        float hue = (float)((mouseY - currentY) / 70.0);
        this.colorSetting.setHue(hue);
    }

    /**
     * Alpha is the vertical offset divided by 70, so the top is transparent and the bottom opaque,
     * matching the handle placement in renderAlphaSlider.
     */
    private void updateAlphaFromMouse(double mouseY) {
        float baseY = this.y + this.height + 4.0F;
        float defaultPadding = 4.0F;
        float currentY = baseY + defaultPadding;
        float alpha = (float)((mouseY - currentY) / 70.0);
        this.colorSetting.setAlpha(alpha);
    }

    /**
     * Reads the stored ARGB instead of the eased display values, so editing starts from the real
     * value even while a transition is still running.
     */
    private String currentSettingHex() {
        int argb = this.colorSetting.getArgb();
        int alpha = argb >> 24 & 255;
        int red = argb >> 16 & 255;
        int green = argb >> 8 & 255;
        int blue = argb & 255;
        return String.format(strings[4], red, green, blue, alpha);
    }

    /**
     * Puts the cursor at the end of the reloaded text. The selection indices are left as they
     * were.
     */
    private void resetHexInput() {
        this.hexInputText = this.currentSettingHex();
        this.hexCursorPosition = this.hexInputText.length();
    }

    /**
     * Accepts 6 digits (RRGGBB, alpha 255), 8 digits (RRGGBBAA) or 3 digits, where each digit is
     * doubled, so "F80" becomes FF, 88, 00. Any other length reloads the buffer from the stored
     * color and changes nothing. Red, green, blue and alpha are read in the same order the format
     * in strings[4] receives them.
     */
    private void commitHexInput() {
        String hex = this.hexInputText.toUpperCase();

        try {
            int red;
            int green;
            int blue;
            int alpha = 255;
            if (hex.length() == 6) {
                red = Integer.parseInt(hex.substring(0, 2), 16);
                green = Integer.parseInt(hex.substring(2, 4), 16);
                blue = Integer.parseInt(hex.substring(4, 6), 16);
            } else if (hex.length() == 8) {
                red = Integer.parseInt(hex.substring(0, 2), 16);
                green = Integer.parseInt(hex.substring(2, 4), 16);
                blue = Integer.parseInt(hex.substring(4, 6), 16);
                alpha = Integer.parseInt(hex.substring(6, 8), 16);
            } else {
                if (hex.length() != 3) {
                    this.resetHexInput();
                    return;
                }

                red = Integer.parseInt(hex.substring(0, 1) + hex.substring(0, 1), 16);
                green = Integer.parseInt(hex.substring(1, 2) + hex.substring(1, 2), 16);
                blue = Integer.parseInt(hex.substring(2, 3) + hex.substring(2, 3), 16);
            }

            // The RGB value is turned into hue, saturation and brightness to match how the setting
            // stores it. For example, 255, 0, 0 gives 0, 1, 1. Alpha is scaled separately, so 128
            // becomes about 0.502.
            float[] hsb = Color.RGBtoHSB(red, green, blue, null);
            this.colorSetting.setHue(hsb[0]);
            this.colorSetting.setSaturation(hsb[1]);
            this.colorSetting.setBrightness(hsb[2]);
            this.colorSetting.setAlpha(alpha / 255.0F);
        } catch (NumberFormatException e) {
            this.resetHexInput();
        }

    }

    /**
     * Nothing to do per tick, because every animation here is driven by frame time in render.
     */
    @Override
    public void tick() {
    }

    /**
     * Covers only the header row. The expanded area below is handled by the separate isOver tests.
     */
    @Override
    public boolean isHover(double mouseX, double mouseY) {
        return mouseX >= this.x && mouseX <= this.x + this.width && mouseY >= this.y && mouseY <= this.y + this.height;
    }

    /**
     * Adds 104 px scaled by expandAnimation to the header height. Half open adds 52 px, which lets
     * the surrounding list make room smoothly.
     */
    public float getAnimatedHeight() {
        float baseHeight = 104.0F;
        float extra = baseHeight * this.expandAnimation;
        return this.height + extra;
    }

    public boolean isExpanded() {
        return this.expanded;
    }

    public boolean isHexInputActive() {
        return this.hexInputActive;
    }

    /**
     * True while any of the three drags is active.
     */
    public boolean isDragging() {
        return this.draggingPalette || this.draggingHue || this.draggingAlpha;
    }

    // Bootstrap methods for the string-concatenation call sites; they are resolved by name.
    private static CallSite ahX(MethodHandles.Lookup lookup, String name, MethodType type, String recipe)
            throws StringConcatException {
        // Each of these passes strings[0] as the only constant for the recipe, so every constant
        // placeholder in the recipe is filled with that entry.
        return StringConcatFactory.makeConcatWithConstants(lookup, name, type, recipe, strings[0]);
    }

    private static CallSite ahY(MethodHandles.Lookup lookup, String name, MethodType type, String recipe)
            throws StringConcatException {
        return StringConcatFactory.makeConcatWithConstants(lookup, name, type, recipe, strings[0]);
    }

    private static CallSite ahZ(MethodHandles.Lookup lookup, String name, MethodType type, String recipe)
            throws StringConcatException {
        return StringConcatFactory.makeConcatWithConstants(lookup, name, type, recipe, strings[0]);
    }

    private static CallSite aia(MethodHandles.Lookup lookup, String name, MethodType type, String recipe)
            throws StringConcatException {
        return StringConcatFactory.makeConcatWithConstants(lookup, name, type, recipe, strings[0]);
    }

    private static CallSite aib(MethodHandles.Lookup lookup, String name, MethodType type, String recipe)
            throws StringConcatException {
        return StringConcatFactory.makeConcatWithConstants(lookup, name, type, recipe, strings[0]);
    }

    // Decodes one entry of the obfuscated string table.
    private static String decode(char[] chars, long key, int seed) {
        // Transforms the array in place and returns it as a String. Each character is XORed with a
        // rolling mask built from the key, the seed and the index.
        int mask = 0x97da3c6 ^ seed;
        for (int index = 0; index < chars.length; index++) {
            mask = -(mask ^ (int) key ^ ~index ^ seed - index * chars.length) * seed | index;
            chars[index] ^= mask;
            int shift = index & 0xff;
            // Rotates the seed left by the index's low byte. Java uses only the low 5 bits of an
            // int shift count, so index 33 rotates by 1, the same as index 1.
            seed = seed << shift | seed >>> -shift;
            key ^= (long) shift;
        }
        return new String(chars);
    }

    /**
     * Runs once from the static block. Each entry is produced by its own key and seed pair.
     */
    private static void initStrings() {
        strings[0] = decode("".toCharArray(), 28303L, 2027038148);
        strings[1] = decode("".toCharArray(), 52917L, -821529878);
        strings[2] = decode("".toCharArray(), 801L, 919543962);
        strings[3] = decode("".toCharArray(), 4773L, 2072372501);
        strings[4] = decode(""
                .toCharArray(), 89385L, -999468777);
        strings[5] = decode("".toCharArray(), 93335L, -1598245919);
        strings[6] = decode(""
                .toCharArray(), 23478L, 1009989211);
    }

    /**
     * Slot 0 caches the linked call site and slot 1 caches its bootstrap handle. The site is built
     * on first use by calling the bootstrap with the name makeConcatWithConstants and type
     * (String)String. A link failure is cached too, and is thrown again on every later call.
     */
    private static String concatSelection(String value) {
        LinkageCell linked = LinkageCell.cells.get(0);
        if (linked == null) {
            try {
                linked = LinkageCell.keep(0,
                        LinkageCell.site(selectionBootstrap(), MethodHandles.lookup(), "makeConcatWithConstants", concatType(),
                        ""), null);
            } catch (LinkageError error) {
                linked = LinkageCell.keep(0, null, error);
            }
        }
        try {
            // invokeExact needs the call to match (String)String exactly, hence the cast to String
            // on the result. pass rethrows any failure without wrapping it.
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable thrown) {
            throw LinkageCell.pass(thrown);
        }
    }

    /**
     * Looks up a static method of ColorComponent that has the bootstrap signature. A reflective
     * failure is turned into a LinkageError and cached in slot 1 in place of the handle.
     */
    private static MethodHandle selectionBootstrap() {
        LinkageCell linked = LinkageCell.cells.get(1);
        if (linked == null) {
            try {
                linked = LinkageCell.keep(1, MethodHandles.lookup().findStatic(ColorComponent.class, "", bootstrapType()),
                        null);
            } catch (ReflectiveOperationException error) {
                linked = LinkageCell.keep(1, null, LinkageCell.failure(error));
            } catch (LinkageError error) {
                linked = LinkageCell.keep(1, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * The signature shared by the five bootstrap methods above: Lookup, name, type and recipe,
     * returning a CallSite.
     */
    private static MethodType bootstrapType() {
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, String.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    /**
     * The type every concatenation site here must have; site compares the linked target's type
     * against it.
     */
    private static MethodType concatType() {
        Class<?>[] parameters = {String.class};
        return MethodType.methodType(String.class, parameters);
    }

    /**
     * The same scheme as concatSelection, using slots 2 and 3. Its result is what copyToClipboard
     * copies when nothing is selected.
     */
    private static String concatInputText(String value) {
        LinkageCell linked = LinkageCell.cells.get(2);
        if (linked == null) {
            try {
                linked = LinkageCell.keep(2,
                        LinkageCell.site(inputTextBootstrap(), MethodHandles.lookup(), "makeConcatWithConstants", concatType(),
                        ""), null);
            } catch (LinkageError error) {
                linked = LinkageCell.keep(2, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable thrown) {
            throw LinkageCell.pass(thrown);
        }
    }

    private static MethodHandle inputTextBootstrap() {
        LinkageCell linked = LinkageCell.cells.get(3);
        if (linked == null) {
            try {
                linked = LinkageCell.keep(3, MethodHandles.lookup().findStatic(ColorComponent.class, "", bootstrapType()),
                        null);
            } catch (ReflectiveOperationException error) {
                linked = LinkageCell.keep(3, null, LinkageCell.failure(error));
            } catch (LinkageError error) {
                linked = LinkageCell.keep(3, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * Slots 4 and 5. Its result is measured to place the selection start in the hex field.
     */
    private static String concatBeforeSelection(String value) {
        LinkageCell linked = LinkageCell.cells.get(4);
        if (linked == null) {
            try {
                linked = LinkageCell.keep(4,
                        LinkageCell.site(beforeSelectionBootstrap(), MethodHandles.lookup(), "makeConcatWithConstants", concatType(),
                        ""), null);
            } catch (LinkageError error) {
                linked = LinkageCell.keep(4, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable thrown) {
            throw LinkageCell.pass(thrown);
        }
    }

    private static MethodHandle beforeSelectionBootstrap() {
        LinkageCell linked = LinkageCell.cells.get(5);
        if (linked == null) {
            try {
                linked = LinkageCell.keep(5, MethodHandles.lookup().findStatic(ColorComponent.class, "", bootstrapType()),
                        null);
            } catch (ReflectiveOperationException error) {
                linked = LinkageCell.keep(5, null, LinkageCell.failure(error));
            } catch (LinkageError error) {
                linked = LinkageCell.keep(5, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * Slots 6 and 7. Its result is the text drawn as the hex field's value.
     */
    private static String concatDisplayText(String value) {
        LinkageCell linked = LinkageCell.cells.get(6);
        if (linked == null) {
            try {
                linked = LinkageCell.keep(6,
                        LinkageCell.site(displayTextBootstrap(), MethodHandles.lookup(), "makeConcatWithConstants", concatType(),
                        ""), null);
            } catch (LinkageError error) {
                linked = LinkageCell.keep(6, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable thrown) {
            throw LinkageCell.pass(thrown);
        }
    }

    private static MethodHandle displayTextBootstrap() {
        LinkageCell linked = LinkageCell.cells.get(7);
        if (linked == null) {
            try {
                linked = LinkageCell.keep(7, MethodHandles.lookup().findStatic(ColorComponent.class, "", bootstrapType()),
                        null);
            } catch (ReflectiveOperationException error) {
                linked = LinkageCell.keep(7, null, LinkageCell.failure(error));
            } catch (LinkageError error) {
                linked = LinkageCell.keep(7, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * Slots 8 and 9. Its result is measured to place the text cursor.
     */
    private static String concatBeforeCursor(String value) {
        LinkageCell linked = LinkageCell.cells.get(8);
        if (linked == null) {
            try {
                linked = LinkageCell.keep(8,
                        LinkageCell.site(beforeCursorBootstrap(), MethodHandles.lookup(), "makeConcatWithConstants", concatType(),
                        ""), null);
            } catch (LinkageError error) {
                linked = LinkageCell.keep(8, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable thrown) {
            throw LinkageCell.pass(thrown);
        }
    }

    private static MethodHandle beforeCursorBootstrap() {
        LinkageCell linked = LinkageCell.cells.get(9);
        if (linked == null) {
            try {
                linked = LinkageCell.keep(9, MethodHandles.lookup().findStatic(ColorComponent.class, "", bootstrapType()),
                        null);
            } catch (ReflectiveOperationException error) {
                linked = LinkageCell.keep(9, null, LinkageCell.failure(error));
            } catch (LinkageError error) {
                linked = LinkageCell.keep(9, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    // Lazily linked call sites and bootstrap handles, cached per slot.
    private static final class LinkageCell {
        /**
         * Ten slots, one call-site slot and one bootstrap-handle slot for each of the five
         * concatenation helpers. Slots stay null until first use.
         */
        static final AtomicReferenceArray<LinkageCell> cells = new AtomicReferenceArray<>(10);
        /**
         * A cell holds either the linked object or the LinkageError that linking raised.
         */
        final Object value;
        final LinkageError error;

        LinkageCell(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * compareAndSet stores the cell only into an empty slot. If two threads link at the same
         * time, both return whichever cell was stored first, so every caller ends up with the same
         * object.
         */
        static LinkageCell keep(int cell, Object value, LinkageError error) {
            cells.compareAndSet(cell, null, new LinkageCell(value, error));
            return (LinkageCell)cells.get(cell);
        }

        /**
         * A stored error is thrown again each time, so a failed link fails the same way on every
         * call instead of retrying.
         */
        Object get() {
            if (this.error != null) {
                throw this.error;
            } else {
                return this.value;
            }
        }

        /**
         * Calls the bootstrap with the lookup, name, type and constant. The result must be a
         * CallSite whose target type equals the requested type in arguments[2]. Errors pass
         * through unchanged; any other throwable is wrapped in a BootstrapMethodError.
         */
        static Object site(MethodHandle bootstrap, Object... arguments) {
            try {
                Object made = bootstrap.invokeWithArguments(arguments);
                if (!(made instanceof CallSite)) {
                    throw new ClassCastException();
                } else if (!((CallSite)made).getTarget().type().equals(arguments[2])) {
                    throw new WrongMethodTypeException();
                } else {
                    return made;
                }
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        /**
         * Accepts only a bootstrap with at least two parameters whose first is a Lookup. Its
         * result is passed through an identity handle for the class in arguments[2], so it is
         * converted to that type before being returned.
         */
        static Object constant(MethodHandle bootstrap, Object... arguments) {
            try {
                if (bootstrap.type().parameterCount() >= 2 && bootstrap.type().parameterType(0) == MethodHandles.Lookup.class) {
                    return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
                } else {
                    throw new BootstrapMethodError();
                }
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        /**
         * Uses the cause directly if it is already a LinkageError. Otherwise it picks the matching
         * subclass (IllegalAccessError, NoSuchMethodError or NoSuchFieldError), falling back to
         * IncompatibleClassChangeError, and attaches the original cause, or the exception itself
         * when there is none.
         */
        static LinkageError failure(ReflectiveOperationException thrown) {
            if (thrown.getCause() instanceof LinkageError) {
                return (LinkageError)thrown.getCause();
            } else {
                LinkageError error = new IncompatibleClassChangeError(thrown.getMessage());
                if (thrown instanceof IllegalAccessException) {
                    error = new IllegalAccessError(thrown.getMessage());
                }

                if (thrown instanceof NoSuchMethodException) {
                    error = new NoSuchMethodError(thrown.getMessage());
                }

                if (thrown instanceof NoSuchFieldException) {
                    error = new NoSuchFieldError(thrown.getMessage());
                }

                error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
                return (LinkageError)error;
            }
        }

        /**
         * Throws the given throwable unchanged, checked or not. The RuntimeException return type
         * exists only so callers can write throw pass(...); the method never returns.
         */
        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}

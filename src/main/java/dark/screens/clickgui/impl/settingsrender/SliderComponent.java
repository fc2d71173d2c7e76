/*
 * Draws a labelled slider for a numeric setting and turns left clicks and drags on its track into
 * new values. A left click inside the padded track area starts a drag and sets the value from the
 * mouse x. While dragging, both mouseDragged and every render call re-read the x, and
 * mouseReleased ends the drag. Rendering eases the drawn fill toward the value's fraction of
 * min..max, so the bar and knob glide instead of jumping.
 */
package dark.screens.clickgui.impl.settingsrender;

import dark.modules.module.setting.implement.SliderSettings;
import dark.util.interfaces.AbstractSettingComponent;
import dark.util.render.Render2D;
import dark.util.render.font.Fonts;

import java.awt.Color;

import net.minecraft.class_332;

/**
 * Slider for a {@link SliderSettings}: click or drag along the track to set a value between min and max.
 */
public class SliderComponent extends AbstractSettingComponent {
    private static final float TRACK_WIDTH = 60f;
    private static final float TRACK_HEIGHT = 3f;

    private final SliderSettings setting;
    private boolean dragging;
    /**
     * Below 0 until the first render, which then snaps it straight to the target instead of easing
     * up from an empty bar.
     */
    private float animatedFill = -1f;

    public SliderComponent(SliderSettings setting) {
        super(setting);
        this.setting = setting;
    }

    private float trackX() {
        return x + width - TRACK_WIDTH - 2f;
    }

    private float trackY() {
        return y + height / 2f + 2f;
    }

    /**
     * A zero or negative range (max not above min) yields 0 instead of dividing by it; otherwise
     * the result is clamped to 0..1, e.g. min 0, max 10, value 2.5 gives 0.25.
     */
    private float fraction() {
        float range = setting.getMax() - setting.getMin();
        if (range <= 0) return 0f;
        return Math.max(0f, Math.min(1f, (setting.getValue() - setting.getMin()) / range));
    }

    private String valueText() {
        // Integer settings show a whole number; others show two decimals, formatted with the ROOT
        // locale so the separator is a dot whatever the user's locale.
        if (setting.isInteger()) return String.valueOf(setting.getIntValue());
        return String.format(java.util.Locale.ROOT, "%.2f", setting.getValue());
    }

    @Override
    public void render(class_332 context, int mouseX, int mouseY, float delta) {
        // Re-reading the mouse here keeps the value following the cursor even in frames that get
        // no drag event.
        if (dragging) {
            setFromMouse(mouseX);
        }
        float target = fraction();
        // Each frame closes 30% of the remaining gap, so easing from 0 toward 1 draws 0.3, 0.51,
        // 0.657 and so on.
        animatedFill = animatedFill < 0 ? target : animatedFill + (target - animatedFill) * 0.3f;

        Fonts.BOLD.drawText(setting.getName(), x + 0.5f, y + height / 2f - 7.5f, 6,
                applyAlpha(new Color(210, 210, 220, 200)).getRGB());
        String value = valueText();
        Fonts.BOLD.drawText(value, x + width - Fonts.BOLD.getWidth(value, 5) - 2f, y + height / 2f - 6.5f, 5,
                applyAlpha(new Color(160, 160, 170, 200)).getRGB());

        Render2D.drawRoundedRect(trackX(), trackY(), TRACK_WIDTH, TRACK_HEIGHT, applyAlpha(new Color(60, 60, 65, 160)).getRGB(), 1.5f);
        Render2D.drawRoundedRect(trackX(), trackY(), TRACK_WIDTH * animatedFill, TRACK_HEIGHT,
                applyAlpha(new Color(170, 170, 180, 220)).getRGB(), 1.5f);
        // The 5 px knob is centred on the end of the fill, hence the 2.5 px shift to the left.
        Render2D.drawRoundedRect(trackX() + TRACK_WIDTH * animatedFill - 2.5f, trackY() - 1f, 5f, 5f,
                applyAlpha(new Color(235, 235, 240, 255)).getRGB(), 2.5f);
    }

    /**
     * The hit area is the track grown by 2 px on each side and 4 px above and below, which makes
     * the 3 px high track easier to grab.
     */
    private boolean onTrack(double mouseX, double mouseY) {
        return mouseX >= trackX() - 2 && mouseX <= trackX() + TRACK_WIDTH + 2
                && mouseY >= trackY() - 4 && mouseY <= trackY() + TRACK_HEIGHT + 4;
    }

    private void setFromMouse(double mouseX) {
        // Maps mouse x to 0..1 across the 60 px track and clamps it, so dragging past either end
        // pins the value to min or max; e.g. 15 px right of the track start gives t 0.25, so the
        // value is min + 0.25 * (max - min).
        float t = (float) Math.max(0, Math.min(1, (mouseX - trackX()) / TRACK_WIDTH));
        setting.setValue(setting.getMin() + (setting.getMax() - setting.getMin()) * t);
    }

    @Override
    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        if (button == 0 && onTrack(mouseX, mouseY)) {
            dragging = true;
            setFromMouse(mouseX);
            return true;
        }
        return false;
    }

    @Override
    public boolean mouseDragged(double mouseX, double mouseY, int button, double deltaX, double deltaY) {
        if (dragging) {
            setFromMouse(mouseX);
            return true;
        }
        return false;
    }

    @Override
    public boolean mouseReleased(double mouseX, double mouseY, int button) {
        if (dragging) {
            dragging = false;
            return true;
        }
        return false;
    }
}

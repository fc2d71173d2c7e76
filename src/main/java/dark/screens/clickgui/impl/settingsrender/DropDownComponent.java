/*
 * Implements the shared drop-down behaviour. Subclasses supply the options, header text, selection
 * test, pick action and option drawing; this class draws the header, runs the open animation and
 * hit-tests clicks. `getAnimatedHeight` is the only method that advances the animation, and
 * `isHover` also calls it. `render` only reads the progress.
 */
package dark.screens.clickgui.impl.settingsrender;

import dark.modules.module.setting.Setting;
import dark.util.interfaces.AbstractSettingComponent;
import dark.util.render.Render2D;
import dark.util.render.font.Fonts;

import java.awt.Color;
import java.util.List;

import net.minecraft.class_332;

/**
 * What the select and multi-select widgets share: clicking the header opens the option list, clicking an option
 * picks it. The row grows while the list is open ({@link #getAnimatedHeight()}).
 */
abstract class DropDownComponent extends AbstractSettingComponent {
    static final float HEADER_HEIGHT = 16f;
    static final float OPTION_HEIGHT = 10f;

    private boolean expanded;
    private float expandAnimation;
    private long lastUpdateTime = System.currentTimeMillis();

    DropDownComponent(Setting setting) {
        super(setting);
    }

    protected abstract List<String> options();

    // The text at the right of the header
    protected abstract String headerValue();

    protected abstract boolean isOn(String option);

    protected abstract void pick(String option);

    // Draws one option row at optionY; alpha follows the open animation
    protected abstract void drawOption(String option, float optionY, int alpha);

    public boolean isExpanded() {
        return expanded;
    }

    // Height of the row including the part of the option list that is open; advances the open/close animation
    public float getAnimatedHeight() {
        long now = System.currentTimeMillis();
        float dt = Math.min((now - lastUpdateTime) / 1000f, 0.1f);
        lastUpdateTime = now;
        float target = expanded ? 1f : 0f;
        expandAnimation += (target - expandAnimation) * Math.min(1f, dt * 12f);
        // Snaps within 0.01 so the progress settles exactly at 0 or 1.
        if (Math.abs(expandAnimation - target) < 0.01f) expandAnimation = target;
        return HEADER_HEIGHT + options().size() * OPTION_HEIGHT * expandAnimation;
    }

    protected Color optionColor(String option, int alpha) {
        return isOn(option) ? new Color(235, 235, 240, alpha) : new Color(150, 150, 160, alpha);
    }

    @Override
    public void render(class_332 context, int mouseX, int mouseY, float delta) {
        Fonts.BOLD.drawText(getSetting().getName(), x + 0.5f, y + HEADER_HEIGHT / 2f - 3f, 6,
                applyAlpha(new Color(210, 210, 220, 200)).getRGB());
        String value = headerValue();
        Fonts.BOLD.drawText(value, x + width - Fonts.BOLD.getWidth(value, 5) - 4f, y + HEADER_HEIGHT / 2f - 2.5f, 5,
                applyAlpha(new Color(160, 160, 170, 220)).getRGB());
        // Options are drawn only when the list is more than 1 % open.
        if (expandAnimation <= 0.01f) return;

        List<String> options = options();
        float listY = y + HEADER_HEIGHT;
        Render2D.drawRoundedRect(x, listY, width, options.size() * OPTION_HEIGHT * expandAnimation,
                applyAlpha(new Color(35, 35, 40, (int) (120 * expandAnimation))).getRGB(), 3f);
        for (int i = 0; i < options.size(); i++) {
            // While animating, option rows bunch toward the header and their alpha is 220 ×
            // progress.
            drawOption(options.get(i), listY + i * OPTION_HEIGHT * expandAnimation, (int) (220 * expandAnimation));
        }
    }

    @Override
    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        // A click outside the row's width is ignored whatever its height.
        if (mouseX < x || mouseX > x + width) return false;
        // Any mouse button on the header toggles the list.
        if (mouseY >= y && mouseY <= y + HEADER_HEIGHT) {
            expanded = !expanded;
            return true;
        }
        if (expanded && button == 0) {
            // The index uses the full option height, matching the drawn rows once fully open.
            // Example: mouseY = y + 16 + 25 gives index 2. Picking does not close the list, and
            // only left clicks pick.
            int index = (int) ((mouseY - y - HEADER_HEIGHT) / OPTION_HEIGHT);
            List<String> options = options();
            if (mouseY >= y + HEADER_HEIGHT && index >= 0 && index < options.size()) {
                pick(options.get(index));
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean isHover(double mouseX, double mouseY) {
        // The hover area includes the open part of the list, and each call also advances the
        // animation.
        return mouseX >= x && mouseX <= x + width && mouseY >= y && mouseY <= y + getAnimatedHeight();
    }
}

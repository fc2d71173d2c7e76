/*
 * Draws a boolean setting as a name, an optional description below it and a sliding switch at the
 * right. A left click anywhere in the row toggles the value. The switch eases toward the value
 * using elapsed real time.
 */
package dark.screens.clickgui.impl.settingsrender;

import dark.modules.module.setting.implement.BooleanSetting;
import dark.util.interfaces.AbstractSettingComponent;
import dark.util.render.Render2D;
import dark.util.render.font.Fonts;

import java.awt.Color;

import net.minecraft.class_332;

/**
 * On/off switch for a {@link BooleanSetting}; clicking the row toggles it.
 */
public class CheckboxComponent extends AbstractSettingComponent {
    private static final float BOX_WIDTH = 16f;
    private static final float BOX_HEIGHT = 8f;

    private final BooleanSetting setting;
    private float toggleAnimation;
    private long lastUpdateTime = System.currentTimeMillis();

    public CheckboxComponent(BooleanSetting setting) {
        super(setting);
        this.setting = setting;
        // Starts at the current value, so opening the panel does not animate the switch.
        this.toggleAnimation = setting.isValue() ? 1f : 0f;
    }

    @Override
    public void render(class_332 context, int mouseX, int mouseY, float delta) {
        long now = System.currentTimeMillis();
        float dt = Math.min((now - lastUpdateTime) / 1000f, 0.1f);
        lastUpdateTime = now;
        float target = setting.isValue() ? 1f : 0f;
        // The step is dt × 10 with dt capped at 0.1 s, so after a pause the switch reaches its
        // target in one frame.
        toggleAnimation += (target - toggleAnimation) * Math.min(1f, dt * 10f);

        // The name sits 7.5 px above the centre and the description 0.5 px below it, forming two
        // lines in one row.
        Fonts.BOLD.drawText(setting.getName(), x + 0.5f, y + height / 2f - 7.5f, 6,
                applyAlpha(new Color(210, 210, 220, 200)).getRGB());
        String description = setting.getDescription();
        if (description != null && !description.isEmpty()) {
            Fonts.BOLD.drawText(description, x + 0.5f, y + height / 2f + 0.5f, 5,
                    applyAlpha(new Color(128, 128, 128, 128)).getRGB());
        }

        float boxX = x + width - BOX_WIDTH - 2f;
        float boxY = y + height / 2f - BOX_HEIGHT / 2f;
        int off = 40;
        int on = 140;
        // The track shade runs from 40 off to 140 on; halfway through the animation it is 90.
        int shade = (int) (off + (on - off) * toggleAnimation);
        Render2D.drawRoundedRect(boxX, boxY, BOX_WIDTH, BOX_HEIGHT, applyAlpha(new Color(shade, shade, shade, 160)).getRGB(), 4f);
        // The 6×6 knob, inset 1 px, travels BOX_WIDTH − BOX_HEIGHT = 8 px from left to right.
        float knobX = boxX + 1f + (BOX_WIDTH - BOX_HEIGHT) * toggleAnimation;
        Render2D.drawRoundedRect(knobX, boxY + 1f, BOX_HEIGHT - 2f, BOX_HEIGHT - 2f,
                applyAlpha(new Color(230, 230, 235, 230)).getRGB(), 3f);
    }

    @Override
    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        // The whole row is clickable through isHover, not just the switch.
        if (button == 0 && isHover(mouseX, mouseY)) {
            setting.toggle();
            return true;
        }
        return false;
    }
}

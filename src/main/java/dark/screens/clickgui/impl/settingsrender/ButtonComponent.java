/*
 * Draws a button setting as a label with a fixed 40×10 box at the right edge and runs the
 * setting's `press` on a left click inside that box. A hover value eases toward 1 or 0 each frame
 * and lightens the box.
 */
package dark.screens.clickgui.impl.settingsrender;

import dark.modules.module.setting.implement.ButtonSetting;
import dark.util.interfaces.AbstractSettingComponent;
import dark.util.render.Render2D;
import dark.util.render.font.Fonts;

import java.awt.Color;

import net.minecraft.class_332;

/**
 * A press button for a {@link ButtonSetting}: clicking it runs the setting's action.
 */
public class ButtonComponent extends AbstractSettingComponent {
    private static final float BUTTON_WIDTH = 40f;
    private static final float BUTTON_HEIGHT = 10f;

    private final ButtonSetting setting;
    private float hoverAnimation;

    public ButtonComponent(ButtonSetting setting) {
        super(setting);
        this.setting = setting;
    }

    private float buttonX() {
        return x + width - BUTTON_WIDTH - 2f;
    }

    private float buttonY() {
        return y + height / 2f - BUTTON_HEIGHT / 2f;
    }

    /**
     * The hit area is only the button box, not the whole row.
     */
    private boolean onButton(double mouseX, double mouseY) {
        return mouseX >= buttonX() && mouseX <= buttonX() + BUTTON_WIDTH
                && mouseY >= buttonY() && mouseY <= buttonY() + BUTTON_HEIGHT;
    }

    @Override
    public void render(class_332 context, int mouseX, int mouseY, float delta) {
        // The hover value eases 20 % per render call with no time delta, so its speed depends on
        // frame rate. Example from 0: 0.2, then 0.36.
        hoverAnimation += ((onButton(mouseX, mouseY) ? 1f : 0f) - hoverAnimation) * 0.2f;
        Fonts.BOLD.drawText(setting.getName(), x + 0.5f, y + height / 2f - 3f, 6,
                applyAlpha(new Color(210, 210, 220, 200)).getRGB());
        // The shade goes from 45 idle to 70 fully hovered; blue gets +5 for a slight tint.
        int shade = (int) (45 + 25 * hoverAnimation);
        Render2D.drawRoundedRect(buttonX(), buttonY(), BUTTON_WIDTH, BUTTON_HEIGHT,
                applyAlpha(new Color(shade, shade, shade + 5, 160)).getRGB(), 3f);
        Render2D.drawRoundedRectOutlineStroke(buttonX(), buttonY(), BUTTON_WIDTH, BUTTON_HEIGHT, 0.5f,
                applyAlpha(new Color(155, 155, 155, 100)).getRGB(), 3f);
    }

    @Override
    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        // Only the left button presses; other buttons pass through.
        if (button == 0 && onButton(mouseX, mouseY)) {
            setting.press();
            return true;
        }
        return false;
    }
}

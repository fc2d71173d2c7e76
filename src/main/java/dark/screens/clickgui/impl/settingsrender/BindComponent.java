/*
 * Edits a bind setting through a right-aligned box that shows the current key name. A left click
 * on the row sets this instance into listening mode. The next key press, or a click with any
 * button other than left, then stores the new key and ends listening.
 */
package dark.screens.clickgui.impl.settingsrender;

import dark.modules.module.setting.implement.BindSetting;
import dark.screens.clickgui.impl.module.handler.ModuleBindHandler;
import dark.util.interfaces.AbstractSettingComponent;
import dark.util.render.Render2D;
import dark.util.render.font.Fonts;

import java.awt.Color;

import net.minecraft.class_332;

import org.lwjgl.glfw.GLFW;

/**
 * Key picker for a {@link BindSetting}: click to listen, then press a key (Escape/Delete/Backspace clears it).
 * Mouse buttons other than the left one can be bound while listening.
 */
public class BindComponent extends AbstractSettingComponent {
    private static final float BOX_HEIGHT = 10f;

    private final BindSetting setting;
    private final ModuleBindHandler bindHandler = new ModuleBindHandler();
    private boolean listening;

    public BindComponent(BindSetting setting) {
        super(setting);
        this.setting = setting;
    }

    private String label() {
        return bindHandler.getKeyName(setting.getKey());
    }

    /**
     * The box is at least 20 px wide; otherwise it is the label width plus 4 px of padding on each
     * side.
     */
    private float boxWidth() {
        return Math.max(20f, Fonts.BOLD.getWidth(label(), 5) + 8f);
    }

    private float boxX() {
        return x + width - boxWidth() - 2f;
    }

    private float boxY() {
        return y + height / 2f - BOX_HEIGHT / 2f;
    }

    @Override
    public void render(class_332 context, int mouseX, int mouseY, float delta) {
        Fonts.BOLD.drawText(setting.getName(), x + 0.5f, y + height / 2f - 3f, 6,
                applyAlpha(new Color(210, 210, 220, 200)).getRGB());
        float bw = boxWidth();
        Color border = listening ? new Color(100, 140, 180, 200) : new Color(155, 155, 155, 100);
        Render2D.drawRoundedRect(boxX(), boxY(), bw, BOX_HEIGHT, applyAlpha(new Color(40, 40, 45, 140)).getRGB(), 3f);
        Render2D.drawRoundedRectOutlineStroke(boxX(), boxY(), bw, BOX_HEIGHT, 0.5f, applyAlpha(border).getRGB(), 3f);
        Fonts.BOLD.drawText(label(), boxX() + 4f, boxY() + 2.5f, 5, applyAlpha(new Color(210, 210, 220, 220)).getRGB());
    }

    @Override
    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        // While listening, every click this component receives is consumed. A left click cancels
        // without changing the key, while other mouse buttons are stored as the key, so button
        // numbers share the key field with key codes.
        if (listening) {
            if (button != GLFW.GLFW_MOUSE_BUTTON_LEFT) {
                setting.setKey(button);
            }
            listening = false;
            return true;
        }
        // Listening starts only on a left click within the base-class bounds of the whole row, not
        // just the box.
        if (button == GLFW.GLFW_MOUSE_BUTTON_LEFT && isHover(mouseX, mouseY)) {
            listening = true;
            return true;
        }
        return false;
    }

    @Override
    public boolean keyPressed(int keyCode, int scanCode, int modifiers) {
        if (!listening) return false;
        // These three keys clear the bind to -1, which the module list shows as no bind.
        if (keyCode == GLFW.GLFW_KEY_ESCAPE || keyCode == GLFW.GLFW_KEY_DELETE || keyCode == GLFW.GLFW_KEY_BACKSPACE) {
            setting.setKey(-1);
        } else {
            setting.setKey(keyCode);
        }
        listening = false;
        return true;
    }
}

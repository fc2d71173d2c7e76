package dark.screens.clickgui.impl.settingsrender;

import dark.modules.module.setting.implement.MultiSelectSetting;
import dark.util.interfaces.AbstractSettingComponent;
import dark.util.render.Render2D;
import dark.util.render.font.Fonts;

import java.awt.Color;
import java.util.List;

import net.minecraft.class_332;

/**
 * Option list for a {@link MultiSelectSetting}: clicking the header opens the list, clicking an option toggles it.
 * The row grows while the list is open ({@link #getAnimatedHeight()}).
 */
public class MultiSelectComponent extends AbstractSettingComponent {
    private static final float HEADER_HEIGHT = SelectComponent.HEADER_HEIGHT;
    private static final float OPTION_HEIGHT = SelectComponent.OPTION_HEIGHT;

    private final MultiSelectSetting setting;
    private boolean expanded;
    private float expandAnimation;
    private long lastUpdateTime = System.currentTimeMillis();

    public MultiSelectComponent(MultiSelectSetting setting) {
        super(setting);
        this.setting = setting;
    }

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
        if (Math.abs(expandAnimation - target) < 0.01f) expandAnimation = target;
        return HEADER_HEIGHT + setting.getList().size() * OPTION_HEIGHT * expandAnimation;
    }

    @Override
    public void render(class_332 context, int mouseX, int mouseY, float delta) {
        Fonts.BOLD.drawText(setting.getName(), x + 0.5f, y + HEADER_HEIGHT / 2f - 3f, 6,
                applyAlpha(new Color(210, 210, 220, 200)).getRGB());
        String count = setting.getSelected().size() + "/" + setting.getList().size();
        Fonts.BOLD.drawText(count, x + width - Fonts.BOLD.getWidth(count, 5) - 4f, y + HEADER_HEIGHT / 2f - 2.5f, 5,
                applyAlpha(new Color(160, 160, 170, 220)).getRGB());
        if (expandAnimation <= 0.01f) return;

        List<String> options = setting.getList();
        float listY = y + HEADER_HEIGHT;
        Render2D.drawRoundedRect(x, listY, width, options.size() * OPTION_HEIGHT * expandAnimation,
                applyAlpha(new Color(35, 35, 40, (int) (120 * expandAnimation))).getRGB(), 3f);
        for (int i = 0; i < options.size(); i++) {
            String option = options.get(i);
            float optionY = listY + i * OPTION_HEIGHT * expandAnimation;
            int alpha = (int) (220 * expandAnimation);
            boolean on = setting.isSelected(option);
            Render2D.drawRoundedRect(x + 4f, optionY + 3f, 4f, 4f,
                    applyAlpha(on ? new Color(200, 200, 210, alpha) : new Color(70, 70, 75, alpha)).getRGB(), 2f);
            Color color = on ? new Color(235, 235, 240, alpha) : new Color(150, 150, 160, alpha);
            Fonts.BOLD.drawText(option, x + 11f, optionY + 2.5f, 5, applyAlpha(color).getRGB());
        }
    }

    @Override
    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        if (mouseX < x || mouseX > x + width) return false;
        if (mouseY >= y && mouseY <= y + HEADER_HEIGHT) {
            expanded = !expanded;
            return true;
        }
        if (expanded && button == 0) {
            int index = (int) ((mouseY - y - HEADER_HEIGHT) / OPTION_HEIGHT);
            List<String> options = setting.getList();
            if (mouseY >= y + HEADER_HEIGHT && index >= 0 && index < options.size()) {
                setting.toggle(options.get(index));
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean isHover(double mouseX, double mouseY) {
        return mouseX >= x && mouseX <= x + width && mouseY >= y && mouseY <= y + getAnimatedHeight();
    }
}

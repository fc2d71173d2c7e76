/*
 * Connects the drop-down hooks to a multi-select setting. The header shows selected/total, for
 * example "2/5". Picking an option toggles it, and the list stays open for further picks.
 */
package dark.screens.clickgui.impl.settingsrender;

import dark.modules.module.setting.implement.MultiSelectSetting;
import dark.util.render.Render2D;
import dark.util.render.font.Fonts;

import java.awt.Color;
import java.util.List;

/**
 * Option list for a {@link MultiSelectSetting}: clicking the header opens the list, clicking an option toggles it.
 */
public class MultiSelectComponent extends DropDownComponent {
    private final MultiSelectSetting setting;

    public MultiSelectComponent(MultiSelectSetting setting) {
        super(setting);
        this.setting = setting;
    }

    @Override
    protected List<String> options() {
        return setting.getList();
    }

    @Override
    protected String headerValue() {
        return setting.getSelected().size() + "/" + setting.getList().size();
    }

    @Override
    protected boolean isOn(String option) {
        return setting.isSelected(option);
    }

    @Override
    protected void pick(String option) {
        setting.toggle(option);
    }

    @Override
    protected void drawOption(String option, float optionY, int alpha) {
        // A 4×4 marker left of each option is lighter when the option is selected.
        Render2D.drawRoundedRect(x + 4f, optionY + 3f, 4f, 4f,
                applyAlpha(isOn(option) ? new Color(200, 200, 210, alpha) : new Color(70, 70, 75, alpha)).getRGB(), 2f);
        Fonts.BOLD.drawText(option, x + 11f, optionY + 2.5f, 5, applyAlpha(optionColor(option, alpha)).getRGB());
    }
}

/*
 * Connects the drop-down hooks to a select setting. Picking an option sets it as the selection.
 * Options are drawn as text only, brighter for the selected one.
 */
package dark.screens.clickgui.impl.settingsrender;

import dark.modules.module.setting.implement.SelectSetting;
import dark.util.render.font.Fonts;

import java.util.List;

/**
 * Drop-down for a {@link SelectSetting}: clicking the header opens the option list, clicking an option selects it.
 */
public class SelectComponent extends DropDownComponent {
    private final SelectSetting setting;

    public SelectComponent(SelectSetting setting) {
        super(setting);
        this.setting = setting;
    }

    @Override
    protected List<String> options() {
        return setting.getList();
    }

    @Override
    protected String headerValue() {
        // A null selection becomes an empty string, so header drawing and width measuring always
        // receive a string.
        return setting.getSelected() == null ? "" : setting.getSelected();
    }

    @Override
    protected boolean isOn(String option) {
        return setting.isSelected(option);
    }

    @Override
    protected void pick(String option) {
        setting.setSelected(option);
    }

    @Override
    protected void drawOption(String option, float optionY, int alpha) {
        Fonts.BOLD.drawText(option, x + 6f, optionY + 2.5f, 5, applyAlpha(optionColor(option, alpha)).getRGB());
    }
}

/*
 * Turns each setting in a list into its matching GUI component by runtime type checks, appending
 * to a caller-supplied list in the same order as the settings. A setting of none of the listed
 * types adds nothing. The checks are not chained with else, so a setting passing several checks
 * adds one component per match.
 */
package dark.modules.module.setting;

import dark.modules.module.setting.implement.BindSetting;
import dark.modules.module.setting.implement.BooleanSetting;
import dark.modules.module.setting.implement.ButtonSetting;
import dark.modules.module.setting.implement.ColorSetting;
import dark.modules.module.setting.implement.MultiSelectSetting;
import dark.modules.module.setting.implement.SelectSetting;
import dark.modules.module.setting.implement.SliderSettings;
import dark.modules.module.setting.implement.TextSetting;
import dark.screens.clickgui.impl.settingsrender.BindComponent;
import dark.screens.clickgui.impl.settingsrender.ButtonComponent;
import dark.screens.clickgui.impl.settingsrender.CheckboxComponent;
import dark.screens.clickgui.impl.settingsrender.ColorComponent;
import dark.screens.clickgui.impl.settingsrender.MultiSelectComponent;
import dark.screens.clickgui.impl.settingsrender.SelectComponent;
import dark.screens.clickgui.impl.settingsrender.SliderComponent;
import dark.screens.clickgui.impl.settingsrender.TextComponent;
import dark.util.interfaces.AbstractSettingComponent;

import java.util.List;

public class SettingComponentAdder {
    /**
     * components is changed in place and nothing is cleared first, so a second call with the same
     * lists appends a second set of components. A null element fails every instanceof test and is
     * skipped.
     */
    public void addSettingComponents(List<Setting> settings, List<AbstractSettingComponent> components) {
        settings.forEach(
                setting -> {
                    // Each pattern variable binds the cast setting, which is then wrapped in the
                    // component type that renders it.
                    if (setting instanceof BooleanSetting b) {
                        components.add(new CheckboxComponent(b));
                    }
                     if (setting instanceof BindSetting b){
                        components.add(new BindComponent(b));
                    }
                    if (setting instanceof ColorSetting c){
                        components.add(new ColorComponent(c));
                    }
                    if (setting instanceof TextSetting b){
                        components.add(new TextComponent(b));
                    }
                    // These unbraced ifs each guard just one statement, like the braced ones
                    // above.
                    if (setting instanceof SliderSettings b)
                        components.add(new SliderComponent(b));
                    if (setting instanceof ButtonSetting b)
                        components.add(new ButtonComponent(b));
                    if (setting instanceof SelectSetting b)
                        components.add(new SelectComponent(b));
                    if (setting instanceof MultiSelectSetting m)
                        components.add(new MultiSelectComponent(m));
                }
        );
    }
}

/*
 * Keeps settings in registration order and finds one by name, ignoring case.
 */
package dark.modules.module.setting;

import com.google.common.collect.Lists;

import java.util.Arrays;
import java.util.List;

public class SettingRepository implements Setupable {
    private final List<Setting> settings = Lists.newArrayList();

    @Override
    public final void settings(Setting... settings) {
        this.settings.addAll(Arrays.asList(settings));
    }

    public Setting findSetting(String name) {
        // Returns the first match in registration order, or null when none matches.
        return this.settings.stream().filter(setting -> setting.getName().equalsIgnoreCase(name)).findFirst().orElse(null);
    }

    public List<Setting> getSettings() {
        // Returns the live list, so changes a caller makes show up in the repository.
        return this.settings;
    }
}

package dark.modules.module.setting.implement;

import dark.modules.module.setting.Setting;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Supplier;

/**
 * A switchable group of sub-settings.
 */
public class GroupSetting extends Setting {
    private boolean value;
    private final List<Setting> subSettings = new ArrayList<>();

    public GroupSetting(String name, String description) {
        super(name, description);
    }

    public GroupSetting settings(Setting... settings) {
        subSettings.addAll(Arrays.asList(settings));
        return this;
    }

    public List<Setting> getSubSettings() {
        return subSettings;
    }

    public boolean getValue() {
        return value;
    }

    public GroupSetting setValue(boolean value) {
        this.value = value;
        return this;
    }

    public GroupSetting visibleWhen(Supplier<Boolean> visible) {
        setVisible(visible);
        return this;
    }
}

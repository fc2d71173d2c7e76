package dark.modules.module.setting.implement;

import dark.modules.module.setting.Setting;

import java.util.function.Supplier;

public class BooleanSetting extends Setting {
    private boolean value;

    public BooleanSetting(String name, String description) {
        super(name, description);
    }

    public boolean getValue() {
        return value;
    }

    public boolean isValue() {
        return value;
    }

    public BooleanSetting setValue(boolean value) {
        this.value = value;
        return this;
    }

    public void toggle() {
        this.value = !value;
    }

    public BooleanSetting visibleWhen(Supplier<Boolean> visible) {
        setVisible(visible);
        return this;
    }
}

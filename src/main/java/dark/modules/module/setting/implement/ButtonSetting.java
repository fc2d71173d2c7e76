package dark.modules.module.setting.implement;

import dark.modules.module.setting.Setting;

import java.util.function.Supplier;

/**
 * A button that runs an action when pressed.
 */
public class ButtonSetting extends Setting {
    private Runnable runnable;

    public ButtonSetting(String name, String description) {
        super(name, description);
    }

    public void press() {
        if (runnable != null) {
            runnable.run();
        }
    }

    public ButtonSetting visibleWhen(Supplier<Boolean> visible) {
        setVisible(visible);
        return this;
    }
}

package dark.modules.module.setting.implement;

import dark.modules.module.setting.Setting;

import java.util.function.Supplier;

/**
 * A button in a module's settings, drawn by ButtonComponent; pressing it runs its action. No module of the tree
 * creates one, so nothing gives it an action yet.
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

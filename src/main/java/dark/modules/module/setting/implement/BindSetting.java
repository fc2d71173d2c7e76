package dark.modules.module.setting.implement;

import dark.modules.module.setting.Setting;

import java.util.function.Supplier;

/**
 * A key (GLFW key code, -1 = none; 1000/1001/1002 = wheel up/down/middle) and an input type
 * (0 = mouse, 1 = keyboard, 2 = mouse wheel).
 */
public class BindSetting extends Setting {
    private int key = -1;
    private int type = 1;

    public BindSetting(String name, String description) {
        super(name, description);
    }

    public int getKey() {
        return key;
    }

    public BindSetting setKey(int key) {
        this.key = key;
        return this;
    }

    public int getType() {
        return type;
    }

    public BindSetting setType(int type) {
        this.type = type;
        return this;
    }

    public BindSetting visibleWhen(Supplier<Boolean> visible) {
        setVisible(visible);
        return this;
    }
}

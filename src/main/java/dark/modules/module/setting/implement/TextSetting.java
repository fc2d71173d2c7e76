package dark.modules.module.setting.implement;

import dark.modules.module.setting.Setting;

import java.util.function.Supplier;

/**
 * Free text; min/max bound its length (0 = no bound).
 */
public class TextSetting extends Setting {
    /**
     * Stays null until setText is called.
     */
    private String text;
    private int min;
    private int max;

    public TextSetting(String name, String description) {
        super(name, description);
    }

    public String getText() {
        return text;
    }

    public TextSetting setText(String text) {
        this.text = text;
        return this;
    }

    public int getMin() {
        return min;
    }

    /**
     * The bounds are only stored here; setText does not check the length against min or max.
     */
    public TextSetting setMin(int min) {
        this.min = min;
        return this;
    }

    public int getMax() {
        return max;
    }

    public TextSetting setMax(int max) {
        this.max = max;
        return this;
    }

    public TextSetting visibleWhen(Supplier<Boolean> visible) {
        setVisible(visible);
        return this;
    }
}

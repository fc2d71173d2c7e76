package dark.modules.module.setting.implement;

import dark.modules.module.setting.Setting;

import java.util.function.Supplier;

/**
 * A number between min and max. An integer range rounds every stored value to a whole number.
 */
public class SliderSettings extends Setting {
    private float value;
    private float min = 0.0F;
    private float max = 1.0F;
    private boolean integer;

    public SliderSettings(String name, String description) {
        super(name, description);
    }

    public float getValue() {
        return value;
    }

    public int getIntValue() {
        return Math.round(value);
    }

    /**
     * Rounds only while the range is integer; the value is never clamped to min/max.
     */
    public SliderSettings setValue(float value) {
        this.value = integer ? Math.round(value) : value;
        return this;
    }

    /**
     * Switching back to a float range keeps a value that was already rounded.
     */
    public SliderSettings setRange(float min, float max) {
        this.min = min;
        this.max = max;
        this.integer = false;
        return this;
    }

    public SliderSettings setIntegerRange(int min, int max) {
        this.min = min;
        this.max = max;
        this.integer = true;
        // Rounds the current value at once, e.g. 2.5 becomes 3 and 2.4 becomes 2.
        this.value = Math.round(value);
        return this;
    }

    public float getMin() {
        return min;
    }

    public float getMax() {
        return max;
    }

    public boolean isInteger() {
        return integer;
    }

    public SliderSettings visibleWhen(Supplier<Boolean> visible) {
        setVisible(visible);
        return this;
    }
}

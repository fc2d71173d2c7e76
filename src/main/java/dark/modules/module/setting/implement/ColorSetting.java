package dark.modules.module.setting.implement;

import dark.modules.module.setting.Setting;

import java.awt.Color;
import java.util.function.Supplier;

/**
 * A colour kept as hue, saturation, brightness and alpha (all 0..1).
 */
public class ColorSetting extends Setting {
    private float hue;
    private float saturation;
    private float brightness = 1.0F;
    private float alpha = 1.0F;

    public ColorSetting(String name, String description) {
        super(name, description);
    }

    public ColorSetting withArgb(int argb) {
        setArgb(argb);
        return this;
    }

    public int getArgb() {
        int rgb = Color.HSBtoRGB(hue, saturation, brightness) & 0xFFFFFF;
        int a = Math.round(Math.clamp(alpha, 0.0F, 1.0F) * 255.0F);
        return a << 24 | rgb;
    }

    public ColorSetting setArgb(int argb) {
        float[] hsb = Color.RGBtoHSB(argb >> 16 & 0xFF, argb >> 8 & 0xFF, argb & 0xFF, null);
        this.hue = hsb[0];
        this.saturation = hsb[1];
        this.brightness = hsb[2];
        this.alpha = (argb >>> 24) / 255.0F;
        return this;
    }

    public int getColor() {
        return getArgb();
    }

    public float getHue() {
        return hue;
    }

    public void setHue(float hue) {
        this.hue = hue;
    }

    public float getSaturation() {
        return saturation;
    }

    public void setSaturation(float saturation) {
        this.saturation = saturation;
    }

    public float getBrightness() {
        return brightness;
    }

    public void setBrightness(float brightness) {
        this.brightness = brightness;
    }

    public float getAlpha() {
        return alpha;
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    public ColorSetting visibleWhen(Supplier<Boolean> visible) {
        setVisible(visible);
        return this;
    }
}

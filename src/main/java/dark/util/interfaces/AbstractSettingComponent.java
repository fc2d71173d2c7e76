package dark.util.interfaces;

import dark.modules.module.setting.Setting;

import java.awt.Color;

/**
 * Base of the widgets that edit one module setting inside the click GUI settings panel.
 * The panel places the widget (position/size) and fades it with the alpha multiplier.
 */
public abstract class AbstractSettingComponent extends AbstractComponent {
    private final Setting setting;
    protected float alphaMultiplier = 1.0f;

    public AbstractSettingComponent(Setting setting) {
        this.setting = setting;
    }

    public Setting getSetting() {
        return setting;
    }

    public void setAlphaMultiplier(float alphaMultiplier) {
        // Clamped to 0..1, for example 1.5 becomes 1 and -0.2 becomes 0.
        this.alphaMultiplier = Math.max(0.0f, Math.min(1.0f, alphaMultiplier));
    }

    // Scales the colour's own alpha by the current fade
    public Color applyAlpha(Color color) {
        // The cast truncates, for example alpha 255 times 0.5 gives 127.
        int alpha = Math.max(0, Math.min(255, (int) (color.getAlpha() * alphaMultiplier)));
        return new Color(color.getRed(), color.getGreen(), color.getBlue(), alpha);
    }

    public int applyAlpha(int argb) {
        // The unsigned shift plus mask reads the top byte as 0-255. For example 0x80FF0000 at 0.5
        // gives 0x40FF0000, with RGB unchanged.
        int alpha = (argb >>> 24) & 0xFF;
        int scaled = Math.max(0, Math.min(255, (int) (alpha * alphaMultiplier)));
        return (scaled << 24) | (argb & 0x00FFFFFF);
    }
}

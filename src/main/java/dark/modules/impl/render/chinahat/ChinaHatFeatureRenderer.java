package dark.modules.impl.render.chinahat;

import dark.modules.impl.render.ChinaHat;

import net.minecraft.class_3883;
import net.minecraft.class_3887;

/**
 * Player feature layer for the ChinaHat module: draws the cone above the head while the module is on.
 */
public class ChinaHatFeatureRenderer extends class_3887 {
    public ChinaHatFeatureRenderer(class_3883 context) {
        super(context);
    }

    /** The layer only draws while the module exists and is switched on. */
    public boolean shouldRender() {
        ChinaHat module = ChinaHat.getInstance();
        return module != null && module.isEnabled();
    }

    /** Colour at a point of the rim (0..1 around it): blends the module's two colours. */
    public int colorAt(float progress) {
        ChinaHat module = ChinaHat.getInstance();
        int a = module.color1.getArgb();
        int b = module.color2.getArgb();
        float t = progress < 0.5F ? progress * 2.0F : (1.0F - progress) * 2.0F;
        int alpha = Math.round((a >>> 24) + ((b >>> 24) - (a >>> 24)) * t);
        int red = Math.round((a >> 16 & 0xFF) + ((b >> 16 & 0xFF) - (a >> 16 & 0xFF)) * t);
        int green = Math.round((a >> 8 & 0xFF) + ((b >> 8 & 0xFF) - (a >> 8 & 0xFF)) * t);
        int blue = Math.round((a & 0xFF) + ((b & 0xFF) - (a & 0xFF)) * t);
        return alpha << 24 | red << 16 | green << 8 | blue;
    }
}

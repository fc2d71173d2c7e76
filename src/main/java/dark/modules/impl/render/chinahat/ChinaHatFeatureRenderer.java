package dark.modules.impl.render.chinahat;

import dark.IMinecraft;
import dark.modules.impl.render.ChinaHat;

import net.minecraft.class_11659;
import net.minecraft.class_12249;
import net.minecraft.class_3883;
import net.minecraft.class_3887;
import net.minecraft.class_4587;
import net.minecraft.class_4588;

/**
 * Player feature layer for the ChinaHat module: draws the cone above the head while the module is on.
 */
public class ChinaHatFeatureRenderer extends class_3887 {
    public ChinaHatFeatureRenderer(class_3883 context) {
        super(context);
    }

    private static final int SEGMENTS = 32;

    /** Draws the cone above the head: one quad per rim segment, from the tip down to the rim. */
    @Override
    public void method_4199(class_4587 matrices, class_11659 queue, int light, Object state, float limbAngle, float limbDistance) {
        if (!shouldRender()) {
            return;
        }
        class_4588 buffer = IMinecraft.mc.method_22940().method_23000().method_73477(class_12249.method_76019());
        class_4587.class_4665 entry = matrices.method_23760();
        float tip = 2.3F;
        float rim = 1.95F;
        float radius = 0.6F;
        for (int i = 0; i < SEGMENTS; i++) {
            double a1 = Math.PI * 2 * i / SEGMENTS;
            double a2 = Math.PI * 2 * (i + 1) / SEGMENTS;
            int c1 = colorAt((float) i / SEGMENTS);
            int c2 = colorAt((float) (i + 1) / SEGMENTS);
            buffer.method_56824(entry, 0.0F, tip, 0.0F).method_39415(c1);
            buffer.method_56824(entry, 0.0F, tip, 0.0F).method_39415(c2);
            buffer.method_56824(entry, (float) Math.cos(a2) * radius, rim, (float) Math.sin(a2) * radius).method_39415(c2);
            buffer.method_56824(entry, (float) Math.cos(a1) * radius, rim, (float) Math.sin(a1) * radius).method_39415(c1);
        }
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

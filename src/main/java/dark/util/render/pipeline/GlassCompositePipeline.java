package dark.util.render.pipeline;

import dark.util.render.shader.RenderCore;

import java.nio.ByteBuffer;

/**
 * Composites the blurred framebuffer through the hand mask: saturation, tint and edge glow.
 */
public class GlassCompositePipeline {

    // screen vec4, params vec4, tint colour
    private final RenderCore core = new RenderCore("glass_composite", "GlassData", (4 + 4 + 4) * 4);

    public void composite(float saturation, int tintColor, float tintIntensity, float edgeGlowIntensity) {
        if (!RenderCore.canDraw()) {
            return;
        }
        ByteBuffer data = core.begin();
        core.putScreen(data);
        // The order must follow the GlassData layout: saturation, tint intensity, edge glow, then
        // a zero that fills the vec4.
        data.putFloat(saturation).putFloat(tintIntensity).putFloat(edgeGlowIntensity).putFloat(0f);
        RenderCore.putColor(data, tintColor);
        core.submit();
    }

    public void release() {
        core.release();
    }
}

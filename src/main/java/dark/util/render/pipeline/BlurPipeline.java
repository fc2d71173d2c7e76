package dark.util.render.pipeline;

import dark.util.render.shader.RenderCore;

import java.nio.ByteBuffer;

/**
 * Soft drop shadows: a rounded rectangle whose edge fades out over a blur kernel.
 */
public class BlurPipeline {

    // screen vec4, rect vec4 (grown by the kernel), radii vec4, params vec4, colour
    private final RenderCore core = new RenderCore("shadow", "ShadowData", (4 + 4 + 4 + 4 + 4) * 4);

    public void drawShadow(float x, float y, float width, float height, float kernel, float[] radii, int color) {
        if (width <= 0 || height <= 0 || !RenderCore.canDraw()) {
            return;
        }
        // Negative kernels count as 0, so the quad never shrinks below the rectangle.
        float k = Math.max(0f, kernel);
        ByteBuffer data = core.begin();
        core.putScreen(data);
        // the quad covers the rectangle plus the kernel on every side so the fade is not clipped
        data.putFloat(x - k).putFloat(y - k).putFloat(width + 2 * k).putFloat(height + 2 * k);
        // Radii are clamped against the original rectangle, not the grown quad.
        RenderCore.putVec4(data, RectPipeline.clampRadii(radii, width, height));
        data.putFloat(k).putFloat(width).putFloat(height).putFloat(0f);
        RenderCore.putColor(data, color);
        core.submit();
    }

    public void release() {
        core.release();
    }
}

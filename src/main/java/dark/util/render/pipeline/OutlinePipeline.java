package dark.util.render.pipeline;

import dark.util.render.shader.RenderCore;

import java.nio.ByteBuffer;

/**
 * Rounded rectangle outlines. The outline form takes eight colours (corners and edge midpoints
 * clockwise from top-left), eight radii and one stroke per corner; the bordered form draws a
 * single-colour ring of a given width.
 */
public class OutlinePipeline {

    // screen vec4, rect vec4, radii 2*vec4, strokes vec4, params vec4, 8 colours
    private final RenderCore core = new RenderCore("outline", "OutlineData", (4 + 4 + 8 + 4 + 4 + 8 * 4) * 4);

    public void drawOutline(float x, float y, float width, float height, int[] colors, float[] radii,
                            float[] strokes, float alpha) {
        if (width <= 0 || height <= 0 || !RenderCore.canDraw()) {
            return;
        }
        float[] strokeWidths = new float[4];
        for (int i = 0; i < 4; i++) {
            // A short stroke array repeats its last value. Null or empty gives 0, which then
            // becomes a hairline.
            float s = strokes == null || strokes.length == 0 ? 0f : strokes[Math.min(i, strokes.length - 1)];
            // a stroke of 0 means a hairline of one GUI pixel
            strokeWidths[i] = s <= 0f ? 1f : s;
        }
        ByteBuffer data = core.begin();
        core.putScreen(data);
        data.putFloat(x).putFloat(y).putFloat(width).putFloat(height);
        float[] outer = new float[4];
        float[] inner = new float[4];
        for (int i = 0; i < 4; i++) {
            outer[i] = radius(radii, i);
            // Indices 0..3 are the outer radii and 4..7 the inner ones. Each set is clamped like a
            // filled rect.
            inner[i] = radius(radii, i + 4);
        }
        RenderCore.putVec4(data, RectPipeline.clampRadii(outer, width, height));
        RenderCore.putVec4(data, RectPipeline.clampRadii(inner, width, height));
        RenderCore.putVec4(data, strokeWidths);
        // Alpha is clamped to 0..1.
        data.putFloat(clamp01(alpha)).putFloat(0f).putFloat(0f).putFloat(0f);
        RenderCore.putColors(data, colors, 8);
        core.submit();
    }

    public void drawBorderedRect(float x, float y, float width, float height, int color, float borderWidth,
                                 float[] radii, float smoothness, float alpha) {
        float[] eight = new float[8];
        for (int i = 0; i < 8; i++) {
            // i % 4 makes the inner radii equal the outer ones.
            eight[i] = radius(radii, i % 4);
        }
        float[] strokes = new float[]{borderWidth, borderWidth, borderWidth, borderWidth};
        int[] colors = new int[8];
        java.util.Arrays.fill(colors, color);
        drawOutline(x, y, width, height, colors, eight, strokes, alpha);
    }

    private static float radius(float[] radii, int index) {
        if (radii == null || radii.length == 0) {
            return 0f;
        }
        // An index past the end reads the last radius, so a single value rounds every corner.
        return radii[Math.min(index, radii.length - 1)];
    }

    private static float clamp01(float v) {
        return Math.max(0f, Math.min(1f, v));
    }

    public void release() {
        core.release();
    }
}

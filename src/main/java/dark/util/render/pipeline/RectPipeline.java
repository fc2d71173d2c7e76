package dark.util.render.pipeline;

import dark.util.render.shader.RenderCore;

import java.nio.ByteBuffer;

/**
 * Filled rectangles with per-corner radii and a 3x3 colour grid (nine colours: corners, edge
 * midpoints and centre, row by row), drawn as one shader quad.
 */
public class RectPipeline {

    private static final float DEFAULT_SMOOTHNESS = 1.0f;

    // screen vec4, rect vec4, radii vec4, params vec4, 9 colours
    private final RenderCore core = new RenderCore("rect", "RectData", (4 + 4 + 4 + 4 + 9 * 4) * 4);
    // screen vec4, four points (2 * vec4), colour
    private final RenderCore quadCore = new RenderCore("quad", "QuadData", (4 + 8 + 4) * 4);

    public void drawRect(float x, float y, float width, float height, int[] colors, float[] radii) {
        // drawRect always uses smoothness 1.
        drawRectSmooth(x, y, width, height, colors, radii, DEFAULT_SMOOTHNESS);
    }

    public void drawRectSmooth(float x, float y, float width, float height, int[] colors, float[] radii,
                               float smoothness) {
        if (width <= 0 || height <= 0 || !RenderCore.canDraw()) {
            return;
        }
        ByteBuffer data = core.begin();
        core.putScreen(data);
        data.putFloat(x).putFloat(y).putFloat(width).putFloat(height);
        RenderCore.putVec4(data, clampRadii(radii, width, height));
        // Negative smoothness is raised to 0.
        data.putFloat(Math.max(0f, smoothness)).putFloat(0f).putFloat(0f).putFloat(0f);
        RenderCore.putColors(data, expandColors(colors), 9);
        core.submit();
    }

    /**
     * Fills the quad with corners (x1,y1)..(x4,y4) in drawing order; a triangle repeats its last point.
     */
    public void drawQuad(float[] points, int color) {
        // Fewer than eight floats draws nothing. Values past the eighth are ignored.
        if (points == null || points.length < 8 || !RenderCore.canDraw()) {
            return;
        }
        ByteBuffer data = quadCore.begin();
        quadCore.putScreen(data);
        for (int i = 0; i < 8; i++) {
            data.putFloat(points[i]);
        }
        RenderCore.putColor(data, color);
        quadCore.submit();
    }

    /**
     * Turns the colours given into the nine-colour grid: nine or more are used as they are, four are
     * the corners (top-left, top-right, bottom-right, bottom-left) with the rest blended between
     * them, anything else repeats the first colour.
     */
    static int[] expandColors(int[] colors) {
        if (colors == null || colors.length == 0) {
            // No colours gives a grid of nine 0 values.
            return new int[9];
        }
        if (colors.length >= 9) {
            // The given array itself is returned, not copied.
            return colors;
        }
        int[] grid = new int[9];
        if (colors.length == 4) {
            int tl = colors[0], tr = colors[1], br = colors[2], bl = colors[3];
            grid[0] = tl;
            grid[1] = mix(tl, tr);
            grid[2] = tr;
            grid[3] = mix(tl, bl);
            // The centre is the average of the two diagonals' midpoints.
            grid[4] = mix(mix(tl, br), mix(tr, bl));
            grid[5] = mix(tr, br);
            grid[6] = bl;
            grid[7] = mix(bl, br);
            grid[8] = br;
            return grid;
        }
        // Any other count, such as 2 or 5, uses only the first colour.
        java.util.Arrays.fill(grid, colors[0]);
        return grid;
    }

    private static int mix(int a, int b) {
        int out = 0;
        for (int shift = 0; shift < 32; shift += 8) {
            int ca = (a >>> shift) & 0xFF;
            int cb = (b >>> shift) & 0xFF;
            // Each 8-bit channel is averaged separately with truncation, so 0xFF and 0x00 give
            // 0x7F. Averaging whole ints would carry between channels.
            out |= ((ca + cb) / 2) << shift;
        }
        return out;
    }

    /** A radius can be at most half the shorter side. */
    static float[] clampRadii(float[] radii, float width, float height) {
        // A 100x40 rect allows radii of at most 20, and negative radii become 0.
        float max = Math.min(width, height) / 2f;
        float[] out = new float[4];
        for (int i = 0; i < 4; i++) {
            // Fewer than four radii repeat the last one. Null or empty gives 0.
            float r = radii == null || radii.length == 0 ? 0f : radii[Math.min(i, radii.length - 1)];
            out[i] = Math.max(0f, Math.min(r, max));
        }
        return out;
    }

    public void release() {
        core.release();
        quadCore.release();
    }
}

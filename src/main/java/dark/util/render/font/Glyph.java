package dark.util.render.font;

/**
 * One character of a font atlas: its placement relative to the pen (bearing, size), its position
 * in the atlas texture and how far the pen advances after it. Units are the atlas' font units.
 */
public class Glyph {

    private final int codepoint;
    private final float bearingX;
    private final float bearingY;
    private final float width;
    private final float height;
    private final float u;
    private final float v;
    private final float advance;
    private final float atlasWidth;
    private final float atlasHeight;

    public Glyph(int codepoint, float bearingX, float bearingY, float width, float height,
                 float u, float v, float advance, float atlasWidth, float atlasHeight) {
        this.codepoint = codepoint;
        this.bearingX = bearingX;
        this.bearingY = bearingY;
        this.width = width;
        this.height = height;
        this.u = u;
        this.v = v;
        this.advance = advance;
        this.atlasWidth = atlasWidth;
        this.atlasHeight = atlasHeight;
    }

    public float getBearingX() { return bearingX; }
    public float getBearingY() { return bearingY; }
    public float getWidth() { return width; }
    public float getHeight() { return height; }
    public float getAdvance() { return advance; }

    /** Texture coordinates normalised to 0..1. */
    public float getU0() { return atlasWidth == 0 ? 0 : u / atlasWidth; }
    /**
     * A zero atlas size yields 0 instead of infinity or NaN. In a 256-wide atlas, u 64 gives 0.25
     * and width 16 gives 0.0625.
     */
    public float getV0() { return atlasHeight == 0 ? 0 : v / atlasHeight; }
    public float getUWidth() { return atlasWidth == 0 ? 0 : width / atlasWidth; }
    public float getVHeight() { return atlasHeight == 0 ? 0 : height / atlasHeight; }

    /** Whether the glyph draws anything (a space has an advance but no area). */
    public boolean isVisible() {
        // A zero or negative width or height is not drawn by FontPipeline, but the glyph still
        // advances the pen.
        return width > 0 && height > 0;
    }
}

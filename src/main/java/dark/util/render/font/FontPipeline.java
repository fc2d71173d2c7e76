/*
 * Draws and measures text from a FontAtlas, moving a pen along x. draw passes no rotation, with
 * the origin at the start point. The public rotating drawWithOrigin passes zero spacing. Both land
 * in the private drawWithOrigin, which sends one textured quad per visible glyph through its own
 * TexturePipeline; clear() frees that pipeline. measureWidth uses the same advances, including 0.3
 * × size for a missing glyph, but adds no spacing and does no scrambling.
 */
package dark.util.render.font;

import dark.util.render.pipeline.TexturePipeline;

import java.util.Random;

/**
 * Lays text out from an atlas' glyph metrics and draws one textured quad per glyph.
 * glyphChance/glyphSeed swap that share of characters for other glyphs of the atlas (a
 * scrambled-text effect, reproducible for a given seed); spacing is added after every character.
 */
public class FontPipeline {

    /**
     * Zero radius on all four corners, so each glyph quad is drawn square; the array is shared by
     * every draw.
     */
    private static final float[] NO_RADII = new float[]{0f, 0f, 0f, 0f};

    private final TexturePipeline textures = new TexturePipeline();

    public void draw(FontAtlas atlas, String text, float x, float y, float size, int color,
                     float glyphChance, int glyphSeed, float spacing) {
        drawWithOrigin(atlas, text, x, y, size, color, glyphChance, glyphSeed, 0f, x, y, spacing);
    }

    public void drawWithOrigin(FontAtlas atlas, String text, float x, float y, float size, int color,
                               float glyphChance, int glyphSeed, float rotation, float originX, float originY) {
        drawWithOrigin(atlas, text, x, y, size, color, glyphChance, glyphSeed, rotation, originX, originY, 0f);
    }

    private void drawWithOrigin(FontAtlas atlas, String text, float x, float y, float size, int color,
                                float glyphChance, int glyphSeed, float rotation, float originX, float originY,
                                float spacing) {
        // Null or empty text and a size of zero or less draw nothing.
        if (atlas == null || text == null || text.isEmpty() || size <= 0) {
            return;
        }
        // The atlas is loaded before its glyph count is read; an atlas with no glyphs draws
        // nothing.
        atlas.ensureLoaded();
        if (atlas.getGlyphCount() == 0) {
            return;
        }
        // Glyph metrics are in atlas units. With an atlas font size of 32 and a size of 16, the
        // scale is 0.5, so an advance of 20 moves the pen 10.
        float scale = size / atlas.getFontSize();
        int[] colors = new int[]{color, color, color, color};
        // Alpha comes from the colour's top byte: 0x80FFFFFF gives 128 / 255, about 0.5.
        float alpha = ((color >>> 24) & 0xFF) / 255f;
        // The generator is seeded, so the same seed and text scramble the same characters on every
        // frame. It is created only when the chance is above zero.
        Random random = glyphChance > 0 ? new Random(glyphSeed) : null;
        double radians = Math.toRadians(rotation);
        float cos = (float) Math.cos(radians);
        float sin = (float) Math.sin(radians);

        float penX = x;
        for (int i = 0; i < text.length(); ) {
            // The loop steps by code point, so a surrogate pair is one glyph.
            int cp = text.codePointAt(i);
            i += Character.charCount(cp);
            // nextFloat runs before the whitespace test, so whitespace also uses up one draw and
            // each character keeps its place in the sequence.
            if (random != null && random.nextFloat() < glyphChance && !Character.isWhitespace(cp)) {
                cp = scramble(atlas, cp, random);
            }
            Glyph glyph = atlas.getGlyph(cp);
            if (glyph == null) {
                // A glyph missing from the atlas leaves a gap of 0.3 × size plus spacing.
                penX += size * 0.3f + spacing;
                continue;
            }
            if (glyph.isVisible()) {
                float gx = penX + glyph.getBearingX() * scale;
                float gy = y + glyph.getBearingY() * scale;
                float gw = glyph.getWidth() * scale;
                float gh = glyph.getHeight() * scale;
                if (rotation != 0f) {
                    // rotate the glyph centre around the origin; the quad itself turns by the same angle
                    float cx = gx + gw / 2f - originX;
                    float cy = gy + gh / 2f - originY;
                    gx = originX + cx * cos - cy * sin - gw / 2f;
                    gy = originY + cx * sin + cy * cos - gh / 2f;
                }
                textures.drawTextureRotated(atlas.getTextureId(), gx, gy, gw, gh,
                        glyph.getU0(), glyph.getV0(), glyph.getUWidth(), glyph.getVHeight(),
                        colors, NO_RADII, alpha, rotation);
            }
            // The pen advances even for invisible glyphs such as spaces.
            penX += glyph.getAdvance() * scale + spacing;
        }
    }

    public float measureWidth(FontAtlas atlas, String text, float size) {
        if (atlas == null || text == null || text.isEmpty()) {
            return 0f;
        }
        atlas.ensureLoaded();
        // No spacing is added here, so text drawn with spacing s is wider than this result by s
        // per character.
        float scale = size / atlas.getFontSize();
        float width = 0f;
        for (int i = 0; i < text.length(); ) {
            int cp = text.codePointAt(i);
            i += Character.charCount(cp);
            Glyph glyph = atlas.getGlyph(cp);
            width += glyph == null ? size * 0.3f : glyph.getAdvance() * scale;
        }
        return width;
    }

    public float measureHeight(FontAtlas atlas, String text, float size) {
        if (atlas == null) {
            return size;
        }
        // The line height is scaled like the glyphs: a line height of 40 at font size 32 and size
        // 16 gives 20.
        return atlas.getLineHeight() / atlas.getFontSize() * size;
    }

    /** Frees the glyph quad buffers. */
    public void clear() {
        textures.release();
    }

    private static int scramble(FontAtlas atlas, int original, Random random) {
        // printable ASCII that the atlas actually has; fall back to the original character
        for (int tries = 0; tries < 8; tries++) {
            // Picks from codes 33..126 (printable ASCII without space), trying up to eight times
            // before keeping the original.
            int candidate = 33 + random.nextInt(94);
            if (atlas.hasGlyph(candidate)) {
                return candidate;
            }
        }
        return original;
    }
}

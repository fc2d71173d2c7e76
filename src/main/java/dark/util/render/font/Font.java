/*
 * Wraps a font name and forwards each draw and measure call, with that name, to the font manager
 * reached through Initialization's singleton on every call, so a Font keeps no rendering state of
 * its own. draw and drawString are aliases of drawText, and getWidth and getStringWidth are
 * aliases of getTextWidth.
 */
package dark.util.render.font;

import dark.Initialization;

public class Font {

    /**
     * Key passed to every font manager call, fixed at construction.
     */
    private final String name;

    public Font(String name) {
        this.name = name;
    }

    public void drawText(String text, float x, float y, float size, int color) {
        Initialization.getInstance().getManager().getRenderManager().getFontManager().drawText(name, text, x, y, size, color);
    }

    public void drawTextShadow(String text, float x, float y, float size, int color) {
        Initialization.getInstance().getManager().getRenderManager().getFontManager().drawTextShadow(name, text, x, y, size, color);
    }

    public float getTextWidth(String text, float size) {
        return Initialization.getInstance().getManager().getRenderManager().getFontManager().getTextWidth(name, text, size);
    }

    public float getHeight(float size) {
        return Initialization.getInstance().getManager().getRenderManager().getFontManager().getHeight(name, size);
    }

    public void draw(String text, float x, float y, float size, int color) {
        drawText(text, x, y, size, color);
    }

    public void drawString(String text, float x, float y, float size, int color) {
        drawText(text, x, y, size, color);
    }

    /** Draws the text centred horizontally on x. */
    public void drawStringCentered(String text, float x, float y, float size, int color) {
        // Shifts x left by half the measured width; for text 40 wide at x 100, drawing starts at
        // 80.
        drawText(text, x - getTextWidth(text, size) / 2f, y, size, color);
    }

    public float getWidth(String text, float size) {
        return getTextWidth(text, size);
    }

    public float getStringWidth(String text, float size) {
        return getTextWidth(text, size);
    }

    public String getName() {
        return name;
    }
}

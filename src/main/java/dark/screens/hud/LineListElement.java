package dark.screens.hud;

import dark.client.draggables.AbstractHudElement;
import dark.util.render.Render2D;
import dark.util.render.font.Fonts;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_332;

/**
 * A HUD panel listing one line of text per entry (CoolDowns, Potions, Staff): shown while it has lines, as wide as
 * its longest line. Subclasses fill {@link #lines} on each tick.
 */
abstract class LineListElement extends AbstractHudElement {
    private static final int HEADER = 18;
    private static final int LINE = 11;

    protected final List<String> lines = new ArrayList<>();

    LineListElement(String name, int x, int y) {
        // Starts at 90 px by the header height; render then resizes it to fit the lines.
        super(name, x, y, 90, HEADER, true);
    }

    @Override
    public boolean visible() {
        return !lines.isEmpty();
    }

    @Override
    public void render(class_332 context, int alpha) {
        if (alpha <= 0 || lines.isEmpty()) return;
        // Never narrower than 60 px, and each line adds 8 px of padding per side.
        float width = 60;
        for (String line : lines) {
            width = Math.max(width, Fonts.BOLD.getWidth(line, 6) + 16);
        }
        setWidth((int) Math.ceil(width));
        // Example: three lines make 18 + 3 * 11 = 51 px.
        setHeight(HEADER + lines.size() * LINE);
        float x = getX();
        float y = getY();
        Render2D.drawRoundedRect(x, y, getWidth(), getHeight(), new Color(32, 32, 32, (int) (alpha * 0.85f)).getRGB(), 5);
        // The first line starts 4 px above the bottom of the header band.
        float lineY = y + HEADER - 4;
        for (String line : lines) {
            Fonts.BOLD.drawText(line, x + 8, lineY, 6, new Color(255, 255, 255, alpha).getRGB());
            lineY += LINE;
        }
    }
}

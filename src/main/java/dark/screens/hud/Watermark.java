/*
 * Draws the session's user name in a rounded dark panel with a thin grey outline. Each frame the
 * panel widens to the text plus 8 px on each side, but never below 40 px. With no session the name
 * is empty, and a blank 40 px panel is drawn.
 */
package dark.screens.hud;

import dark.client.draggables.AbstractHudElement;
import dark.util.render.Render2D;
import dark.util.render.font.Fonts;

import java.awt.Color;

import net.minecraft.class_332;

/**
 * Small panel with the session's user name.
 */
public class Watermark extends AbstractHudElement {
    public Watermark() {
        super("Watermark", 10, 10, 90, 18, true);
    }

    @Override
    public void render(class_332 context, int alpha) {
        if (alpha <= 0) return;
        String name = mc.method_1548() != null ? mc.method_1548().method_1676() : "";
        float textWidth = Fonts.BOLD.getWidth(name, 6);
        setWidth((int) Math.ceil(Math.max(40, textWidth + 16)));
        float x = getX();
        float y = getY();
        Render2D.drawRoundedRect(x, y, getWidth(), getHeight(), new Color(32, 32, 32, (int) (alpha * 0.85f)).getRGB(), 5);
        Render2D.drawRoundedRectOutlineStroke(x, y, getWidth(), getHeight(), 0.35f, new Color(90, 90, 90, alpha).getRGB(), 5);
        Fonts.BOLD.drawText(name, x + 8, y + 6, 6, new Color(255, 255, 255, alpha).getRGB());
    }
}

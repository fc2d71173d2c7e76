/*
 * Shows the player's x, y and z, each to one decimal place, in a rounded dark panel that is hidden
 * while there is no player. tick builds the text and render only draws it. Each frame, render
 * resizes the panel to the text's width plus 8 px of padding on each side.
 */
package dark.screens.hud;

import dark.client.draggables.AbstractHudElement;
import dark.util.render.Render2D;
import dark.util.render.font.Fonts;

import java.awt.Color;
import java.util.Locale;

import net.minecraft.class_332;

/**
 * The player's coordinates.
 */
public class Info extends AbstractHudElement {
    private String text = "";

    public Info() {
        super("Info", 10, 200, 100, 16, true);
    }

    @Override
    public boolean visible() {
        return mc.field_1724 != null;
    }

    @Override
    public void tick() {
        if (mc.field_1724 == null) {
            text = "";
            return;
        }
        text = String.format(Locale.ROOT, "%.1f %.1f %.1f",
                mc.field_1724.method_23317(), mc.field_1724.method_23318(), mc.field_1724.method_23321());
    }

    @Override
    public void render(class_332 context, int alpha) {
        // Empty text means there was no player on the last tick, so nothing is drawn.
        if (alpha <= 0 || text.isEmpty()) return;
        float textWidth = Fonts.BOLD.getWidth(text, 6);
        setWidth((int) Math.ceil(textWidth + 16));
        float x = getX();
        float y = getY();
        Render2D.drawRoundedRect(x, y, getWidth(), getHeight(), new Color(32, 32, 32, (int) (alpha * 0.85f)).getRGB(), 5);
        Fonts.BOLD.drawText(text, x + 8, y + 5, 6, new Color(255, 255, 255, alpha).getRGB());
    }
}

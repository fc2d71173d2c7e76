/*
 * Draws the player's inventory slots 9 to 35, leaving out the hotbar, as a 9 by 3 grid of 18 px
 * cells inside 4 px of padding on a rounded dark panel. The panel is hidden while there is no
 * player, empty slots are skipped, and items fade with the panel's alpha.
 */
package dark.screens.hud;

import dark.client.draggables.AbstractHudElement;
import dark.util.render.Render2D;
import dark.util.render.item.ItemRender;

import java.awt.Color;

import net.minecraft.class_1799;
import net.minecraft.class_332;

/**
 * The 27 main inventory slots (without the hotbar) as a 9x3 grid.
 */
public class Inventory extends AbstractHudElement {
    private static final int SLOT = 18;
    private static final int PADDING = 4;

    public Inventory() {
        // Fixed size: 9 * 18 + 8 = 170 px wide and 3 * 18 + 8 = 62 px high.
        super("Inventory", 10, 320, SLOT * 9 + PADDING * 2, SLOT * 3 + PADDING * 2, true);
    }

    @Override
    public boolean visible() {
        return mc.field_1724 != null;
    }

    @Override
    public void render(class_332 context, int alpha) {
        if (alpha <= 0 || mc.field_1724 == null) return;
        float x = getX();
        float y = getY();
        Render2D.drawRoundedRect(x, y, getWidth(), getHeight(), new Color(32, 32, 32, (int) (alpha * 0.85f)).getRGB(), 5);
        for (int i = 0; i < 27; i++) {
            class_1799 stack = mc.field_1724.method_31548().method_5438(9 + i);
            if (stack == null || stack.method_7960()) continue;
            // Index i goes to column i % 9 and row i / 9, so i = 10 lands in column 1, row 1; the
            // +1 insets the item within its cell.
            float slotX = x + PADDING + (i % 9) * SLOT + 1;
            float slotY = y + PADDING + (i / 9) * SLOT + 1;
            ItemRender.renderGuiItemScaled(context, stack, slotX, slotY, 1.0f, alpha / 255f);
        }
    }
}

package dark.screens.hud;

import dark.client.draggables.AbstractHudElement;
import dark.util.render.Render2D;
import dark.util.render.font.Fonts;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1799;
import net.minecraft.class_332;

/**
 * Hotbar items whose use is on cooldown.
 */
public class CoolDowns extends AbstractHudElement {
    private static final int HEADER = 18;
    private static final int LINE = 11;

    private final List<String> lines = new ArrayList<>();

    public CoolDowns() {
        super("CoolDowns", 10, 150, 90, HEADER, true);
    }

    @Override
    public boolean visible() {
        return !lines.isEmpty();
    }

    @Override
    public void tick() {
        lines.clear();
        if (mc.field_1724 == null) return;
        for (int slot = 0; slot < 9; slot++) {
            class_1799 stack = mc.field_1724.method_31548().method_5438(slot);
            if (stack == null || stack.method_7960()) continue;
            if (mc.field_1724.method_7357().method_7904(stack)) {
                String name = stack.method_7964().getString();
                if (!lines.contains(name)) {
                    lines.add(name);
                }
            }
        }
    }

    @Override
    public void render(class_332 context, int alpha) {
        if (alpha <= 0 || lines.isEmpty()) return;
        float width = 60;
        for (String line : lines) {
            width = Math.max(width, Fonts.BOLD.getWidth(line, 6) + 16);
        }
        setWidth((int) Math.ceil(width));
        setHeight(HEADER + lines.size() * LINE);
        float x = getX();
        float y = getY();
        Render2D.drawRoundedRect(x, y, getWidth(), getHeight(), new Color(32, 32, 32, (int) (alpha * 0.85f)).getRGB(), 5);
        float lineY = y + HEADER - 4;
        for (String line : lines) {
            Fonts.BOLD.drawText(line, x + 8, lineY, 6, new Color(255, 255, 255, alpha).getRGB());
            lineY += LINE;
        }
    }
}

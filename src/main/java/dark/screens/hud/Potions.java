package dark.screens.hud;

import dark.client.draggables.AbstractHudElement;
import dark.util.render.Render2D;
import dark.util.render.font.Fonts;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1293;
import net.minecraft.class_332;

/**
 * Active status effects of the player: name, level and remaining time (mm:ss).
 */
public class Potions extends AbstractHudElement {
    private static final int HEADER = 18;
    private static final int LINE = 11;

    private final List<String> lines = new ArrayList<>();

    public Potions() {
        super("Potions", 10, 100, 90, HEADER, true);
    }

    @Override
    public boolean visible() {
        return !lines.isEmpty();
    }

    @Override
    public void tick() {
        lines.clear();
        if (mc.field_1724 == null) return;
        for (class_1293 effect : mc.field_1724.method_6088().values()) {
            lines.add(effect.method_5579().comp_349().method_5560().getString() + " "
                    + formatEffect(effect.method_5578(), effect.method_5584()));
        }
    }

    static String formatEffect(int amplifier, int durationTicks) {
        if (durationTicks < 0) {
            return (amplifier + 1) + "  **:**";
        }
        int seconds = durationTicks / 20;
        return String.format("%d  %d:%02d", amplifier + 1, seconds / 60, seconds % 60);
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

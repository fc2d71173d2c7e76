/*
 * Each tick lists the player's active status effects as name, level and remaining time, and leaves
 * the list empty when there is no player.
 */
package dark.screens.hud;

import net.minecraft.class_1293;

/**
 * Active status effects of the player: name, level and remaining time (mm:ss).
 */
public class Potions extends LineListElement {
    public Potions() {
        super("Potions", 10, 100);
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

    /**
     * The level is amplifier + 1, and the duration counts ticks at 20 per second: 1250 ticks give
     * 62 s, shown as 1:02. A negative duration shows **:** in place of the time.
     */
    static String formatEffect(int amplifier, int durationTicks) {
        if (durationTicks < 0) {
            return (amplifier + 1) + "  **:**";
        }
        int seconds = durationTicks / 20;
        return String.format("%d  %d:%02d", amplifier + 1, seconds / 60, seconds % 60);
    }
}

/*
 * Each tick rebuilds the list of names of hotbar items (slots 0 to 8) that are on cooldown for the
 * player. Empty slots are skipped and each name is listed once. With no player the list stays
 * empty, which hides the panel.
 */
package dark.screens.hud;

import net.minecraft.class_1799;

/**
 * Hotbar items whose use is on cooldown.
 */
public class CoolDowns extends LineListElement {
    public CoolDowns() {
        super("CoolDowns", 10, 150);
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
}

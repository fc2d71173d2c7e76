package dark.modules.impl.player;

import dark.events.api.EventHandler;
import dark.events.impl.TickEvent;
import dark.modules.module.ModuleStructure;
import dark.modules.module.category.ModuleCategory;
import dark.modules.module.setting.implement.SliderSettings;
import dark.util.Instance;
import dark.util.inventory.InventoryUtils;
import dark.util.timer.StopWatch;

import java.util.List;

import net.minecraft.class_476;
import net.minecraft.class_1713;
import net.minecraft.class_1735;

/**
 * Empties an opened chest into the inventory with shift-clicks, one slot per delay.
 */
public class ChestStealer extends ModuleStructure {
    private final SliderSettings delay = new SliderSettings("Delay", "Milliseconds between clicks")
            .setIntegerRange(0, 500).setValue(100);

    private final StopWatch timer = new StopWatch();

    public ChestStealer() {
        super("ChestStealer", "Takes everything out of chests", ModuleCategory.PLAYER);
        settings(delay);
    }

    public static ChestStealer getInstance() {
        return Instance.getModuleInstance(ChestStealer.class);
    }

    @EventHandler
    public void onTick(TickEvent e) {
        if (mc.field_1724 == null || !(mc.field_1755 instanceof class_476)) return;
        if (!timer.hasElapsed(delay.getValue())) return;

        List<class_1735> slots = mc.field_1724.field_7512.field_7761;
        int containerSize = Math.max(0, slots.size() - 36);
        for (int i = 0; i < containerSize; i++) {
            class_1735 slot = slots.get(i);
            if (!slot.method_7677().method_7960()) {
                InventoryUtils.clickContainerSlot(slot.field_7874, 0, class_1713.field_7794);
                timer.reset();
                return;
            }
        }
    }
}

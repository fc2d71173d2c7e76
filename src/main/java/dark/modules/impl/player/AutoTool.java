package dark.modules.impl.player;

import dark.events.api.EventHandler;
import dark.events.impl.TickEvent;
import dark.modules.module.ModuleStructure;
import dark.modules.module.category.ModuleCategory;
import dark.modules.module.setting.implement.BooleanSetting;
import dark.util.Instance;
import dark.util.inventory.InventoryUtils;
import dark.util.string.PlayerInteractionHelper;

import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3965;

/**
 * While you mine, holds the hotbar tool that breaks the targeted block fastest; optionally switches
 * back when you stop.
 */
public class AutoTool extends ModuleStructure {
    private final BooleanSetting switchBack = new BooleanSetting("Switch Back", "Return to the previous slot afterwards")
            .setValue(true);

    private int previousSlot = -1;

    public AutoTool() {
        super("AutoTool", "Selects the best tool for mining", ModuleCategory.PLAYER);
        settings(switchBack);
    }

    public static AutoTool getInstance() {
        return Instance.getModuleInstance(AutoTool.class);
    }

    @EventHandler
    public void onTick(TickEvent e) {
        if (mc.field_1724 == null || mc.field_1687 == null) return;
        boolean mining = mc.field_1755 == null && PlayerInteractionHelper.isKeyBindPressed(mc.field_1690.field_1886)
                && mc.field_1765 instanceof class_3965;
        if (!mining) {
            if (previousSlot != -1 && switchBack.getValue()) {
                InventoryUtils.setSelectedSlot(previousSlot);
            }
            previousSlot = -1;
            return;
        }

        class_2338 pos = ((class_3965) mc.field_1765).method_17777();
        class_2680 state = mc.field_1687.method_8320(pos);
        int best = bestSlot(state);
        if (best != -1 && best != InventoryUtils.getSelectedSlot()) {
            if (previousSlot == -1) previousSlot = InventoryUtils.getSelectedSlot();
            InventoryUtils.setSelectedSlot(best);
        }
    }

    private int bestSlot(class_2680 state) {
        int bestSlot = -1;
        float bestSpeed = 1.0f;
        for (int i = 0; i < 9; i++) {
            float speed = mc.field_1724.method_31548().method_5438(i).method_7924(state);
            if (speed > bestSpeed) {
                bestSpeed = speed;
                bestSlot = i;
            }
        }
        return bestSlot;
    }
}

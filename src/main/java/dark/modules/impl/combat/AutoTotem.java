package dark.modules.impl.combat;

import dark.events.api.EventHandler;
import dark.events.impl.TickEvent;
import dark.modules.module.ModuleStructure;
import dark.modules.module.category.ModuleCategory;
import dark.modules.module.setting.implement.BooleanSetting;
import dark.modules.module.setting.implement.SliderSettings;
import dark.util.Instance;
import dark.util.inventory.InventoryUtils;
import dark.util.inventory.SwapExecutor;
import dark.util.inventory.SwapSettings;

import net.minecraft.class_1802;

/**
 * Moves a totem of undying into the offhand when health drops to the threshold.
 */
public class AutoTotem extends ModuleStructure {
    private final SliderSettings health = new SliderSettings("Health", "Health at which a totem is taken")
            .setRange(1.0f, 20.0f).setValue(6.0f);
    private final BooleanSetting stopMovement = new BooleanSetting("Stop Movement", "Stand still while swapping")
            .setValue(false);

    private final SwapTask swapTask = new SwapTask();

    public AutoTotem() {
        super("AutoTotem", "Keeps a totem in the offhand at low health", ModuleCategory.COMBAT);
        settings(health, stopMovement);
    }

    public static AutoTotem getInstance() {
        return Instance.getModuleInstance(AutoTotem.class);
    }

    public SwapTask getSwapTask() {
        return swapTask;
    }

    @Override
    public void onDisable() {
        swapTask.cancel();
    }

    @EventHandler
    public void onTick(TickEvent e) {
        if (mc.field_1724 == null) {
            swapTask.cancel();
            return;
        }
        swapTask.tick();
        if (swapTask.isRunning() || swapTask.isScheduled()) return;
        if (mc.field_1724.method_6079().method_7909() == class_1802.field_8288) return;
        if (mc.field_1724.method_6032() > health.getValue()) return;

        int slot = InventoryUtils.findTotemSlot();
        if (slot != -1) {
            swapTask.schedule(slot, stopMovement.getValue());
        }
    }

    /**
     * The pending or running offhand swap.
     */
    public static class SwapTask {
        private final SwapExecutor executor = new SwapExecutor();
        private int slot = -1;
        private boolean stop;

        void schedule(int slot, boolean stop) {
            this.slot = slot;
            this.stop = stop;
        }

        void tick() {
            if (slot != -1 && !executor.isActive()) {
                int target = slot;
                slot = -1;
                SwapSettings settings = stop ? SwapSettings.createNormal() : SwapSettings.createInstant();
                executor.start(() -> InventoryUtils.swapWithOffhand(target), settings);
            }
            executor.tick();
        }

        void cancel() {
            slot = -1;
            executor.cancel();
        }

        /** True while a swap is being carried out. */
        public boolean isRunning() {
            return executor.isActive();
        }

        /** True when a swap has been decided but not started yet. */
        public boolean isScheduled() {
            return slot != -1;
        }
    }
}

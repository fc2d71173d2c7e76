package dark.modules.impl.misc;

import dark.events.api.EventHandler;
import dark.events.impl.KeyEvent;
import dark.events.impl.TickEvent;
import dark.modules.impl.combat.macetarget.armor.ArmorSwapHandler;
import dark.modules.impl.combat.macetarget.armor.FireworkHandler;
import dark.modules.module.ModuleStructure;
import dark.modules.module.category.ModuleCategory;
import dark.modules.module.setting.implement.BindSetting;
import dark.modules.module.setting.implement.BooleanSetting;
import dark.util.Instance;
import dark.util.inventory.InventoryUtils;
import dark.util.inventory.SwapSettings;

import org.lwjgl.glfw.GLFW;

/**
 * Elytra keys: one swaps between elytra and chestplate, one uses a firework rocket (also taken from the
 * inventory when none is in the hotbar).
 */
public class ElytraHelper extends ModuleStructure {
    private final BindSetting swapKey = new BindSetting("Swap Key", "Swaps elytra and chestplate");
    private final BindSetting fireworkKey = new BindSetting("Firework Key", "Uses a firework rocket");
    private final BooleanSetting stopMovement = new BooleanSetting("Stop Movement", "Stand still while swapping")
            .setValue(false);

    private final ArmorSwapHandler armorSwapHandler = new ArmorSwapHandler(this::swapSettings);
    private final FireworkHandler fireworkHandler = new FireworkHandler(this::swapSettings);

    public ElytraHelper() {
        super("ElytraHelper", "Elytra swap and firework keys", ModuleCategory.MISC);
        settings(swapKey, fireworkKey, stopMovement);
    }

    public static ElytraHelper getInstance() {
        return Instance.getModuleInstance(ElytraHelper.class);
    }

    private SwapSettings swapSettings() {
        return stopMovement.getValue() ? SwapSettings.createNormal() : SwapSettings.createInstant();
    }

    @EventHandler
    public void onKey(KeyEvent e) {
        if (mc.field_1724 == null || mc.field_1755 != null || e.getAction() != GLFW.GLFW_PRESS) return;
        if (swapKey.getKey() != -1 && e.getKey() == swapKey.getKey() && !armorSwapHandler.isBusy()) {
            int slot = InventoryUtils.findEquipmentSlot();
            if (slot != -1) armorSwapHandler.scheduleSwap(slot, !stopMovement.getValue());
        } else if (fireworkKey.getKey() != -1 && e.getKey() == fireworkKey.getKey() && !fireworkHandler.isActive()) {
            fireworkHandler.useFirework(!stopMovement.getValue());
        }
    }

    @EventHandler
    public void onTick(TickEvent e) {
        if (mc.field_1724 == null) return;
        armorSwapHandler.update();
        fireworkHandler.tick();
    }

    @Override
    public void onDisable() {
        armorSwapHandler.reset();
        fireworkHandler.reset();
    }
}

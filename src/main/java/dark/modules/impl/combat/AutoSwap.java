package dark.modules.impl.combat;

import dark.events.api.EventHandler;
import dark.events.impl.KeyEvent;
import dark.modules.module.ModuleStructure;
import dark.modules.module.category.ModuleCategory;
import dark.modules.module.setting.implement.BindSetting;
import dark.modules.module.setting.implement.SelectSetting;
import dark.util.Instance;
import dark.util.inventory.InventoryUtils;

import net.minecraft.class_1792;
import net.minecraft.class_1802;

import org.lwjgl.glfw.GLFW;

/**
 * On its key, swaps the offhand between two items (a totem and a golden apple by default).
 */
public class AutoSwap extends ModuleStructure {
    private final BindSetting key = new BindSetting("Key", "Key that swaps the offhand item");
    private final SelectSetting first = new SelectSetting("First", "First offhand item")
            .withOptions("Totem", "Golden Apple", "Shield").select("Totem");
    private final SelectSetting second = new SelectSetting("Second", "Second offhand item")
            .withOptions("Totem", "Golden Apple", "Shield").select("Golden Apple");

    public AutoSwap() {
        super("AutoSwap", "Swaps the offhand item on a key", ModuleCategory.COMBAT);
        settings(key, first, second);
    }

    public static AutoSwap getInstance() {
        return Instance.getModuleInstance(AutoSwap.class);
    }

    private static class_1792 itemOf(String name) {
        return switch (name) {
            case "Golden Apple" -> class_1802.field_8463;
            case "Shield" -> class_1802.field_8255;
            default -> class_1802.field_8288;
        };
    }

    @EventHandler
    public void onKey(KeyEvent e) {
        if (mc.field_1724 == null || mc.field_1755 != null) return;
        if (e.getAction() != GLFW.GLFW_PRESS || key.getKey() == -1 || e.getKey() != key.getKey()) return;

        class_1792 firstItem = itemOf(first.getSelected());
        class_1792 secondItem = itemOf(second.getSelected());
        class_1792 wanted = mc.field_1724.method_6079().method_7909() == firstItem ? secondItem : firstItem;
        int slot = InventoryUtils.findInventoryItem(wanted).getSlot();
        if (slot != -1) {
            InventoryUtils.swapWithOffhand(slot);
        }
    }
}

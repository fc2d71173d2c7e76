package dark.modules.impl.misc;

import dark.events.api.EventHandler;
import dark.events.impl.KeyEvent;
import dark.events.impl.TickEvent;
import dark.modules.module.ModuleStructure;
import dark.modules.module.category.ModuleCategory;
import dark.modules.module.setting.implement.BindSetting;
import dark.util.Instance;
import dark.util.inventory.InventoryUtils;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1802;

import org.lwjgl.glfw.GLFW;

/**
 * Uses a server item on its own key: takes it into the hand (from the hotbar or the inventory), uses
 * it on the next tick and puts everything back.
 */
public class ServerHelper extends ModuleStructure {
    private final BindSetting pearlKey = new BindSetting("Pearl", "Key that throws an ender pearl");
    private final BindSetting snowballKey = new BindSetting("Snowball", "Key that throws a snowball");
    private final BindSetting eyeKey = new BindSetting("Ender Eye", "Key that uses an ender eye");

    private final List<ServerHelper$KeyBind> keyBinds = List.of(
            new ServerHelper$KeyBind(class_1802.field_8634, pearlKey, 0.0f),
            new ServerHelper$KeyBind(class_1802.field_8543, snowballKey, 0.0f),
            new ServerHelper$KeyBind(class_1802.field_8449, eyeKey, 0.0f));

    private ActionState actionState = ActionState.IDLE;
    private int usedSlot = -1;
    private int savedSlot = -1;
    private boolean fromInventory;

    public ServerHelper() {
        super("ServerHelper", "Uses server items on keys", ModuleCategory.MISC);
        settings(pearlKey, snowballKey, eyeKey);
    }

    public static ServerHelper getInstance() {
        return Instance.getModuleInstance(ServerHelper.class);
    }

    public ActionState getState() {
        return actionState;
    }

    @EventHandler
    public void onKey(KeyEvent e) {
        if (mc.field_1724 == null || mc.field_1755 != null || actionState != ActionState.IDLE) return;
        if (e.getAction() != GLFW.GLFW_PRESS) return;
        for (ServerHelper$KeyBind bind : keyBinds) {
            if (bind.getSetting().getKey() != -1 && bind.getSetting().getKey() == e.getKey()) {
                prepare(bind);
                return;
            }
        }
    }

    private void prepare(ServerHelper$KeyBind bind) {
        savedSlot = InventoryUtils.getSelectedSlot();
        int slot = InventoryUtils.findHotbarSlotExact(bind.getItem());
        if (slot != -1) {
            fromInventory = false;
            usedSlot = slot;
            InventoryUtils.setSelectedSlot(slot);
            actionState = ActionState.USE;
            return;
        }
        slot = InventoryUtils.findMainSlot(bind.getItem());
        if (slot != -1) {
            fromInventory = true;
            usedSlot = slot;
            InventoryUtils.clickSlot(slot, savedSlot);
            actionState = ActionState.USE;
        }
    }

    @EventHandler
    public void onTick(TickEvent e) {
        if (mc.field_1724 == null) {
            actionState = ActionState.IDLE;
            return;
        }
        switch (actionState) {
            case USE -> {
                InventoryUtils.interactItem(class_1268.field_5808);
                actionState = ActionState.RESTORE;
            }
            case RESTORE -> {
                if (fromInventory) {
                    InventoryUtils.clickSlot(usedSlot, savedSlot);
                    InventoryUtils.sendCloseContainer();
                } else {
                    InventoryUtils.setSelectedSlot(savedSlot);
                }
                actionState = ActionState.IDLE;
            }
            default -> {
            }
        }
    }

    @Override
    public void onDisable() {
        actionState = ActionState.IDLE;
    }

    /**
     * Progress of one item use.
     */
    public enum ActionState {
        IDLE,
        USE,
        RESTORE
    }
}

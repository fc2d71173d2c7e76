package dark.modules.impl.misc;

import dark.events.api.EventHandler;
import dark.events.impl.KeyEvent;
import dark.events.impl.TickEvent;
import dark.modules.impl.combat.aura.Angle;
import dark.modules.impl.combat.aura.AngleConfig;
import dark.modules.impl.combat.aura.AngleConnection;
import dark.modules.module.ModuleStructure;
import dark.modules.module.category.ModuleCategory;
import dark.modules.module.setting.implement.BindSetting;
import dark.util.Instance;
import dark.util.inventory.InventoryUtils;
import dark.util.inventory.ItemSearcher;
import dark.util.math.TaskPriority;

import net.minecraft.class_1268;

import org.lwjgl.glfw.GLFW;

/**
 * On its key: looks straight down, jumps and throws a wind charge at the feet for a high jump.
 */
public class WindJump extends ModuleStructure {
    private static final String WIND_CHARGE_KEY = "item.minecraft.wind_charge";

    private final BindSetting key = new BindSetting("Key", "Key that starts the jump");
    private final ItemSearcher searcher = new ItemSearcher(stack -> WIND_CHARGE_KEY.equals(stack.method_7909().method_7876()));

    private Phase phase = Phase.IDLE;
    private int savedSlot = -1;

    public WindJump() {
        super("WindJump", "Jumps with a wind charge", ModuleCategory.MISC);
        settings(key);
    }

    public static WindJump getInstance() {
        return Instance.getModuleInstance(WindJump.class);
    }

    public Phase getPhase() {
        return phase;
    }

    @EventHandler
    public void onKey(KeyEvent e) {
        if (mc.field_1724 == null || mc.field_1755 != null || phase != Phase.IDLE) return;
        if (e.getAction() == GLFW.GLFW_PRESS && key.getKey() != -1 && e.getKey() == key.getKey()) {
            int slot = searcher.searchHotbar();
            if (slot == -1) return;
            savedSlot = InventoryUtils.getSelectedSlot();
            InventoryUtils.setSelectedSlot(slot);
            phase = Phase.ROTATE;
        }
    }

    @EventHandler
    public void onTick(TickEvent e) {
        if (mc.field_1724 == null) {
            phase = Phase.IDLE;
            return;
        }
        switch (phase) {
            case ROTATE -> {
                AngleConnection.INSTANCE.rotateToAngleInstant(new Angle(mc.field_1724.method_36454(), 90.0f),
                        AngleConfig.DEFAULT, TaskPriority.HIGH_IMPORTANCE_1, this);
                if (mc.field_1724.method_24828()) mc.field_1724.method_6043();
                phase = Phase.THROW;
            }
            case THROW -> {
                InventoryUtils.interactItem(class_1268.field_5808);
                phase = Phase.RESTORE;
            }
            case RESTORE -> {
                InventoryUtils.setSelectedSlot(savedSlot);
                phase = Phase.IDLE;
            }
            default -> {
            }
        }
    }

    @Override
    public void onDisable() {
        phase = Phase.IDLE;
    }

    /**
     * Steps of one wind-charge jump.
     */
    public enum Phase {
        IDLE,
        ROTATE,
        THROW,
        RESTORE
    }
}

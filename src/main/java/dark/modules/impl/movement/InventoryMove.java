package dark.modules.impl.movement;

import dark.events.api.EventHandler;
import dark.events.impl.InputEvent;
import dark.modules.module.ModuleStructure;
import dark.modules.module.category.ModuleCategory;
import dark.modules.module.setting.implement.BooleanSetting;
import dark.util.Instance;
import dark.util.string.PlayerInteractionHelper;

/**
 * Lets you keep walking while an inventory or container screen is open, by reading the movement keys
 * directly from the window.
 */
public class InventoryMove extends ModuleStructure {
    private final BooleanSetting jump = new BooleanSetting("Jump", "Also allow jumping")
            .setValue(true);

    private MovePhase phase = MovePhase.IDLE;

    public InventoryMove() {
        super("InventoryMove", "Walk with open inventories", ModuleCategory.MOVEMENT);
        settings(jump);
    }

    public static InventoryMove getInstance() {
        return Instance.getModuleInstance(InventoryMove.class);
    }

    public MovePhase getPhase() {
        return phase;
    }

    @Override
    public void onDisable() {
        phase = MovePhase.IDLE;
    }

    @EventHandler
    public void onInput(InputEvent e) {
        if (mc.field_1724 == null || mc.field_1755 == null || PlayerInteractionHelper.isChatScreen(mc.field_1755)) {
            phase = MovePhase.IDLE;
            return;
        }
        phase = MovePhase.MOVING;
        e.setMovement(
                PlayerInteractionHelper.isKeyBindPressed(mc.field_1690.field_1894),
                PlayerInteractionHelper.isKeyBindPressed(mc.field_1690.field_1881),
                PlayerInteractionHelper.isKeyBindPressed(mc.field_1690.field_1913),
                PlayerInteractionHelper.isKeyBindPressed(mc.field_1690.field_1849));
        if (jump.getValue()) {
            e.setJump(PlayerInteractionHelper.isKeyBindPressed(mc.field_1690.field_1903));
        }
    }

    /**
     * Whether movement is currently passed through a screen.
     */
    public enum MovePhase {
        IDLE,
        MOVING
    }
}

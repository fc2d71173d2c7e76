package dark.modules.impl.movement;

import dark.events.api.EventHandler;
import dark.events.impl.InputEvent;
import dark.modules.module.ModuleStructure;
import dark.modules.module.category.ModuleCategory;
import dark.util.Instance;
import dark.util.move.MoveUtil;

/**
 * Keeps walking at full speed while using an item (eating, drawing a bow, blocking).
 */
public class NoSlow extends ModuleStructure {

    public NoSlow() {
        super("NoSlow", "No slowdown while using items", ModuleCategory.MOVEMENT);
    }

    public static NoSlow getInstance() {
        return Instance.getModuleInstance(NoSlow.class);
    }

    /** True when item use should not slow the player down right now. */
    public boolean shouldPreventSlowdown() {
        return isEnabled() && mc.field_1724 != null && mc.field_1724.method_6115();
    }

    @EventHandler
    public void onInput(InputEvent e) {
        if (shouldPreventSlowdown() && MoveUtil.hasMovementInput()) {
            e.setSprint(true);
        }
    }
}

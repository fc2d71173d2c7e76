package dark.modules.impl.movement;

import dark.events.api.EventHandler;
import dark.events.impl.TickEvent;
import dark.modules.module.ModuleStructure;
import dark.modules.module.category.ModuleCategory;
import dark.modules.module.setting.implement.BooleanSetting;
import dark.modules.module.setting.implement.SliderSettings;
import dark.util.Instance;
import dark.util.move.MoveUtil;

/**
 * Moves at a fixed horizontal speed while a movement key is held, optionally hopping.
 */
public class Speed extends ModuleStructure {
    private final SliderSettings speed = new SliderSettings("Speed", "Horizontal speed in blocks per tick")
            .setRange(0.1f, 1.5f).setValue(0.35f);
    private final BooleanSetting autoJump = new BooleanSetting("Auto Jump", "Jump whenever on the ground")
            .setValue(true);

    public Speed() {
        super("Speed", "Move faster", ModuleCategory.MOVEMENT);
        settings(speed, autoJump);
    }

    public static Speed getInstance() {
        return Instance.getModuleInstance(Speed.class);
    }

    @EventHandler
    public void onTick(TickEvent e) {
        if (mc.field_1724 == null || !MoveUtil.hasMovementInput()) return;
        if (autoJump.getValue() && mc.field_1724.method_24828()) {
            mc.field_1724.method_6043();
        }
        MoveUtil.setSpeed(speed.getValue());
    }
}

package dark.modules.impl.movement;

import dark.events.api.EventHandler;
import dark.events.impl.TickEvent;
import dark.modules.module.ModuleStructure;
import dark.modules.module.category.ModuleCategory;
import dark.modules.module.setting.implement.SliderSettings;
import dark.util.Instance;
import dark.util.move.MoveUtil;

/**
 * Swims faster: sets the horizontal speed while in water.
 */
public class WaterSpeed extends ModuleStructure {
    private final SliderSettings speed = new SliderSettings("Speed", "Horizontal speed in water")
            .setRange(0.05f, 1.0f).setValue(0.3f);

    public WaterSpeed() {
        super("WaterSpeed", "Swim faster", ModuleCategory.MOVEMENT);
        settings(speed);
    }

    public static WaterSpeed getInstance() {
        return Instance.getModuleInstance(WaterSpeed.class);
    }

    @EventHandler
    public void onTick(TickEvent e) {
        if (mc.field_1724 == null || !mc.field_1724.method_5799() || !MoveUtil.hasMovementInput()) return;
        MoveUtil.setSpeed(speed.getValue());
    }
}

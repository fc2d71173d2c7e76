package dark.modules.impl.movement;

import dark.events.api.EventHandler;
import dark.events.impl.TickEvent;
import dark.modules.module.ModuleStructure;
import dark.modules.module.category.ModuleCategory;
import dark.modules.module.setting.implement.SliderSettings;
import dark.util.Instance;
import dark.util.move.MoveUtil;

/**
 * Boosts horizontal speed right after a jump from the ground.
 */
public class LongJump extends ModuleStructure {
    private final SliderSettings boost = new SliderSettings("Boost", "Horizontal speed right after the jump")
            .setRange(0.3f, 2.0f).setValue(0.8f);

    private boolean wasOnGround;

    public LongJump() {
        super("LongJump", "Jump further", ModuleCategory.MOVEMENT);
        settings(boost);
    }

    public static LongJump getInstance() {
        return Instance.getModuleInstance(LongJump.class);
    }

    @EventHandler
    public void onTick(TickEvent e) {
        if (mc.field_1724 == null) return;
        boolean onGround = mc.field_1724.method_24828();
        if (wasOnGround && !onGround && mc.field_1724.method_18798().field_1351 > 0.0 && MoveUtil.hasMovementInput()) {
            MoveUtil.setSpeed(boost.getValue());
        }
        wasOnGround = onGround;
    }
}

package dark.modules.impl.movement;

import dark.events.api.EventHandler;
import dark.events.impl.TickEvent;
import dark.modules.module.ModuleStructure;
import dark.modules.module.category.ModuleCategory;
import dark.modules.module.setting.implement.SliderSettings;
import dark.util.Instance;
import dark.util.move.MoveUtil;
import dark.util.string.PlayerInteractionHelper;

import net.minecraft.class_2246;

/**
 * Moves through cobwebs at a set speed instead of being stuck in them.
 */
public class NoWeb extends ModuleStructure {
    private final SliderSettings speed = new SliderSettings("Speed", "Horizontal speed inside webs")
            .setRange(0.05f, 1.0f).setValue(0.25f);

    public NoWeb() {
        super("NoWeb", "Move freely in cobwebs", ModuleCategory.MOVEMENT);
        settings(speed);
    }

    public static NoWeb getInstance() {
        return Instance.getModuleInstance(NoWeb.class);
    }

    @EventHandler
    public void onTick(TickEvent e) {
        if (mc.field_1724 == null || mc.field_1687 == null) return;
        if (!PlayerInteractionHelper.isBoxTouchingBlock(mc.field_1724.method_5829(), class_2246.field_10343)) return;
        if (MoveUtil.hasMovementInput()) {
            MoveUtil.setSpeed(speed.getValue());
        }
        if (mc.field_1690.field_1903.method_1434()) {
            mc.field_1724.method_18800(mc.field_1724.method_18798().field_1352, speed.getValue(), mc.field_1724.method_18798().field_1350);
        }
    }
}

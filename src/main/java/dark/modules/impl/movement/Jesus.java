package dark.modules.impl.movement;

import dark.events.api.EventHandler;
import dark.events.impl.TickEvent;
import dark.modules.module.ModuleStructure;
import dark.modules.module.category.ModuleCategory;
import dark.modules.module.setting.implement.SliderSettings;
import dark.util.Instance;

import net.minecraft.class_243;

/**
 * Keeps the player floating at the water surface instead of sinking.
 */
public class Jesus extends ModuleStructure {
    private final SliderSettings lift = new SliderSettings("Lift", "Upward speed while in water")
            .setRange(0.01f, 0.5f).setValue(0.1f);

    public Jesus() {
        super("Jesus", "Walk on water", ModuleCategory.MOVEMENT);
        settings(lift);
    }

    public static Jesus getInstance() {
        return Instance.getModuleInstance(Jesus.class);
    }

    @EventHandler
    public void onTick(TickEvent e) {
        if (mc.field_1724 == null || !mc.field_1724.method_5799() || mc.field_1690.field_1832.method_1434()) return;
        class_243 velocity = mc.field_1724.method_18798();
        mc.field_1724.method_18800(velocity.field_1352, lift.getValue(), velocity.field_1350);
    }
}

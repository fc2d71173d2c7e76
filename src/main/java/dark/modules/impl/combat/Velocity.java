package dark.modules.impl.combat;

import dark.events.api.EventHandler;
import dark.events.impl.TickEvent;
import dark.modules.module.ModuleStructure;
import dark.modules.module.category.ModuleCategory;
import dark.modules.module.setting.implement.SliderSettings;
import dark.util.Instance;

import net.minecraft.class_243;

/**
 * Reduces knockback: on the tick after the player is hurt, the horizontal motion is scaled down.
 */
public class Velocity extends ModuleStructure {
    private final SliderSettings horizontal = new SliderSettings("Horizontal", "Percent of horizontal knockback kept")
            .setIntegerRange(0, 100).setValue(0);

    public Velocity() {
        super("Velocity", "Reduces received knockback", ModuleCategory.COMBAT);
        settings(horizontal);
    }

    public static Velocity getInstance() {
        return Instance.getModuleInstance(Velocity.class);
    }

    @EventHandler
    public void onTick(TickEvent e) {
        if (mc.field_1724 == null) return;
        // hurtTime is set to 10 when damage is taken; 9 is the first tick with the knockback applied
        if (mc.field_1724.field_6235 == 9) {
            class_243 velocity = mc.field_1724.method_18798();
            double keep = horizontal.getValue() / 100.0;
            mc.field_1724.method_18800(velocity.field_1352 * keep, velocity.field_1351, velocity.field_1350 * keep);
        }
    }
}

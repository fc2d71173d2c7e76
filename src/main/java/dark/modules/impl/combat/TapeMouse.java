package dark.modules.impl.combat;

import dark.events.api.EventHandler;
import dark.events.impl.TickEvent;
import dark.modules.module.ModuleStructure;
import dark.modules.module.category.ModuleCategory;
import dark.modules.module.setting.implement.BooleanSetting;
import dark.modules.module.setting.implement.SliderSettings;
import dark.util.Instance;
import dark.util.timer.StopWatch;

import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_3966;

/**
 * Clicks for you: attacks the entity under the crosshair every few hundred milliseconds.
 */
public class TapeMouse extends ModuleStructure {
    private final SliderSettings delay = new SliderSettings("Delay", "Milliseconds between clicks")
            .setIntegerRange(50, 1000).setValue(500);
    private final BooleanSetting waitCooldown = new BooleanSetting("Wait Cooldown", "Only click with a charged attack")
            .setValue(true);

    private final StopWatch timer = new StopWatch();

    public TapeMouse() {
        super("TapeMouse", "Attacks the entity you look at on a timer", ModuleCategory.COMBAT);
        settings(delay, waitCooldown);
    }

    public static TapeMouse getInstance() {
        return Instance.getModuleInstance(TapeMouse.class);
    }

    @EventHandler
    public void onTick(TickEvent e) {
        if (mc.field_1724 == null || mc.field_1761 == null || mc.field_1755 != null) return;
        if (!timer.hasElapsed(delay.getValue())) return;
        if (waitCooldown.getValue() && mc.field_1724.method_7261(0.0F) < 0.93F) return;
        if (mc.field_1765 instanceof class_3966 hit) {
            class_1297 entity = hit.method_17782();
            mc.field_1761.method_2918(mc.field_1724, entity);
            mc.field_1724.method_6104(class_1268.field_5808);
            timer.reset();
        }
    }
}

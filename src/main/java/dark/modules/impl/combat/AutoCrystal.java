package dark.modules.impl.combat;

import dark.events.api.EventHandler;
import dark.events.impl.TickEvent;
import dark.modules.module.ModuleStructure;
import dark.modules.module.category.ModuleCategory;
import dark.modules.module.setting.implement.SliderSettings;
import dark.util.Instance;
import dark.util.timer.StopWatch;

import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1299;

/**
 * Breaks end crystals within reach as soon as they appear.
 */
public class AutoCrystal extends ModuleStructure {
    private final SliderSettings range = new SliderSettings("Range", "Reach for breaking crystals")
            .setRange(1.0f, 6.0f).setValue(4.5f);
    private final SliderSettings delay = new SliderSettings("Delay", "Milliseconds between breaks")
            .setIntegerRange(0, 500).setValue(50);

    private final StopWatch timer = new StopWatch();

    public AutoCrystal() {
        super("AutoCrystal", "Breaks nearby end crystals", ModuleCategory.COMBAT);
        settings(range, delay);
    }

    public static AutoCrystal getInstance() {
        return Instance.getModuleInstance(AutoCrystal.class);
    }

    @EventHandler
    public void onTick(TickEvent e) {
        if (mc.field_1724 == null || mc.field_1687 == null || mc.field_1761 == null) return;
        if (!timer.hasElapsed(delay.getValue())) return;
        for (class_1297 entity : mc.field_1687.method_18112()) {
            if (entity.method_5864() == class_1299.field_6110 && mc.field_1724.method_5739(entity) <= range.getValue()) {
                mc.field_1761.method_2918(mc.field_1724, entity);
                mc.field_1724.method_6104(class_1268.field_5808);
                timer.reset();
                return;
            }
        }
    }
}

package dark.modules.impl.combat;

import dark.events.api.EventHandler;
import dark.events.impl.AttackEvent;
import dark.events.impl.TickEvent;
import dark.modules.module.ModuleStructure;
import dark.modules.module.category.ModuleCategory;
import dark.modules.module.setting.implement.SliderSettings;
import dark.util.Instance;

/**
 * Taps sneak for a few ticks after every attack, which lowers the knockback you get back.
 */
public class ShiftTap extends ModuleStructure {
    private final SliderSettings duration = new SliderSettings("Duration", "Ticks sneak is held after a hit")
            .setIntegerRange(1, 10).setValue(2);

    private int ticksLeft;

    public ShiftTap() {
        super("ShiftTap", "Sneaks briefly after each hit", ModuleCategory.COMBAT);
        settings(duration);
    }

    public static ShiftTap getInstance() {
        return Instance.getModuleInstance(ShiftTap.class);
    }

    @EventHandler
    public void onAttack(AttackEvent e) {
        if (mc.field_1724 == null) return;
        ticksLeft = duration.getIntValue();
        mc.field_1690.field_1832.method_23481(true);
    }

    @EventHandler
    public void onTick(TickEvent e) {
        if (ticksLeft > 0 && --ticksLeft == 0) {
            mc.field_1690.field_1832.method_23481(false);
        }
    }

    @Override
    public void onDisable() {
        if (ticksLeft > 0) {
            mc.field_1690.field_1832.method_23481(false);
            ticksLeft = 0;
        }
    }
}

package dark.modules.impl.render;

import dark.events.api.EventHandler;
import dark.events.impl.AttackEvent;
import dark.events.impl.TickEvent;
import dark.modules.module.ModuleStructure;
import dark.modules.module.category.ModuleCategory;
import dark.modules.module.setting.implement.ColorSetting;
import dark.modules.module.setting.implement.SelectSetting;

import net.minecraft.class_1297;

/**
 * Marks the entity last attacked for a short while.
 */
public class TargetESP extends ModuleStructure {
    private static final int KEEP_TICKS = 60;

    public final SelectSetting mode = new SelectSetting("Mode", "Marker style").withOptions("Ring", "Box", "Ghosts");
    public final ColorSetting color = new ColorSetting("Color", "Marker colour").withArgb(0xFFFF3264);

    private class_1297 target;
    private int ticksLeft;

    public TargetESP() {
        super("TargetESP", "Marks your target", ModuleCategory.RENDER);
        settings(mode, color);
    }

    @EventHandler
    public void onAttack(AttackEvent event) {
        target = event.getTarget();
        ticksLeft = KEEP_TICKS;
    }

    @EventHandler
    public void onTick(TickEvent event) {
        if (target != null && --ticksLeft <= 0) {
            target = null;
        }
    }

    public class_1297 getTarget() {
        return target;
    }

    @Override
    public void onDisable() {
        target = null;
    }
}

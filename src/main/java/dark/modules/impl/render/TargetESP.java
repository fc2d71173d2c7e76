package dark.modules.impl.render;

import dark.events.api.EventHandler;
import dark.events.impl.AttackEvent;
import dark.events.impl.TickEvent;
import dark.events.impl.WorldRenderEvent;
import dark.modules.module.ModuleStructure;
import dark.modules.module.category.ModuleCategory;
import dark.modules.module.setting.implement.ColorSetting;
import dark.modules.module.setting.implement.SelectSetting;
import dark.util.render.Render3D;

import net.minecraft.class_1297;
import net.minecraft.class_1309;

/**
 * Marks the entity last attacked for a short while.
 */
public class TargetESP extends ModuleStructure {
    private static final int KEEP_TICKS = 60;

    public final SelectSetting mode = new SelectSetting("Mode", "Marker style").withOptions("Ring", "Box");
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

    // Ring: Render3D's entity ring around a living target; Box: the target's bounding box.
    @EventHandler
    public void onWorldRender(WorldRenderEvent event) {
        if (target == null) {
            return;
        }
        if (mode.isSelected("Ring") && target instanceof class_1309 living) {
            Render3D.drawEntityRing(event.getStack(), living, 1.0F, 0.0F, color.getArgb(), color.getArgb());
        } else {
            Render3D.drawFilledBox(target.method_5829(), color.getArgb(), 1.5F);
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

package dark.modules.impl.player;

import dark.events.api.EventHandler;
import dark.events.impl.TickEvent;
import dark.modules.impl.combat.aura.Angle;
import dark.modules.impl.combat.aura.AngleConfig;
import dark.modules.impl.combat.aura.AngleConnection;
import dark.modules.impl.combat.aura.MathAngle;
import dark.modules.module.ModuleStructure;
import dark.modules.module.category.ModuleCategory;
import dark.modules.module.setting.implement.SliderSettings;
import dark.util.Instance;
import dark.util.math.TaskPriority;

import net.minecraft.class_243;

/**
 * Elytra autopilot: while gliding, steers towards the set X/Z coordinates at a shallow pitch and
 * turns itself off on arrival.
 */
public class AutoPilot extends ModuleStructure {
    private final SliderSettings targetX = new SliderSettings("X", "Destination X")
            .setIntegerRange(-30000, 30000).setValue(0);
    private final SliderSettings targetZ = new SliderSettings("Z", "Destination Z")
            .setIntegerRange(-30000, 30000).setValue(0);
    private final SliderSettings pitch = new SliderSettings("Pitch", "Glide pitch")
            .setRange(-30.0f, 30.0f).setValue(-2.0f);

    public AutoPilot() {
        super("AutoPilot", "Flies to coordinates with elytra", ModuleCategory.PLAYER);
        settings(targetX, targetZ, pitch);
    }

    public static AutoPilot getInstance() {
        return Instance.getModuleInstance(AutoPilot.class);
    }

    @EventHandler
    public void onTick(TickEvent e) {
        if (mc.field_1724 == null || !mc.field_1724.method_6128()) return;
        class_243 pos = mc.field_1724.method_73189();
        double dx = targetX.getValue() - pos.field_1352;
        double dz = targetZ.getValue() - pos.field_1350;
        if (Math.hypot(dx, dz) < 5.0) {
            setState(false);
            return;
        }
        float yaw = MathAngle.fromVector(new class_243(dx, 0.0, dz)).getYaw();
        AngleConnection.INSTANCE.rotateToAngle(new Angle(yaw, pitch.getValue()), 1, AngleConfig.DEFAULT,
                TaskPriority.HIGH_IMPORTANCE_1, this);
    }
}

package dark.modules.impl.combat;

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

import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1753;
import net.minecraft.class_243;

/**
 * While a bow is drawn, aims at the nearest player, leading the shot by the target's motion and
 * raising it for the arrow's drop.
 */
public class ProjectileHelper extends ModuleStructure {
    private final SliderSettings range = new SliderSettings("Range", "Distance at which players are aimed at")
            .setRange(5.0f, 60.0f).setValue(30.0f);

    public ProjectileHelper() {
        super("ProjectileHelper", "Aims the bow at players", ModuleCategory.COMBAT);
        settings(range);
    }

    public static ProjectileHelper getInstance() {
        return Instance.getModuleInstance(ProjectileHelper.class);
    }

    @EventHandler
    public void onTick(TickEvent e) {
        if (mc.field_1724 == null || mc.field_1687 == null) return;
        if (!mc.field_1724.method_6115() || !(mc.field_1724.method_6047().method_7909() instanceof class_1753)) return;

        class_1657 target = null;
        double best = range.getValue();
        for (class_1297 entity : mc.field_1687.method_18112()) {
            if (entity instanceof class_1657 player && player != mc.field_1724 && player.method_5805()) {
                double distance = mc.field_1724.method_5739(player);
                if (distance < best) {
                    best = distance;
                    target = player;
                }
            }
        }
        if (target == null) return;

        // an arrow flies about 3 blocks per tick at full draw
        double flightTicks = best / 3.0;
        class_243 velocity = target.method_18798();
        class_243 aim = target.method_33571().method_1031(
                velocity.field_1352 * flightTicks,
                0.05 * flightTicks * flightTicks / 2.0,
                velocity.field_1350 * flightTicks);
        Angle angle = MathAngle.fromVectorRelativeToEyes(aim);
        AngleConnection.INSTANCE.rotateToAngle(angle, 1, AngleConfig.DEFAULT, TaskPriority.HIGH_IMPORTANCE_1, this);
    }
}

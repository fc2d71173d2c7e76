package dark.modules.impl.movement;

import dark.events.api.EventHandler;
import dark.events.impl.TickEvent;
import dark.modules.impl.combat.Aura;
import dark.modules.impl.combat.aura.AngleConfig;
import dark.modules.impl.combat.aura.AngleConnection;
import dark.modules.impl.combat.aura.MathAngle;
import dark.modules.module.ModuleStructure;
import dark.modules.module.category.ModuleCategory;
import dark.modules.module.setting.implement.SliderSettings;
import dark.util.Instance;
import dark.util.math.TaskPriority;

import net.minecraft.class_1309;
import net.minecraft.class_243;

/**
 * While gliding, steers the elytra towards Aura's target, aiming a little above it.
 */
public class ElytraTarget extends ModuleStructure {
    private final SliderSettings distance = new SliderSettings("Distance", "Maximum distance to the target")
            .setRange(5.0f, 100.0f).setValue(40.0f);
    private final SliderSettings offset = new SliderSettings("Height Offset", "Blocks above the target to aim at")
            .setRange(0.0f, 5.0f).setValue(1.0f);

    public ElytraTarget() {
        super("ElytraTarget", "Flies towards the Aura target", ModuleCategory.MOVEMENT);
        settings(distance, offset);
    }

    public static ElytraTarget getInstance() {
        return Instance.getModuleInstance(ElytraTarget.class);
    }

    @EventHandler
    public void onTick(TickEvent e) {
        if (mc.field_1724 == null || !mc.field_1724.method_6128()) return;
        class_1309 target = Aura.target;
        if (target == null || !target.method_5805() || mc.field_1724.method_5739(target) > distance.getValue()) return;
        class_243 point = target.method_33571().method_1031(0.0, offset.getValue(), 0.0);
        AngleConnection.INSTANCE.rotateToAngle(MathAngle.fromVectorRelativeToEyes(point), 1, AngleConfig.DEFAULT,
                TaskPriority.HIGH_IMPORTANCE_1, this);
    }
}

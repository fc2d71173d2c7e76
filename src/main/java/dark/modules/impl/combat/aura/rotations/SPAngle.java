package dark.modules.impl.combat.aura.rotations;

import dark.modules.impl.combat.aura.Angle;
import dark.modules.impl.combat.aura.MathAngle;
import dark.modules.impl.combat.aura.impl.RotateConstructor;

import net.minecraft.class_1297;
import net.minecraft.class_243;

/**
 * Turning with a fixed speed cap: at most 45 degrees of yaw and 25 degrees of pitch per tick.
 */
public class SPAngle extends RotateConstructor {
    private static final float MAX_YAW_STEP = 45.0F;
    private static final float MAX_PITCH_STEP = 25.0F;

    public SPAngle() {
        super("SP");
    }

    @Override
    public Angle constructAngle(Angle source, Angle point, class_243 offset, class_1297 target) {
        Angle delta = MathAngle.difference(source, point);
        float yawStep = Math.max(-MAX_YAW_STEP, Math.min(MAX_YAW_STEP, delta.getYaw()));
        float pitchStep = Math.max(-MAX_PITCH_STEP, Math.min(MAX_PITCH_STEP, delta.getPitch()));
        return new Angle(source.getYaw() + yawStep, source.getPitch() + pitchStep);
    }

    @Override
    public class_243 getOrigin() {
        return new class_243(0, 0, 0);
    }
}

package dark.modules.impl.combat.aura.rotations;

import dark.modules.impl.combat.aura.Angle;
import dark.modules.impl.combat.aura.MathAngle;
import dark.modules.impl.combat.aura.impl.RotateConstructor;

import java.util.concurrent.ThreadLocalRandom;

import net.minecraft.class_1297;
import net.minecraft.class_243;

/**
 * Eased turning: each tick covers a random 40-65 % of the remaining difference, the pitch a bit slower.
 */
public class FTAngle extends RotateConstructor {

    public FTAngle() {
        super("FT");
    }

    @Override
    public Angle constructAngle(Angle source, Angle point, class_243 offset, class_1297 target) {
        Angle delta = MathAngle.difference(source, point);
        float factor = (float) ThreadLocalRandom.current().nextDouble(0.40, 0.65);
        float yaw = source.getYaw() + delta.getYaw() * factor;
        float pitch = source.getPitch() + delta.getPitch() * factor * 0.8F;
        return new Angle(yaw, pitch);
    }

    @Override
    public class_243 getOrigin() {
        return new class_243(0, 0, 0);
    }
}

package dark.modules.impl.combat.aura.rotations;

import dark.modules.impl.combat.aura.Angle;
import dark.modules.impl.combat.aura.impl.RotateConstructor;

import net.minecraft.class_1297;
import net.minecraft.class_243;

/**
 * Turns to the wanted rotation in a single tick.
 */
public class SnapAngle extends RotateConstructor {

    public SnapAngle() {
        super("Snap");
    }

    @Override
    public Angle constructAngle(Angle source, Angle point, class_243 offset, class_1297 target) {
        return new Angle(point.getYaw(), point.getPitch());
    }

    @Override
    public class_243 getOrigin() {
        return new class_243(0, 0, 0);
    }
}

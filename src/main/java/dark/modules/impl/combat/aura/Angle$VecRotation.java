package dark.modules.impl.combat.aura;

import net.minecraft.class_243;

/**
 * A rotation together with the point it aims at.
 */
public class Angle$VecRotation {
    private final Angle angle;
    private final class_243 vec;

    public Angle$VecRotation(Angle angle, class_243 vec) {
        this.angle = angle;
        this.vec = vec;
    }

    public Angle getAngle() {
        return angle;
    }

    public class_243 getVec() {
        return vec;
    }
}

package dark.modules.impl.combat.aura;

import dark.modules.impl.combat.aura.impl.RotateConstructor;

import net.minecraft.class_1309;
import net.minecraft.class_243;

/**
 * One rotation plan: where to look, which {@link RotateConstructor} turns the view there, for how many
 * ticks the plan must at least last and how the movement input is corrected meanwhile.
 */
public class AngleConstructor {
    private final RotateConstructor rotateConstructor;
    private final Angle angle;
    private final class_243 vec;
    private final class_1309 entity;
    private final int delay;
    private final double threshold;
    private final boolean moveCorrection;
    private final boolean freeCorrection;
    private boolean active = true;

    public AngleConstructor(RotateConstructor rotateConstructor, Angle angle, class_243 vec, class_1309 entity,
                            int delay, double threshold, boolean moveCorrection, boolean freeCorrection) {
        this.rotateConstructor = rotateConstructor;
        this.angle = angle;
        this.vec = vec;
        this.entity = entity;
        this.delay = delay;
        this.threshold = threshold;
        this.moveCorrection = moveCorrection;
        this.freeCorrection = freeCorrection;
    }

    /**
     * Next rotation from {@code current}: towards the planned angle, or back to the player's own
     * rotation once the plan is no longer queued ({@code returning}).
     */
    public Angle computeAngle(Angle current, boolean returning) {
        active = !returning;
        Angle goal = returning ? MathAngle.playerAngle() : angle;
        Angle next = rotateConstructor.constructAngle(current, goal, vec, entity);
        return next != null ? next : goal;
    }

    public boolean isActive() {
        return active;
    }

    public int getDelay() {
        return delay;
    }

    public double getThreshold() {
        return threshold;
    }

    public boolean isMoveCorrection() {
        return moveCorrection;
    }

    public boolean isFreeCorrection() {
        return freeCorrection;
    }

    public RotateConstructor getRotateConstructor() {
        return rotateConstructor;
    }

    public Angle getAngle() {
        return angle;
    }

    public class_243 getVec() {
        return vec;
    }

    public class_1309 getEntity() {
        return entity;
    }
}

package dark.modules.impl.combat.aura;

import dark.IMinecraft;
import dark.util.math.MathUtils;

import net.minecraft.class_243;
import net.minecraft.class_3532;

/**
 * A view rotation: yaw and pitch in degrees.
 */
public class Angle implements IMinecraft {
    public static final Angle DEFAULT = new Angle(0.0F, 0.0F);

    private float yaw;
    private float pitch;

    public Angle(float yaw, float pitch) {
        this.yaw = yaw;
        this.pitch = pitch;
    }

    public float getYaw() {
        return yaw;
    }

    public float getPitch() {
        return pitch;
    }

    public void setYaw(float yaw) {
        this.yaw = yaw;
    }

    public void setPitch(float pitch) {
        this.pitch = pitch;
    }

    /** Unit look vector of this rotation. */
    public class_243 toVector() {
        return MathAngle.directionVector(pitch, yaw);
    }

    public class_243 getDirectionVector() {
        return toVector();
    }

    public Angle add(Angle other) {
        return new Angle(yaw + other.yaw, pitch + other.pitch);
    }

    /**
     * Rounds the change from the player's current rotation to whole mouse steps of the current
     * sensitivity, as a real mouse movement would produce, and clamps the pitch to [-90, 90].
     */
    public Angle snapToStep() {
        float clampedPitch = class_3532.method_15363(pitch, -90.0F, 90.0F);
        if (mc.field_1724 == null || mc.field_1690 == null) {
            return new Angle(yaw, clampedPitch);
        }
        double step = MathUtils.getSensitivityFactor();
        if (step <= 0.0) {
            return new Angle(yaw, clampedPitch);
        }
        float baseYaw = mc.field_1724.method_36454();
        float basePitch = mc.field_1724.method_36455();
        float deltaYaw = yaw - baseYaw;
        float deltaPitch = clampedPitch - basePitch;
        float snappedYaw = baseYaw + (float) (Math.round(deltaYaw / step) * step);
        float snappedPitch = basePitch + (float) (Math.round(deltaPitch / step) * step);
        return new Angle(snappedYaw, class_3532.method_15363(snappedPitch, -90.0F, 90.0F));
    }

    @Override
    public String toString() {
        return "Angle{yaw=" + yaw + ", pitch=" + pitch + "}";
    }
}

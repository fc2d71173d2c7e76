package dark.util.move;

import dark.IMinecraft;
import dark.modules.impl.combat.aura.AngleConnection;

import java.util.Objects;

import net.minecraft.class_10185;
import net.minecraft.class_241;
import net.minecraft.class_243;
import net.minecraft.class_3532;
import net.minecraft.class_744;

public class MoveUtil implements IMinecraft {

    public static double getDistanceToGround() {

        for (double i = mc.field_1724.method_23318(); i > 0; i -= 0.1) {

            if (!(mc.field_1687.method_8320(mc.field_1724.method_24515().method_10087((int) (mc.field_1724.method_23318() - i + 1))).method_26215()))
                return mc.field_1724.method_23318() - i;
        }
        return 256;
    }

    public static double getYawDifference(class_243 motion, float yaw) {
        // Calculate the yaw angle of the movement vector
        float movementYaw = (float) Math.atan2(-motion.field_1352, motion.field_1350);

        // Normalize the player's yaw angle
        double normalizedYaw = Math.toRadians(class_3532.method_15393(yaw));

        // Calculate the difference between the two yaw angles
        double yawDifference = movementYaw - normalizedYaw;

        // Wrap the difference into the normalized range
        yawDifference = Math.toRadians(class_3532.method_15338(Math.toDegrees(yawDifference)));

        // Convert the difference back to degrees
        return Math.toDegrees(yawDifference);
    }

    public static boolean hasMovementInput() {
        class_744 input = MoveUtil.mc.field_1724.field_3913;
        if (input.method_20622()) {
            return true;
        }
        class_241 movement = input.method_3128();
        return movement.field_1343 != 0.0F || movement.field_1342 != 0.0F;
    }

    public static boolean isMoving() {
        return mc.field_1724 != null && hasMovementInput();
    }

    /**
     * Whether any of the four movement keys is held.
     */
    public static boolean checkFlag() {
        return isForwardPressed() || isBackPressed() || isLeftPressed() || isRightPressed();
    }

    /**
     * Whether the player stands on the ground.
     */
    public static boolean checkStatus() {
        return mc.field_1724 != null && mc.field_1724.method_24828();
    }

    /**
     * Whether there is a player to move.
     */
    public static boolean checkState() {
        return mc.field_1724 != null;
    }

    /**
     * Scales a speed by the vanilla sprint factor while the player sprints.
     */
    public static float decoySpeed(float speed) {
        return mc.field_1724 != null && mc.field_1724.method_5624() ? speed * 1.3F : speed;
    }

    /**
     * Stops the horizontal motion of the player and keeps the vertical one.
     */
    public static void resetMotion() {
        if (mc.field_1724 == null) return;
        mc.field_1724.method_18800(0.0, mc.field_1724.method_18798().method_10214(), 0.0);
    }

    public static void setSpeed(double speed) {
        double[] motion = getInputMotion(speed);
        Objects.requireNonNull(MoveUtil.mc.field_1724)
                .method_18800(motion[0], MoveUtil.mc.field_1724.method_18798().method_10214(), motion[1]);
    }

    public static double[] getMotionAtSpeed(double speed) {
        class_241 movement = mc.field_1724.field_3913.method_3128();
        float strafe = movement.field_1342;
        float forward = movement.field_1343;
        float yaw = AngleConnection.INSTANCE.getCurrentOrDefault().getYaw();

        if (strafe != 0.0F) {
            if (forward > 0.0F) {
                yaw += (float) ((strafe > 0.0F) ? -45 : 45);
            } else if (forward < 0.0F) {
                yaw += (float) ((strafe > 0.0F) ? 45 : -45);
            }

            forward = 0.0F;

            if (strafe > 0.0F) {
                strafe = 1.0F;
            } else if (strafe < 0.0F) {
                strafe = -1.0F;
            }
        }

        double sin = Math.sin(Math.toRadians((yaw + 90.0F)));
        double cos = Math.cos(Math.toRadians((yaw + 90.0F)));

        // Compute new motion
        double motionX = strafe * speed * cos + forward * speed * sin;
        double motionZ = strafe * speed * sin - forward * speed * cos;

        return new double[]{motionX, motionZ};
    }

    public static double[] getInputMotion(double speed) {
        // Get the current movement input
        class_241 movement = mc.field_1724.field_3913.method_3128();
        float strafe = movement.field_1342;
        float forward = movement.field_1343;

        // Calculate the motion
        return computeMotion(strafe, forward, speed);
    }

    public static double[] computeMotion(float strafe, float forward, double speed) {
        float yaw = AngleConnection.INSTANCE.getCurrentOrDefault().getYaw();

        if (strafe != 0) {
            if (forward > 0) {
                yaw += (strafe > 0) ? -45 : 45;
            } else if (forward < 0) {
                yaw += (strafe > 0) ? 45 : -45;
            }

            forward = 0;

            if (strafe > 0)
                strafe = 1;
            else if (strafe < 0)
                strafe = -1;
        }

        double sin = Math.sin(Math.toRadians(yaw + 90));
        double cos = Math.cos(Math.toRadians(yaw + 90));

        // Compute new motion
        double motionX = strafe * speed * cos + forward * speed * sin;
        double motionZ = strafe * speed * sin - forward * speed * cos;

        return new double[]{motionX, motionZ};
    }

    public static final boolean isKeyPressed(int i) {
        boolean forward = mc.field_1690.field_1894.method_1434();
        boolean left = mc.field_1690.field_1913.method_1434();
        boolean back = mc.field_1690.field_1881.method_1434();
        boolean right = mc.field_1690.field_1849.method_1434();
        return i == 0 ? forward : (i == 1 ? left : (i == 2 ? back : i == 3 && right));
    }

    public static final boolean isForwardPressed() {
        return isKeyPressed(0);
    }

    public static final boolean isLeftPressed() {
        return isKeyPressed(1);
    }

    public static final boolean isBackPressed() {
        return isKeyPressed(2);
    }

    public static final boolean isRightPressed() {
        return isKeyPressed(3);
    }

    public static final float getMovementYaw(float n) {
        return n + (isLeftPressed() && isRightPressed() && (!isForwardPressed() || !isBackPressed()) && (isForwardPressed() || isBackPressed())
                ? (isForwardPressed()
                ? 0
                : (isBackPressed() ? 180 : 0))
                : (isForwardPressed() && isBackPressed() && (!isLeftPressed() || !isRightPressed()) && (isLeftPressed() || isRightPressed()))
                ? (isLeftPressed() ? -90 : (isRightPressed() ? 90 : 0))
                : (isLeftPressed() && isRightPressed() && (!isForwardPressed() || !isBackPressed())
                || isForwardPressed() && isBackPressed() && (!isLeftPressed() || !isRightPressed()))
                ? 0
                : (!isLeftPressed() && !isRightPressed() && !isBackPressed())
                ? 0
                : (((isForwardPressed() && !isBackPressed())
                ? 45
                : ((isBackPressed() && !isForwardPressed())
                ? (!isLeftPressed() && !isRightPressed() ? 180 : 135)
                : ((!isForwardPressed() && !isBackPressed() || (isForwardPressed() && isBackPressed()))
                ? 90
                : 0))) * ((isLeftPressed() ? -1 : 1))));
    }

    public static float getSmoothYaw(float targetYaw, float currentYaw, final double lastX, final double lastZ, final double currentX, final double currentZ, float baseStep) {
        double deltaX = currentX - lastX;
        double deltaZ = currentZ - lastZ;
        float distance2D = (float) (deltaX * deltaX + deltaZ * deltaZ);

        float limit = currentYaw;

        float yaw1 = mc.field_1724.field_6251;

        if (distance2D > 0.0025000002f) {
            float movementYaw = (float) class_3532.method_15349(deltaZ, deltaX) * 57.295776f - 90.0f;

            final float yawDiff = class_3532.method_15379(class_3532.method_15393(targetYaw) - movementYaw);

            if (95.0f < yawDiff && yawDiff < 265.0f) {
                limit = movementYaw - 180.0f;
            } else {
                limit = movementYaw;
            }
        }

        if (mc.field_1724 != null && mc.field_1724.field_6251 - 0.2f > 0.0f) {
            limit = targetYaw;
        }

        // Smooth yaw adjustment
        float yawDiff = class_3532.method_15393(limit - currentYaw);
        float smoothFactor = 0.3f; // Adjust this to control the smoothness

        limit = currentYaw + yawDiff * smoothFactor;

        // Keep the result within a maximum distance of the target yaw
        float remaining = class_3532.method_15393(targetYaw - limit);
        float maxDiff = 52.0f;

        if (Math.abs(remaining) > maxDiff) {
            limit += remaining - class_3532.method_17822(remaining) * maxDiff;
        }

        return limit;
    }

    public static class_10185 withDirectionFlags(class_10185 flags, double yaw, float lr) {
        boolean forward = flags.comp_3159();
        boolean backward = flags.comp_3160();
        boolean left = flags.comp_3161();
        boolean right = flags.comp_3162();

        if (yaw >= -90 + lr && yaw <= 90 - lr) forward = true;
        else if (yaw < -90 - lr || yaw > 90 + lr) backward = true;

        if (yaw >= 0 + lr && yaw <= 180 - lr) right = true;
        else if (yaw >= -180 + lr && yaw <= 0 - lr) left = true;


        return new class_10185(forward, backward, left, right, flags.comp_3163(), flags.comp_3164(), flags.comp_3165());
    }

    public static class_10185 withDefaultFlags(class_10185 flags, double yaw) {
        float defaultLr = 20;

        return withDirectionFlags(flags, yaw, defaultLr);
    }
}

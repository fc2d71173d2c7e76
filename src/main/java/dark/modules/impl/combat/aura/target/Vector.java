package dark.modules.impl.combat.aura.target;

import java.util.concurrent.ThreadLocalRandom;

import net.minecraft.class_1297;
import net.minecraft.class_243;

/**
 * Aim point on an entity with a slowly drifting offset, so the aim does not stay fixed on one spot.
 * The offset is kept in [-1, 1] per axis and moves towards a random goal; a new goal is picked when
 * it is reached or when the tracked entity changes.
 */
public final class Vector {
    private static double offsetX;
    private static double offsetY;
    private static double offsetZ;
    private static double goalX;
    private static double goalY;
    private static double goalZ;
    private static class_1297 tracked;

    private Vector() {
    }

    /**
     * Aim point on {@code entity}.
     *
     * @param widthScale   how far (fraction of half the width) the point may drift sideways
     * @param heightFactor aim height in half heights of the entity (1.0 = middle, 2.0 = top)
     * @param heightScale  how far (fraction of a tenth of the height) the point may drift vertically
     * @param speed        drift speed; higher values move the offset faster
     */
    public static class_243 getAimPoint(class_1297 entity, float widthScale, float heightFactor, float heightScale, float speed) {
        if (entity != tracked) {
            tracked = entity;
            updateTarget();
        }
        step(speed);

        double halfWidth = entity.method_17681() / 2.0;
        double height = entity.method_17682();
        double baseY = entity.method_23318() + height * Math.min(Math.max(heightFactor / 2.0, 0.0), 1.0);

        double x = entity.method_23317() + offsetX * halfWidth * widthScale * 0.8;
        double y = baseY + offsetY * height * 0.1 * heightScale;
        double z = entity.method_23321() + offsetZ * halfWidth * widthScale * 0.8;
        y = Math.min(Math.max(y, entity.method_23318()), entity.method_23318() + height);
        return new class_243(x, y, z);
    }

    private static void step(float speed) {
        double rate = Math.min(Math.max(speed, 0.0F) * 0.02, 1.0);
        offsetX += (goalX - offsetX) * rate;
        offsetY += (goalY - offsetY) * rate;
        offsetZ += (goalZ - offsetZ) * rate;
        if (Math.abs(goalX - offsetX) + Math.abs(goalY - offsetY) + Math.abs(goalZ - offsetZ) < 0.05) {
            updateTarget();
        }
    }

    /** Moves the offset one default step towards its goal. */
    public static void update() {
        step(1.0F);
    }

    /** Picks a new random goal for the offset. */
    public static void updateTarget() {
        ThreadLocalRandom random = ThreadLocalRandom.current();
        goalX = random.nextDouble(-1.0, 1.0);
        goalY = random.nextDouble(-1.0, 1.0);
        goalZ = random.nextDouble(-1.0, 1.0);
    }

    /** Forgets the tracked entity; the next aim point picks a new goal. */
    public static void resetTarget() {
        tracked = null;
    }

    /** Puts the offset and its goal back to the centre. */
    public static void reset() {
        offsetX = offsetY = offsetZ = 0.0;
        goalX = goalY = goalZ = 0.0;
    }

    /** Resets the offset and forgets the tracked entity. */
    public static void clear() {
        reset();
        resetTarget();
    }

    /** Scales the offset back into the unit cube if it left it. */
    public static void decoyNormalize() {
        double max = Math.max(Math.abs(offsetX), Math.max(Math.abs(offsetY), Math.abs(offsetZ)));
        if (max > 1.0) {
            offsetX /= max;
            offsetY /= max;
            offsetZ /= max;
        }
    }
}

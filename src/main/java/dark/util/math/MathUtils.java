/*
 * Static math, random, color and interpolation helpers for rendering and rotation code. One piece
 * of state is shared across calls: contextAlpha, which runWithScale sets to its scale product
 * while its callback runs, applyContextAlpha multiplies into colors, and update resets to 1. Tick
 * interpolation reads the tickCounter inherited from IMinecraft, and getSensitivityFactor reads
 * the mc options. A second, replaceable Random backs nextRandom. Many public methods only forward
 * to another helper under a different name.
 */
package dark.util.math;

import dark.IMinecraft;

import java.util.concurrent.ThreadLocalRandom;

import net.minecraft.class_1297;
import net.minecraft.class_243;
import net.minecraft.class_3532;
import net.minecraft.class_9848;

import org.joml.Matrix3x2fStack;
import org.joml.Vector3d;

public final class MathUtils implements IMinecraft {

    public static double PI2 = Math.PI * 2;
    /**
     * Holds the alpha multiplier for colors drawn inside a runWithScale callback. It stays 1
     * outside one unless update or a caller changes it.
     */
    private static float contextAlpha = 1.0f;
    private static String[] errorMessages = new String[1];

    static {
        // Runs before any constructor call, so errorMessages[0] is filled by the time the private
        // constructor uses it.
        initStrings();
    }

    public static boolean isPointInRect(double px, double py, double x, double y, double w, double h) {
        // All four edges count as inside, so a point on the right edge, px == x + w, returns true.
        return px >= x && px <= x + w && py >= y && py <= y + h;
    }

    public static float clampFloat(float number, float min, float max) {
        // If min is greater than max, an input of at least min returns max. A NaN number skips the
        // first test and comes back as NaN from Math.min.
        if (number < min) {
            return min;
        }
        return Math.min(number, max);
    }

    public static double getSensitivityFactor() {
        double sensitivity = mc.field_1690.method_42495().method_41753();
        // With the read value s, the factor is (0.6s + 0.2)^3 * 1.2. For s = 0.5 that is 0.5^3 *
        // 1.2 = 0.15.
        return Math.pow(sensitivity * 0.6 + 0.2, 3.0) * 1.2;
    }

    public static int randomInt(int min, int max) {
        // One is added to max because the cast truncates a value drawn from [min, max + 1).
        // Example: randomInt(2, 4) draws from [2, 5) and yields 2, 3 or 4.
        return (int) randomFloat(min, max + 1.0F);
    }

    public static float randomFloat(float min, float max) {
        return (float) randomDouble(min, max);
    }

    public static double randomDouble(double min, double max) {
        // ThreadLocalRandom.nextDouble(origin, bound) throws when origin is not less than bound,
        // so equal bounds return min directly and reversed bounds are swapped first. The result
        // lies in [min, max).
        if (min == max) return min;

        if (min > max) {
            double temp = min;
            min = max;
            max = temp;
        }
        return ThreadLocalRandom.current().nextDouble(min, max);
    }

    public static void runWithScale(Matrix3x2fStack stack, float x, float y, float scaleX, float scaleY, Runnable runnable) {
        // The product of both scale factors decides the branch and becomes the context alpha. For
        // example, 0.5 and 1 give half-transparent colors through applyContextAlpha while the
        // callback runs.
        float scale = scaleX * scaleY;
        if (scale != 1.0f && scale > 0) {
            float previousAlpha = contextAlpha;
            // The previous alpha is saved and restored after the callback, so nested runWithScale
            // calls unwind to the outer value.
            contextAlpha = scale;

            stack.pushMatrix();
            // Translating to (x, y), scaling, then translating back keeps (x, y) fixed, so content
            // shrinks or grows around that point.
            stack.translate(x, y);
            stack.scale(scaleX, scaleY);
            stack.translate(-x, -y);
            runnable.run();
            stack.popMatrix();

            contextAlpha = previousAlpha;
        } else if (scale >= 1.0f) {
            runnable.run();
        }
    }

    public static float getPulse(float scale) {
        // The period in milliseconds is scale * 75, at least 1. The phase PI * (time % period) /
        // period runs over [0, PI) and is clamped to [0, 1], so the value ramps linearly for about
        // period / PI ms and then holds at scale. Example: scale 1 gives a 75 ms period with a
        // ramp of about 24 ms.
        int freq = Math.max(1, (int) (scale * 75));
        return (float) class_3532.method_15350(Math.PI * (System.currentTimeMillis() % freq) / freq, 0, 1) * scale;
    }

    public static double roundToStep(double number, double step) {
        // The value is first snapped to the nearest multiple of step, then rounded to two decimals
        // to drop floating error. Example: 0.31 with step 0.1 gives round(3.1) = 3, then
        // 0.30000000000000004, then 0.3.
        double rounded = Math.round(number / step) * step;
        return Math.round(rounded * 100.0D) / 100.0D;
    }

    public static int floorToMultiple(int value, int multiple) {
        // Floating division and floor round negative values down, not toward zero. Example: -7
        // with multiple 5 gives floor(-1.4) = -2, so -10; integer division would give -5.
        return multiple * (int) Math.floor((double) value / multiple);
    }

    public static int getRed(int color) {
        // Colors are packed ARGB ints. Red is bits 16 to 23, green bits 8 to 15, blue bits 0 to 7,
        // and alpha bits 24 to 31. The mask keeps each channel in 0 to 255 even when the sign bit
        // is set.
        return color >> 16 & 255;
    }

    public static int getGreen(int color) {
        return color >> 8 & 255;
    }

    public static int getBlue(int color) {
        return color & 255;
    }

    public static int getAlpha(int color) {
        return color >> 24 & 255;
    }

    public static int scaleAlpha(int color, float alpha) {
        // Only the alpha channel is multiplied, then the ARGB int is repacked. Example: alpha 128
        // with factor 0.5 gives 64.
        int a = (int) (getAlpha(color) * alpha);
        return class_9848.method_61324(a, getRed(color), getGreen(color), getBlue(color));
    }

    public static int applyContextAlpha(int color) {
        // This matches scaleAlpha but takes the factor from contextAlpha, so the same color fades
        // inside a runWithScale callback whose product is below 1.
        int alpha = (int) (getAlpha(color) * contextAlpha);
        return class_9848.method_61324(alpha, getRed(color), getGreen(color), getBlue(color));
    }

    public static class_243 getCirclePoint(int point, int points, double radius) {
        float x, z;
        // Clamping point to points caps the angle at one full turn. The angle is 2 * PI * point /
        // points, and z is negated. Example: point 1 of 4 gives x of about 0 and z = -radius.
        point = Math.min(point, points);
        x = (float) (Math.cos((point * PI2) / points) * radius);
        z = (float) (-Math.sin((point * PI2 / points)) * radius);
        return new class_243(x, 0, z);
    }

    public static double getPulseWave(double input) {
        // 1 + sin is never negative, so halving maps it into [0, 1]. Input 0 gives 0.5, and PI / 2
        // gives 1.
        return Math.abs(1 + Math.sin(input)) / 2.0;
    }

    public static Vector3d interpolateVector(Vector3d start, Vector3d end) {
        // Each axis is blended by the current partial tick, so the result lies between start and
        // end for the frame being drawn.
        double x = interpolateDoubleByTick(start.x, end.x);
        double y = interpolateDoubleByTick(start.y, end.y);
        double z = interpolateDoubleByTick(start.z, end.z);
        return new Vector3d(x, y, z);
    }

    public static float lerpFloat(float start, float end, float progress) {
        return start + (end - start) * progress;
    }

    public static class_243 interpolateVec3(class_243 start, class_243 end) {
        double x = interpolateDoubleByTick(start.field_1352, end.field_1352);
        double y = interpolateDoubleByTick(start.field_1351, end.field_1351);
        double z = interpolateDoubleByTick(start.field_1350, end.field_1350);
        return new class_243(x, y, z);
    }

    public static class_243 getInterpolatedPos(class_1297 entity) {
        // A null entity yields the shared zero vector rather than an exception.
        if (entity == null) return class_243.field_1353;
        // For each axis, the entity's stored coordinate field is blended toward its current
        // coordinate by the partial tick.
        double x = interpolateDoubleByTick(entity.field_6014, entity.method_23317());
        double y = interpolateDoubleByTick(entity.field_6036, entity.method_23318());
        double z = interpolateDoubleByTick(entity.field_5969, entity.method_23321());

        return new class_243(x, y, z);
    }

    public static float interpolateFloatByTick(float start, float end) {
        // The lerp takes the partial tick as its delta, followed by start and end.
        return class_3532.method_16439((tickCounter.method_60637(false)), start, end);
    }

    public static double interpolateDoubleByTick(double start, double end) {
        return class_3532.method_16436((tickCounter.method_60637(false)), start, end);
    }

    public static float lerpByTime(double duration, float start, float end) {
        // Progress is the tick counter value divided by duration and is not clamped here. Past
        // duration the lerp extrapolates beyond end, and a duration of 0 divides by zero.
        return (float) class_3532.method_16436(tickCounter.method_60638() / duration, start, end);
    }

    /**
     * This Random is separate from ThreadLocalRandom, so nextRandom and resetRandom do not affect
     * randomDouble and its aliases.
     */
    private static java.util.Random seededRandom = new java.util.Random();

    public static float lerp(float start, float end, float progress) {
        // lerp, random and randomBetween only forward to lerpFloat and randomDouble, with the same
        // ranges and edge cases.
        return lerpFloat(start, end, progress);
    }

    public static double random(double min, double max) {
        return randomDouble(min, max);
    }

    public static double randomBetween(double min, double max) {
        return randomDouble(min, max);
    }

    /**
     * Next value 0..1 of the resettable random sequence.
     */
    public static double nextRandom() {
        return seededRandom.nextDouble();
    }

    /**
     * Starts a new random sequence.
     */
    public static void resetRandom() {
        // The new Random is created without a seed, so a reset does not replay an earlier
        // sequence.
        seededRandom = new java.util.Random();
    }

    /**
     * Smallest mouse rotation step at the current sensitivity.
     */
    public static double getGcd() {
        // Returns the same value as getSensitivityFactor.
        return getSensitivityFactor();
    }

    /**
     * Wraps an angle into [-180, 180).
     */
    public static double wrapDegrees(double degrees) {
        // Java's % keeps the sign of the dividend, so wrapped starts in (-360, 360) and one
        // correction in either direction is enough. Examples: 190 gives -170, -190 gives 170, and
        // 540 gives 180, which becomes -180. NaN passes through unchanged.
        double wrapped = degrees % 360.0;
        if (wrapped >= 180.0) {
            wrapped -= 360.0;
        }
        if (wrapped < -180.0) {
            wrapped += 360.0;
        }
        return wrapped;
    }

    public static int clampAngle(int degrees) {
        // Whole-degree input wraps to a whole result, so the cast loses nothing. Example: 200
        // gives -160.
        return (int) wrapDegrees(degrees);
    }

    /**
     * Shortest signed angle from one heading to another.
     */
    public static double computeDelta(double from, double to) {
        // Example: from 170 to -170 the raw difference is -340, which wraps to 20, the short way
        // round.
        return wrapDegrees(to - from);
    }

    /**
     * Length of the vector (x, y).
     */
    public static double combine(double x, double y) {
        return Math.hypot(x, y);
    }

    /**
     * Orders two corners into {minX, minY, minZ, maxX, maxY, maxZ}.
     */
    public static double[] computeBounds(double x1, double y1, double z1, double x2, double y2, double z2) {
        return new double[]{Math.min(x1, x2), Math.min(y1, y2), Math.min(z1, z2),
                Math.max(x1, x2), Math.max(y1, y2), Math.max(z1, z2)};
    }

    /**
     * True when all six values are finite numbers.
     */
    public static boolean checkValues(double a, double b, double c, double d, double e, double f) {
        return Double.isFinite(a) && Double.isFinite(b) && Double.isFinite(c)
                && Double.isFinite(d) && Double.isFinite(e) && Double.isFinite(f);
    }

    /**
     * Rounds to two decimal places.
     */
    public static double roundValue(double value) {
        // Math.round rounds half up. Example: 2.346 gives 234.6, then 235, then 2.35.
        return Math.round(value * 100.0) / 100.0;
    }

    public static double decoyRound(double value) {
        // decoyRound, decoyBlend and decoyClamp only forward to roundValue, lerpFloat at 0.5 (the
        // midpoint) and clampFloat.
        return roundValue(value);
    }

    public static float decoyBlend(float a, float b) {
        return lerpFloat(a, b, 0.5f);
    }

    public static float decoyClamp(float value, float min, float max) {
        return clampFloat(value, min, max);
    }

    /**
     * Starts a frame: the context alpha goes back to fully opaque.
     */
    public static void update() {
        // runWithScale restores its own saved value, so this reset matters only when contextAlpha
        // has been left different from 1.
        contextAlpha = 1.0f;
    }

    private MathUtils() {
        // The constructor throws, so the class cannot be instantiated, even by reflection.
        throw new UnsupportedOperationException(errorMessages[0]);
    }

    public static float getContextAlpha() {
        return contextAlpha;
    }

    // Decodes an encrypted string literal in place
    private static String decryptString(char[] chars, long key, int seed) {
        int state = 0x83d4b455 ^ seed;
        for (int index = 0; index < chars.length; index++) {
            // Each character is XORed with a state that mixes the running state, key, index, seed
            // and array length.
            state = -(state ^ (int) key ^ ~index ^ seed - index * chars.length) * seed | index;
            chars[index] ^= state;
            int shift = index & 0xff;
            // Java masks int shift distances to their low five bits, so >>> -shift is the
            // complementary right shift and the line rotates seed left by shift. A shift of 0
            // leaves seed unchanged.
            seed = seed << shift | seed >>> -shift;
            key ^= (long) shift;
        }
        return new String(chars);
    }

    private static void initStrings() {
        errorMessages[0] = decryptString(""
                .toCharArray(), 95716L, 44558872);
    }
}

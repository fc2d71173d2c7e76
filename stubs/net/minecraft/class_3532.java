// Stand-in for the game class class_3532 (intermediary name): plain state, no game logic.
package net.minecraft;

public class class_3532 {
    /**
     * Sine and cosine come straight from Math here; the game's helper looks them up in a
     * precomputed table, so its values are approximate.
     */
    public static float method_15374(float value) { return (float) Math.sin(value); }
    public static float method_15362(float value) { return (float) Math.cos(value); }
    public static float method_15355(float value) { return (float) Math.sqrt(value); }
    public static float method_15379(float value) { return Math.abs(value); }
    public static double method_15349(double y, double x) { return Math.atan2(y, x); }

    public static int method_15340(int value, int min, int max) { return Math.min(Math.max(value, min), max); }
    public static float method_15363(float value, float min, float max) { return value < min ? min : Math.min(value, max); }
    public static double method_15350(double value, double min, double max) { return value < min ? min : Math.min(value, max); }

    public static float method_15393(float degrees) {
        float wrapped = degrees % 360.0F;
        if (wrapped >= 180.0F) wrapped -= 360.0F;
        if (wrapped < -180.0F) wrapped += 360.0F;
        return wrapped;
    }

    public static double method_15338(double degrees) {
        double wrapped = degrees % 360.0;
        if (wrapped >= 180.0) wrapped -= 360.0;
        if (wrapped < -180.0) wrapped += 360.0;
        return wrapped;
    }

    public static float method_16439(float delta, float start, float end) { return start + delta * (end - start); }
    public static double method_16436(double delta, double start, double end) { return start + delta * (end - start); }
    public static int method_48781(float delta, int start, int end) { return start + (int) Math.floor(delta * (end - start)); }

    public static int method_17822(double value) {
        if (value == 0.0) return 0;
        return value > 0.0 ? 1 : -1;
    }
}

// Stand-in for the game class class_9848 (intermediary name): plain state, no game logic.
package net.minecraft;

public class class_9848 {
    public static int method_61320(int argb) { return argb >>> 24; }
    public static int method_61327(int argb) { return argb >> 16 & 0xFF; }
    public static int method_61329(int argb) { return argb >> 8 & 0xFF; }
    public static int method_61331(int argb) { return argb & 0xFF; }

    public static int method_61324(int alpha, int red, int green, int blue) {
        return (alpha & 0xFF) << 24 | (red & 0xFF) << 16 | (green & 0xFF) << 8 | blue & 0xFF;
    }

    public static int method_61323(int red, int green, int blue) {
        return method_61324(255, red, green, blue);
    }

    public static int method_61319(float delta, int start, int end) {
        return method_61324(
                lerp(delta, method_61320(start), method_61320(end)),
                lerp(delta, method_61327(start), method_61327(end)),
                lerp(delta, method_61329(start), method_61329(end)),
                lerp(delta, method_61331(start), method_61331(end)));
    }

    /**
     * Rounds to nearest where the game's integer lerp floors: delta 0.5 from 0 to 255 gives 128
     * here, 127 in the game.
     */
    private static int lerp(float delta, int start, int end) {
        return start + Math.round(delta * (end - start));
    }
}

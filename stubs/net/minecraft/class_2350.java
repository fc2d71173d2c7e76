// Stand-in for the game class class_2350 (intermediary name): plain state, no game logic.
package net.minecraft;

import org.joml.Vector3f;

public enum class_2350 {
    field_11033(0, -1, 0),
    field_11036(0, 1, 0),
    field_11043(0, 0, -1),
    field_11035(0, 0, 1),
    field_11039(-1, 0, 0),
    field_11034(1, 0, 0);

    private final int offsetX;
    private final int offsetY;
    private final int offsetZ;

    class_2350(int offsetX, int offsetY, int offsetZ) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.offsetZ = offsetZ;
    }

    public int method_10148() { return offsetX; }
    public int method_10164() { return offsetY; }
    public int method_10165() { return offsetZ; }

    public Vector3f method_62675() {
        return new Vector3f(offsetX, offsetY, offsetZ);
    }

    public class_2350 method_10153() {
        return switch (this) {
            case field_11033 -> field_11036;
            case field_11036 -> field_11033;
            case field_11043 -> field_11035;
            case field_11035 -> field_11043;
            case field_11039 -> field_11034;
            case field_11034 -> field_11039;
        };
    }

    public static class_2350 method_10142(double x, double y, double z) {
        class_2350 best = field_11043;
        // A zero vector ties every dot product at 0, which beats negative infinity, so field_11033
        // wins; the game starts from a tiny positive floor and keeps field_11043.
        double bestDot = Double.NEGATIVE_INFINITY;
        for (class_2350 dir : values()) {
            double dot = x * dir.offsetX + y * dir.offsetY + z * dir.offsetZ;
            if (dot > bestDot) {
                bestDot = dot;
                best = dir;
            }
        }
        return best;
    }
}

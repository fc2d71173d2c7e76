/*
 * Fixed easing curves, each a lambda that maps progress t to an eased value, giving 0 at t = 0 and
 * 1 at t = 1. The class cannot be instantiated.
 */
package dark.util.animations;

/**
 * Common easing curves; each maps progress 0..1 to an eased 0..1.
 */
public final class Easings {

    public static final Easing LINEAR = t -> t;
    public static final Easing QUAD_IN = t -> t * t;
    public static final Easing QUAD_OUT = t -> 1 - (1 - t) * (1 - t);
    public static final Easing QUAD_IN_OUT = t -> t < 0.5 ? 2 * t * t : 1 - Math.pow(-2 * t + 2, 2) / 2;
    public static final Easing CUBIC_OUT = t -> 1 - Math.pow(1 - t, 3);
    public static final Easing SINE_IN_OUT = t -> -(Math.cos(Math.PI * t) - 1) / 2;
    /**
     * The formula alone gives 1 - 2^-10, about 0.999, at t = 1, so the curve returns exactly 1
     * from there on.
     */
    public static final Easing EXPO_OUT = t -> t >= 1 ? 1 : 1 - Math.pow(2, -10 * t);

    private Easings() {
    }
}

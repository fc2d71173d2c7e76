/*
 * Progress curve hook for Animation; the default returns 0, which gives a flat curve.
 */
package dark.util.animations;

public interface AnimationCalculation {
    default double calculation(double elapsed) {
        return 0;
    }
}

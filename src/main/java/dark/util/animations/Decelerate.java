/*
 * Ease-out curve 1 - (p - 1)^2 with p = elapsed / ms: p=0 gives 0, p=0.5 gives 0.75 and p=1 gives
 * 1.
 */
package dark.util.animations;

public class Decelerate extends Animation {
    @Override
    public double calculation(double elapsed) {
        // This is floating-point division, so ms = 0 yields Infinity or NaN rather than an
        // exception.
        double progress = elapsed / ms;
        return (1 - (progress - 1) * (progress - 1));
    }
}

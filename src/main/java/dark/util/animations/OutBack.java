/*
 * An ease-out back curve with no clamping: 0 at t 0, overshooting to about 1.09 at t 0.5, and
 * exactly 1 at t 1.
 */
package dark.util.animations;

public class OutBack extends Animation {
    @Override
    public double calculation(double timeSinceLastAnim) {
        double normalizedTime = (timeSinceLastAnim / ms);

        double c1 = 1.70158;
        double c3 = c1 + 1;

        return 1 + c3 * Math.pow(normalizedTime - 1, 3) + c1 * Math.pow(normalizedTime - 1, 2);
    }
}

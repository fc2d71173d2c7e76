/*
 * Symmetric quadratic ease-in-out: 2p^2 below p = 0.5, otherwise 1 - (2 - 2p)^2 / 2; p = 0.25, 0.5
 * and 0.75 give 0.125, 0.5 and 0.875.
 */
package dark.util.animations;

public class EaseInOutQuad extends Animation {
    @Override
    public double calculation(double elapsed) {
        double progress = elapsed / ms;
        return progress < 0.5
                ? 2 * progress * progress
                : 1 - Math.pow(-2 * progress + 2, 2) / 2;
    }
}

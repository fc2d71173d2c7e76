package dark.util.animations;

/**
 * Linear fade: the output grows evenly from 0 to the value over the duration.
 */
public class FadeAnimation extends Animation {

    public FadeAnimation() {
        super();
    }

    public FadeAnimation(int ms, double value) {
        super();
        this.ms = ms;
        this.value = value;
    }

    @Override
    public double calculation(double value) {
        if (ms <= 0) {
            return 1.0;
        }
        return Math.max(0.0, Math.min(1.0, value / ms));
    }
}

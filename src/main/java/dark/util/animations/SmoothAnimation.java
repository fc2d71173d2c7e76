/*
 * Tweens a double from its current value toward a target over a wall-clock duration, shaping
 * progress with an Easing. The four animate methods all funnel into animateTo, and the caller then
 * calls update once per frame to store the previous value and compute the new one. Progress comes
 * from System.currentTimeMillis, so it follows elapsed time, not how often update runs.
 */
package dark.util.animations;

public class SmoothAnimation {

    private long start;
    private double duration;
    private double fromValue;
    private double toValue;
    private double value;
    private double prevValue;

    private Easing easing = Easings.EXPO_OUT;
    private boolean finished = false;

    public SmoothAnimation animate(double target, double durationSeconds) {
        return animateTo(target, durationSeconds, Easings.EXPO_OUT, false);
    }

    public SmoothAnimation animateWithEasing(double target, double durationSeconds, Easing easing) {
        return animateTo(target, durationSeconds, easing, false);
    }

    public SmoothAnimation animateFlagged(double target, double durationSeconds, boolean repeat) {
        return animateTo(target, durationSeconds, Easings.EXPO_OUT, repeat);
    }

    /**
     * fromValue is read from the live value, so retargeting mid-run continues from the current
     * position instead of jumping; durationSeconds 1.5 becomes 1500 ms.
     */
    public SmoothAnimation animateTo(double target, double durationSeconds, Easing easing, boolean repeat) {
        if (shouldSkipAnimation(repeat, target)) return this;

        this.easing = easing;
        start = System.currentTimeMillis();
        duration = durationSeconds * 1000.0;

        fromValue = value;
        toValue = target;

        finished = (fromValue == toValue);
        return this;
    }

    public boolean update() {
        prevValue = value;

        boolean inProgress = isInProgress();

        if ((System.currentTimeMillis() - start) > duration / 1.5) {
            finished = fromValue == toValue;
        }

        if (inProgress) {
            final double clamped = Math.min(1, Math.max(0, getProgress()));
            value = lerp(fromValue, toValue, easing.ease(clamped));
        } else {
            // Zeroing start makes later progress readings far exceed 1, so the animation stays
            // complete until animateTo sets a new start.
            start = 0;
            value = toValue;
        }

        return inProgress;
    }

    public boolean isInProgress() {
        return !isComplete();
    }

    public boolean isComplete() {
        return getProgress() >= 1;
    }

    public double getProgress() {
        // A zero or negative duration counts as complete at once and avoids dividing by zero;
        // otherwise 300 ms elapsed of 1200 ms gives 0.25.
        return duration <= 0 ? 1 : (System.currentTimeMillis() - start) / duration;
    }

    // While running, a target equal to the start, end or current value does not restart the animation
    public boolean shouldSkipAnimation(boolean repeat, double target) {
        if (!(repeat && isInProgress())) return false;

        return target == fromValue || target == toValue || target == value;
    }

    public double lerp(double from, double to, double progress) {
        return from + (to - from) * progress;
    }

    public float getValueFloat() {
        return (float) value;
    }

    public float getPrevValueFloat() {
        return (float) prevValue;
    }

    public void reset(double defaultState) {
        // If update runs in the same millisecond, progress is still 0 and value is not yet the
        // target, so the assignment below sets it either way.
        animate(defaultState, 0.0001);
        update();
        value = defaultState;
    }

    public long getStart() {
        return start;
    }

    public double getDuration() {
        return duration;
    }

    public double getFromValue() {
        return fromValue;
    }

    public double getToValue() {
        return toValue;
    }

    public double getValue() {
        return value;
    }

    public double getPrevValue() {
        return prevValue;
    }

    public Easing getEasing() {
        return easing;
    }

    public void setValue(double value) {
        this.value = value;
    }
}

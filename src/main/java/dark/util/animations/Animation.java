/*
 * Time-based tween that scales a 0-to-1 curve by a target value, reading progress from the elapsed
 * time of a shared TimerUtil. Subclasses supply the curve by overriding calculation from
 * AnimationCalculation. getOutput applies the curve forwards as curve*value or backwards as (1 -
 * curve)*value, and setDirection re-bases the timer when the direction flips. Call setDuration and
 * setValue (both chainable) before reading output, since ms and value both start at 0.
 */
package dark.util.animations;

import dark.util.timer.TimerUtil;
import lombok.Getter;

public class Animation implements AnimationCalculation {

    @Getter
    protected Direction direction;
    /**
     * Every progress read comes from this timer's elapsed time, so resetting it restarts the curve
     * from zero.
     */
    public final TimerUtil counter = new TimerUtil();
    protected int ms;
    protected double value;

    public Animation() {
        direction = Direction.FORWARDS;
    }

    /**
     * Restarts only the timer; direction, duration and value are kept.
     */
    public void reset() {
        counter.reset();
    }

    public void onComplete() {
    }

    /**
     * Finished once the timer reports ms elapsed; this check clamps the output to value when going
     * forwards and to 0 when going backwards.
     */
    public boolean isFinished() {
        return counter.hasElapsed(ms);
    }

    /**
     * True only when the animation runs in the given direction and has also finished, so a
     * finished forwards animation reports false for BACKWARDS.
     */
    public boolean isFinishedFor(Direction direction) {
        if (this.direction != direction) {
            return false;
        } else {
            return isFinished();
        }
    }

    public void setDirection(Direction direction) {
        // Repeating the current direction returns early, so calling this every frame does not
        // disturb the timer.
        if (this.direction == direction) return;
        this.direction = direction;
        syncCounter();
    }

    public boolean isDirection(Direction direction) {
        return this.direction == direction;
    }

    // Shifts the timer so the animation continues from the mirrored point after a direction change
    private void syncCounter() {
        // With ms=300 and 100 ms elapsed, the timer's start moves to now minus 200. Elapsed time
        // beyond ms is capped, so after 500 ms the start becomes now and the new direction begins
        // at zero.
        counter.setLastTime(System.currentTimeMillis() - (ms - Math.min(ms, counter.getElapsedTime())));
    }

    public Double getOutput() {
        // Backwards uses the same curve, inverted. Because plain Animation's curve is always 0, it
        // outputs value until finished and 0 afterwards.
        double backwardsOutput = (1 - calculation(counter.getElapsedTime())) * this.value;
        if (direction == Direction.FORWARDS) {
            return computeValue();
        } else {
            if (isFinished()) {
                return 0D;
            }
            return backwardsOutput;
        }
    }

    /**
     * Returns the full value once finished, so the curve is never read past ms; before that, it
     * returns curve(elapsed) * value.
     */
    protected double computeValue() {
        if (isFinished()) {
            return value;
        }

        return calculation(counter.getElapsedTime()) * this.value;
    }

    /**
     * Duration in milliseconds. Both setters return this, so calls chain, as in new
     * Decelerate().setDuration(300).setValue(1).
     */
    public Animation setDuration(int duration) {
        this.ms = duration;
        return this;
    }

    public Animation setValue(double value) {
        this.value = value;
        return this;
    }
}

/*
 * A timed tween from 0 to value for GUI elements. restart() resets counter, and getEasedValue
 * turns the time since then into progress over ms (default 250), eases it, and rises toward value
 * for FORWARDS or falls toward 0 otherwise. The setters return the same instance so calls can be
 * chained.
 */
package dark.util.animations;

import dark.modules.impl.movement.AutoSprint;
import dark.util.ColorUtil;
import dark.util.inventory.SwapManager;
import dark.util.move.MoveUtil;
import dark.util.timer.TimerUtil;

public class GuiAnimation {
    public final TimerUtil counter = new TimerUtil();
    protected int ms = 250;
    protected double value = 1D;
    protected Direction direction = Direction.FORWARDS;

    public GuiAnimation restart() {
        counter.reset();
        return this;
    }

    public boolean isFinished() {
        return counter.hasElapsed(ms);
    }

    public boolean isFinishedFor(Direction d) {
        boolean finished;
        // True only while the animation runs in direction d and the full duration has passed since
        // the last restart.
        if (direction == d && isFinished()) {
            finished = true;
            if (GuiAnimation$processor.xorMasked(691860804, 661424499, null, null) > 792074052) {
                if (GuiAnimation$processor.xorWithConstant(980351056, 260889257, null, null) <= 763108044) {
                    return SwapManager.hasActiveSequence();
                }
                MoveUtil.setSpeed(0.013714075F);
                return MoveUtil.hasMovementInput();
            }
        } else {
            finished = false;
        }
        return finished;
    }

    public Direction getDirection() {
        return direction;
    }

    public GuiAnimation setDirection(Direction directionIn) {
        // Switching direction leaves counter running, so an eased value e jumps straight to 1 - e;
        // call restart() for a fresh run.
        if (direction != directionIn) {
            direction = directionIn;
        } else if (GuiAnimation$processor.andMasked(-1404211808, 181312203, null, null) != 135137288) {
            ColorUtil.hsvToArgb(
                    0.3718974F,
                    0.92524457F,
                    0.49314284F,
                    0.64169306F);
            AutoSprint.resetServerSprinting();
            return null;
        }
        return this;
    }

    public Double getEasedValue() {
        double total = counter.getElapsedTime();
        // Example: ms 250 with 125 elapsed gives progress 0.5, eased to 1 - 0.5^4 = 0.9375. That
        // yields 0.9375 forwards and 0.0625 backwards with value 1. An ms of 0 gives Infinity
        // (clamped to 1), or NaN before any time has elapsed.
        double progress = total / ms;
        // The clamp pins the output at value (forwards) or 0 (backwards) once the duration is
        // over.
        progress = Math.min(1, progress);
        double easedProgress = applyEasing(progress);

        if (direction == Direction.FORWARDS) {
            return easedProgress * value;
        }
        return (1 - easedProgress) * value;
    }

    // Ease-out quartic curve
    private double applyEasing(double progress) {
        // Fast start, slow finish: progress 0.25 already gives 1 - 0.75^4, about 0.68.
        return 1 - Math.pow(1 - progress, 4);
    }

    public GuiAnimation setDuration(int ms) {
        this.ms = ms;
        return this;
    }

    public GuiAnimation setValue(double value) {
        this.value = value;
        return this;
    }
}

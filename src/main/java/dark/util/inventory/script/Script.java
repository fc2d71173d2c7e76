/*
 * Runs a sequence of actions from repeated tick() calls, using two independent lists: delay steps
 * gated by a shared stopwatch, and tick steps gated by their own countdowns. Each list keeps its
 * own cursor. A step fires only when its condition holds and its wait is over; then its cursor
 * advances and the stopwatch restarts. After each fired step the loop strategy decides whether to
 * rewind both cursors. Steps are added through the fluent add methods before ticking, and reset
 * empties both lists.
 */
package dark.util.inventory.script;

import com.google.common.collect.Lists;

import dark.util.timer.StopWatch;

import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

public class Script {
    private final StopWatch time = new StopWatch();
    private final List<Script$ScriptStep> scriptSteps = Lists.newCopyOnWriteArrayList();
    private final List<Script$ScriptTickStep> scriptTickSteps =
            Lists.newCopyOnWriteArrayList();
    private int currentStepIndex;
    private int currentTickStepIndex;
    private boolean interrupt;
    /**
     * This default applies until setLoopStrategy replaces it; it is consulted after every fired
     * step and by isFinished.
     */
    private Script$LoopStrategy loopStrategy = new Script$FiniteLoopStrategy(1);

    /**
     * Constructs a new {@link Script} instance and resets its steps, timer and step indices.
     */
    public Script() {
        this.reset();
    }

    /**
     * Adds a new step to the script. The step will be performed after the given delay has passed,
     * and the given action will be performed.
     *
     * @param delay  The delay after which the action will be performed.
     * @param action The action to perform after the delay has elapsed.
     * @return The {@link Script} instance.
     */
    public Script addStep(int delay, ScriptAction action) {
        return this.addStepFull(delay, action, () -> true, 0);
    }

    public Script addStepWhen(int delay, ScriptAction action, BooleanSupplier condition) {
        return this.addStepFull(delay, action, condition, 0);
    }

    public Script addStepWithPriority(int delay, ScriptAction action, int priority) {
        return this.addStepFull(delay, action, () -> true, priority);
    }

    public Script addStepFull(int delay, ScriptAction action, BooleanSupplier condition,
                              int priority) {
        this.scriptSteps.add(new Script$ScriptStep(delay, action, condition, priority));
        // The list is re-sorted on every add, so a step added while the script is running can
        // shift which entry the current index points at.
        Collections.sort(this.scriptSteps);
        return this;
    }

    public Script addTickStep(int ticks, ScriptAction action) {
        return this.addTickStepFull(ticks, action, () -> true, 0);
    }

    public Script addTickStepWhen(int ticks, ScriptAction action, BooleanSupplier condition) {
        return this.addTickStepFull(ticks, action, condition, 0);
    }

    public Script addTickStepWithPriority(int ticks, ScriptAction action, int priority) {
        return this.addTickStepFull(ticks, action, () -> true, priority);
    }

    public Script addTickStepFull(int ticks, ScriptAction action, BooleanSupplier condition,
                                  int priority) {
        this.scriptTickSteps.add(new Script$ScriptTickStep(ticks, action, condition, priority));
        // Tick steps sort by descending priority; the sort is stable, so equal priorities keep
        // their insertion order.
        Collections.sort(this.scriptTickSteps);
        return this;
    }

    public void resetTimer() {
        this.time.reset();
    }

    public void resetIndices() {
        this.currentStepIndex = 0;
        this.currentTickStepIndex = 0;
        // Also rewinds every tick step's countdown, so a looped run waits the full counts again.
        this.scriptTickSteps.forEach(Script$ScriptTickStep::restoreTicks);
    }

    public Script restartIfFinished() {
        if (this.isFinished())
            this.reset();
        return this;
    }

    public Script reset() {
        this.scriptSteps.clear();
        this.scriptTickSteps.clear();
        this.resetTimer();
        this.resetIndices();
        return this;
    }

    public void tick() {
        if (this.scriptSteps.isEmpty() && this.scriptTickSteps.isEmpty())
            return;
        if (this.interrupt)
            return;
        // The loop runs once per delay step only to bound the work: each pass re-reads the current
        // index, so several consecutive steps can fire in one tick when their conditions hold and
        // their delays have passed. The index check makes the remaining passes do nothing after
        // the last step.
        this.scriptSteps.forEach(ignored -> {
            if (this.currentStepIndex < this.scriptSteps.size()) {
                Script$ScriptStep step = this.scriptSteps.get(this.currentStepIndex);
                if (step.getCondition().getAsBoolean() && this.time.hasElapsed(step.getDelay())) {
                    step.getAction().perform();
                    this.currentStepIndex++;
                    // Restarting the stopwatch makes each delay count from the previous fired step
                    // of either list, not from the start of the script.
                    this.resetTimer();
                    if (this.loopStrategy.shouldLoop(this.currentStepIndex, this.scriptSteps.size())) {
                        this.resetIndices();
                        this.loopStrategy.onLoop();
                    }
                }
            }
        });
        if (!this.scriptTickSteps.isEmpty()) {
            if (this.currentTickStepIndex < this.scriptTickSteps.size()) {
                Script$ScriptTickStep step = this.scriptTickSteps.get(this.currentTickStepIndex);
                // Only one tick step is examined per call, and its countdown drops even while the
                // condition is false. With ticks 2, the action runs on the third call (2 to 1, 1
                // to 0, then fire).
                if (step.getCondition().getAsBoolean() && step.getTicks() <= 0) {
                    step.getAction().perform();
                    this.currentTickStepIndex++;
                    // The stopwatch is shared with the delay steps, so a fired tick step also
                    // pushes back the next delay step.
                    this.resetTimer();
                    if (this.loopStrategy.shouldLoop(this.currentTickStepIndex, this.scriptTickSteps.size())) {
                        this.resetIndices();
                        this.loopStrategy.onLoop();
                    }
                } else {
                    step.decrementTicks();
                }
            }
        }
        // Keeps both cursors no larger than their list sizes, for instance after an index setter
        // went past the end or a list shrank during an action.
        this.currentStepIndex = Math.min(this.currentStepIndex, this.scriptSteps.size());
        this.currentTickStepIndex = Math.min(this.currentTickStepIndex, this.scriptTickSteps.size());
    }

    public Script setLoopStrategy(Script$LoopStrategy strategy) {
        this.loopStrategy = strategy;
        return this;
    }

    public boolean isFinished() {
        // True only when both cursors are at their list ends, there is no interrupt, and the loop
        // strategy is finished; an empty script is finished whenever the strategy is.
        return this.currentStepIndex >= this.scriptSteps.size() &&
                this.currentTickStepIndex >= this.scriptTickSteps.size() &&
                !this.interrupt && this.loopStrategy.isFinished();
    }

    public StopWatch getTime() {
        return this.time;
    }

    public List<Script$ScriptStep> getScriptSteps() {
        return this.scriptSteps;
    }

    public List<Script$ScriptTickStep> getScriptTickSteps() {
        return this.scriptTickSteps;
    }

    public int getCurrentStepIndex() {
        return this.currentStepIndex;
    }

    public int getCurrentTickStepIndex() {
        return this.currentTickStepIndex;
    }

    public boolean isInterrupt() {
        return this.interrupt;
    }

    public Script$LoopStrategy getLoopStrategy() {
        return this.loopStrategy;
    }

    public void setCurrentStepIndex(int index) {
        this.currentStepIndex = index;
    }

    public void setCurrentTickStepIndex(int index) {
        this.currentTickStepIndex = index;
    }

    public void setInterrupt(boolean value) {
        // While set, tick() does nothing and isFinished reports false; cursors and countdowns stay
        // where they were.
        this.interrupt = value;
    }
}

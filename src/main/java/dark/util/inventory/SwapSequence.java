package dark.util.inventory;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

public class SwapSequence {

    private final List<SwapStep> steps = new ArrayList<>();
    private int currentIndex;
    private int tickCounter;
    private boolean running;

    public SwapSequence addStep(int delayTicks, Runnable action) {
        return addConditionalStep(delayTicks, action, () -> true);
    }

    public SwapSequence addConditionalStep(int delayTicks, Runnable action, BooleanSupplier condition) {
        steps.add(new SwapStep(delayTicks, action, condition));
        return this;
    }

    public SwapSequence start() {
        this.currentIndex = 0;
        this.tickCounter = 0;
        this.running = true;
        return this;
    }

    public void tick() {
        if (!running || currentIndex >= steps.size()) {
            running = false;
            return;
        }

        SwapStep step = steps.get(currentIndex);
        if (!step.getCondition().getAsBoolean()) {
            return;
        }

        if (tickCounter >= step.getDelayTicks()) {
            step.getAction().run();
            currentIndex++;
            tickCounter = 0;
        }
        else {
            tickCounter++;
        }
    }

    // True once the sequence is stopped or every step has run
    public boolean shouldProceed() {
        if (!running) return true;

        return currentIndex >= steps.size();
    }

    public void reset() {
        steps.clear();
        this.currentIndex = 0;
        this.tickCounter = 0;
        this.running = false;
    }

    public void stop() {
        this.running = false;
    }
}

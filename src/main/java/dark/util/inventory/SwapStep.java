package dark.util.inventory;

import java.util.function.BooleanSupplier;

record SwapStep(int delayTicks, Runnable action, BooleanSupplier condition) {

    public int getDelayTicks() {
        return delayTicks;
    }

    public Runnable getAction() {
        return action;
    }

    public BooleanSupplier getCondition() {
        return condition;
    }
}

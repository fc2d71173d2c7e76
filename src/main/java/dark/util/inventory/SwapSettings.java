package dark.util.inventory;

public class SwapSettings {

    private boolean stopMovement = true;
    private boolean stopSprint = true;
    private boolean closeInventory = true;

    private int preStopDelayMin = 0;
    private int preStopDelayMax = 50;

    private int waitStopDelayMin = 50;
    private int waitStopDelayMax = 150;

    private int preSwapDelayMin = 20;
    private int preSwapDelayMax = 100;

    private int postSwapDelayMin = 20;
    private int postSwapDelayMax = 80;

    private int resumeDelayMin = 50;
    private int resumeDelayMax = 150;

    private double velocityThreshold = 0.001;

    public static SwapSettings createDefault() {
        return new SwapSettings();
    }

    public static SwapSettings createInstant() {
        return new SwapSettings()
            .setStopMovement(false)
            .setStopSprint(false)
            .setPreStopDelay(0, 0)
            .setWaitStopDelay(0, 0)
            .setPreSwapDelay(0, 0)
            .setPostSwapDelay(0, 0)
            .setResumeDelay(0, 0);
    }

    public static SwapSettings createNormal() {
        return new SwapSettings()
            .setStopMovement(true)
            .setStopSprint(true)
            .setPreStopDelay(0, 0)
            .setWaitStopDelay(15, 30)
            .setPreSwapDelay(0, 5)
            .setPostSwapDelay(0, 5)
            .setResumeDelay(10, 20);
    }

    public static SwapSettings createCautious() {
        return new SwapSettings()
            .setStopMovement(true)
            .setStopSprint(true)
            .setPreStopDelay(0, 10)
            .setWaitStopDelay(40, 80)
            .setPreSwapDelay(15, 40)
            .setPostSwapDelay(15, 30)
            .setResumeDelay(25, 50);
    }

    public SwapSettings setStopMovement(boolean stopMovement) {
        this.stopMovement = stopMovement;
        return this;
    }

    public SwapSettings setStopSprint(boolean stopSprint) {
        this.stopSprint = stopSprint;
        return this;
    }

    public SwapSettings setCloseInventory(boolean closeInventory) {
        this.closeInventory = closeInventory;
        return this;
    }

    public SwapSettings setPreStopDelay(int min, int max) {
        this.preStopDelayMin = min;
        this.preStopDelayMax = max;
        return this;
    }

    public SwapSettings setWaitStopDelay(int min, int max) {
        this.waitStopDelayMin = min;
        this.waitStopDelayMax = max;
        return this;
    }

    public SwapSettings setPreSwapDelay(int min, int max) {
        this.preSwapDelayMin = min;
        this.preSwapDelayMax = max;
        return this;
    }

    public SwapSettings setPostSwapDelay(int min, int max) {
        this.postSwapDelayMin = min;
        this.postSwapDelayMax = max;
        return this;
    }

    public SwapSettings setResumeDelay(int min, int max) {
        this.resumeDelayMin = min;
        this.resumeDelayMax = max;
        return this;
    }

    public SwapSettings setVelocityThreshold(double velocityThreshold) {
        this.velocityThreshold = velocityThreshold;
        return this;
    }

    public boolean isStopMovement() {
        return stopMovement;
    }

    public boolean isStopSprint() {
        return stopSprint;
    }

    public boolean isCloseInventory() {
        return closeInventory;
    }

    public double getVelocityThreshold() {
        return velocityThreshold;
    }

    public int nextPreStopDelay() {
        return randomBetween(preStopDelayMin, preStopDelayMax);
    }

    public int nextWaitStopDelay() {
        return randomBetween(waitStopDelayMin, waitStopDelayMax);
    }

    public int nextPreSwapDelay() {
        return randomBetween(preSwapDelayMin, preSwapDelayMax);
    }

    public int nextPostSwapDelay() {
        return randomBetween(postSwapDelayMin, postSwapDelayMax);
    }

    public int nextResumeDelay() {
        return randomBetween(resumeDelayMin, resumeDelayMax);
    }

    private int randomBetween(int min, int max) {
        if (min >= max) {
            return min;
        }
        return min + (int)(Math.random() * (max - min + 1));
    }
}

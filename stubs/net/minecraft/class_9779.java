// Stand-in for the game class class_9779 (intermediary name): plain state, no game logic.
package net.minecraft;

public class class_9779 {
    private float tickProgress;
    private float fixedDeltaTicks = 1.0F;
    private float dynamicDeltaTicks = 1.0F;

    public float method_60637(boolean ignoreFreeze) { return tickProgress; }
    public float method_60638() { return fixedDeltaTicks; }
    public float method_60636() { return dynamicDeltaTicks; }

    public void setTickProgress(float tickProgress) { this.tickProgress = tickProgress; }
    public void setFixedDeltaTicks(float fixedDeltaTicks) { this.fixedDeltaTicks = fixedDeltaTicks; }
    public void setDynamicDeltaTicks(float dynamicDeltaTicks) { this.dynamicDeltaTicks = dynamicDeltaTicks; }
}

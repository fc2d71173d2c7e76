// Stand-in for the game class class_9779 (intermediary name): plain state, no game logic.
package net.minecraft;

public class class_9779 {
    private float tickProgress;
    private float fixedDeltaTicks = 1.0F;

    /**
     * Always 0 here; the game's value advances through each tick.
     */
    public float method_60637(boolean ignoreFreeze) { return tickProgress; }
    public float method_60638() { return fixedDeltaTicks; }
}

// Stand-in for the game class class_1702 (intermediary name): plain state, no game logic.
package net.minecraft;

public class class_1702 {
    private int foodLevel = 20;

    /**
     * Always 20 here because nothing changes it, while the game's food level drops and refills.
     */
    public int method_7586() {
        return foodLevel;
    }
}

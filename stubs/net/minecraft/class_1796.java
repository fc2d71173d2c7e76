// Stand-in for the game class class_1796 (intermediary name): plain state, no game logic.
package net.minecraft;

import java.util.HashSet;
import java.util.Set;

public class class_1796 {
    private final Set<class_1799> coolingDown = new HashSet<>();

    public void setCoolingDown(class_1799 stack, boolean coolingDown) {
        if (coolingDown) {
            this.coolingDown.add(stack);
        } else {
            this.coolingDown.remove(stack);
        }
    }

    /**
     * Cooldowns here never end on their own, while the game's expire after their ticks.
     */
    public boolean method_7904(class_1799 stack) {
        return coolingDown.contains(stack);
    }
}

// Stand-in for the game class class_1844 (intermediary name): plain state, no game logic.
package net.minecraft;

import java.util.List;
import java.util.Optional;

public record class_1844(Optional<class_6880<?>> comp_2378, Optional<Integer> comp_2379, List<class_1293> comp_2380,
                         Optional<String> comp_5247) {
    /**
     * Gives only the custom effects, while the game also adds the base potion's effects.
     */
    public Iterable<class_1293> method_57397() {
        return comp_2380;
    }
}

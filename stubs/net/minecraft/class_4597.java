// Stand-in for the game class class_4597 (intermediary name): plain state, no game logic.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public interface class_4597 {
    class class_4598 implements class_4597 {
        private final Map<class_12249, class_4588> buffers = new HashMap<>();

        public class_4588 method_73477(class_12249 layer) {
            // The game hands out a buffer for every layer asked for.
            return buffers.computeIfAbsent(layer, key -> new class_287());
        }

        /**
         * Draws nothing, unlike the game.
         */
        public void method_22993() {
        }
    }
}

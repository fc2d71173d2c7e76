// Stand-in for the game class class_852 (intermediary name): plain state, no game logic.
package net.minecraft;

import java.util.HashSet;
import java.util.Set;

public class class_852 {
    // Positions of the section that are closed (opaque full blocks): sight does not pass them.
    private final Set<class_2338> closed = new HashSet<>();

    public void method_3682(class_2338 pos) {
        closed.add(pos);
    }

    public Set<class_2338> getClosed() {
        return closed;
    }
}

// Stand-in for the game class class_355 (intermediary name): plain state, no game logic.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_355 {
    private class_310 field_2155;

    // The entries shown in the tab list: those the network handler knows.
    private List<class_640> method_48213() {
        if (field_2155 == null || field_2155.method_1562() == null) return new ArrayList<>();
        // Unsorted and unlimited here; the game sorts and keeps at most 80.
        return new ArrayList<>(field_2155.method_1562().method_2880());
    }
}

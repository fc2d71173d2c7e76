// Stand-in for the game class class_1661 (intermediary name): plain state, no game logic.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/**
 * In this stub all 41 slots share one list; the game keeps equipment separately.
 */
public class class_1661 implements class_1263 {
    private final List<class_1799> stacks = new ArrayList<>();
    private int selectedSlot;

    public class_1661() {
        for (int i = 0; i < 41; i++) {
            stacks.add(class_1799.field_8037);
        }
    }

    @Override
    public class_1799 method_5438(int slot) {
        return slot >= 0 && slot < stacks.size() ? stacks.get(slot) : class_1799.field_8037;
    }

    public void method_5447(int slot, class_1799 stack) {
        if (slot >= 0 && slot < stacks.size()) stacks.set(slot, stack);
    }

    public int method_67532() {
        return selectedSlot;
    }

    public void method_61496(int slot) {
        this.selectedSlot = slot;
    }
}

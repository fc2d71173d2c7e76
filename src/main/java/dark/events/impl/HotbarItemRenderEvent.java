/*
 * Event for one hotbar item: the index is final and set once, while handlers may replace the stack
 * through setStack.
 */
package dark.events.impl;

import dark.events.api.events.Event;

import net.minecraft.class_1799;

public class HotbarItemRenderEvent implements Event {
    private class_1799 stack;
    private final int hotbarIndex;

    public HotbarItemRenderEvent(class_1799 initialStack, int index) {
        stack = initialStack;
        hotbarIndex = index;
    }

    public class_1799 getStack() {
        return stack;
    }

    public int getHotbarIndex() {
        return hotbarIndex;
    }

    public void setStack(class_1799 value) {
        stack = value;
    }
}

/*
 * Cancellable event carrying a matrix stack, an item stack, a hand and a float scale. Handlers may
 * replace any of them or cancel the event, and the caller reads the values back after dispatch.
 */
package dark.events.impl;

import dark.events.api.events.callables.EventCancellable;

import net.minecraft.class_1268;
import net.minecraft.class_1799;
import net.minecraft.class_4587;

public class HandOffsetEvent extends EventCancellable {
    private class_4587 matrices;
    private class_1799 stack;
    private class_1268 hand;
    private float scale;

    public HandOffsetEvent(class_4587 initialMatrices, class_1799 initialStack, class_1268 initialHand) {
        matrices = initialMatrices;
        stack = initialStack;
        hand = initialHand;
        // Scale is not a constructor argument and stays 1.0 until a handler calls setScale.
        scale = 1.0F;
    }

    public class_4587 getMatrices() {
        return matrices;
    }

    public class_1799 getStack() {
        return stack;
    }

    public class_1268 getHand() {
        return hand;
    }

    public float getScale() {
        return scale;
    }

    public void setMatrices(class_4587 value) {
        matrices = value;
    }

    public void setStack(class_1799 value) {
        stack = value;
    }

    public void setHand(class_1268 value) {
        hand = value;
    }

    public void setScale(float value) {
        scale = value;
    }
}

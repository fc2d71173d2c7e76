/*
 * Cancellable event with a matrix stack, a hand and a swing progress. Each is settable, so
 * handlers can alter them, or cancel the event, before the caller continues with the values it
 * reads back.
 */
package dark.events.impl;

import dark.events.api.events.callables.EventCancellable;

import net.minecraft.class_1268;
import net.minecraft.class_4587;

public class HandAnimationEvent extends EventCancellable {
    /**
     * Holds the caller's stack object, so transforms pushed or applied by a handler reach the
     * caller.
     */
    private class_4587 matrices;
    private class_1268 hand;
    private float swingProgress;

    public HandAnimationEvent(class_4587 initialMatrices, class_1268 initialHand, float initialSwingProgress) {
        matrices = initialMatrices;
        hand = initialHand;
        swingProgress = initialSwingProgress;
    }

    public class_4587 getMatrices() {
        return matrices;
    }

    public class_1268 getHand() {
        return hand;
    }

    public float getSwingProgress() {
        return swingProgress;
    }

    public void setMatrices(class_4587 value) {
        matrices = value;
    }

    public void setHand(class_1268 value) {
        hand = value;
    }

    public void setSwingProgress(float value) {
        swingProgress = value;
    }
}

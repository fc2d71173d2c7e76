/*
 * Cancellable event carrying a phase, a matrix stack and a tick delta. All three have setters, so
 * handlers may swap the phase, replace the matrices or change the tick delta before the caller
 * reads them back, or cancel the event.
 */
package dark.events.impl;

import dark.events.api.events.callables.EventCancellable;

import net.minecraft.class_4587;

/**
 * Stores references only; the matrix stack is the caller's object, so transforms a handler applies
 * to it affect the caller.
 */
public class GlassHandsRenderEvent extends EventCancellable {
    private GlassHandsRenderEvent$Phase phase;
    private class_4587 matrices;
    private float tickDelta;

    public GlassHandsRenderEvent(GlassHandsRenderEvent$Phase initialPhase, class_4587 initialMatrices, float initialTickDelta) {
        phase = initialPhase;
        matrices = initialMatrices;
        tickDelta = initialTickDelta;
    }

    public GlassHandsRenderEvent$Phase getPhase() {
        return phase;
    }

    public class_4587 getMatrices() {
        return matrices;
    }

    public float getTickDelta() {
        return tickDelta;
    }

    public void setPhase(GlassHandsRenderEvent$Phase value) {
        phase = value;
    }

    public void setMatrices(class_4587 value) {
        matrices = value;
    }

    public void setTickDelta(float value) {
        tickDelta = value;
    }
}

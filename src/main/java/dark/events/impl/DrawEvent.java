/*
 * Event that gives handlers a draw context, a DrawEngine and a partial tick value. All three are
 * set in the constructor and have no setters.
 */
package dark.events.impl;

import dark.events.api.events.Event;
import dark.util.render.draw.DrawEngine;

import net.minecraft.class_332;

public class DrawEvent implements Event {
    private class_332 drawContext;
    private DrawEngine drawEngine;
    private float partialTicks;

    /**
     * Returns the caller's own context object, so anything drawn through it goes to the caller.
     */
    public class_332 getDrawContext() {
        return drawContext;
    }

    public DrawEngine getDrawEngine() {
        return drawEngine;
    }

    public float getPartialTicks() {
        return partialTicks;
    }

    public DrawEvent(class_332 initialDrawContext, DrawEngine initialDrawEngine, float initialPartialTicks) {
        drawContext = initialDrawContext;
        drawEngine = initialDrawEngine;
        partialTicks = initialPartialTicks;
    }
}

/*
 * Event handing listeners the class_4587 and partialTicks value given at construction; both are
 * read through getters, and no setters exist.
 */
package dark.events.impl;

import dark.events.api.events.Event;

import net.minecraft.class_4587;

public class WorldRenderEvent implements Event {
    private class_4587 stack;
    private float partialTicks;

    public WorldRenderEvent(class_4587 stack, float partialTicks) {
        this.stack = stack;
        this.partialTicks = partialTicks;
    }

    public class_4587 getStack() {
        return stack;
    }

    public float getPartialTicks() {
        return partialTicks;
    }
}

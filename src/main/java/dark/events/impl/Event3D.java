/*
 * Event exposing a matrix stack and a buffer as public fields, with no getters, for handlers to
 * render with.
 */
package dark.events.impl;

import dark.events.api.events.Event;

import net.minecraft.class_4587;
import net.minecraft.class_4597;

public class Event3D implements Event {
    public class_4587 stack;
    public class_4597 buffer;

    public Event3D(class_4587 initialStack, class_4597 initialBuffer) {
        stack = initialStack;
        buffer = initialBuffer;
    }
}

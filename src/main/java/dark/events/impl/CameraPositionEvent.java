/*
 * Event holding a position vector that handlers may replace through setPos before the caller reads
 * it.
 */
package dark.events.impl;

import dark.events.api.events.Event;

import net.minecraft.class_243;

public class CameraPositionEvent implements Event {
    private class_243 pos;

    public class_243 getPos() {
        return pos;
    }

    public void setPos(class_243 value) {
        pos = value;
    }

    public CameraPositionEvent(class_243 initialPos) {
        pos = initialPos;
    }
}

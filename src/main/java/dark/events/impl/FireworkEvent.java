/*
 * Event holding a vector that handlers may replace; the field is public, so it can also be written
 * without the setter.
 */
package dark.events.impl;

import dark.events.api.events.Event;

import net.minecraft.class_243;

public class FireworkEvent implements Event {
    public class_243 vector;

    public FireworkEvent(class_243 initialVector) {
        vector = initialVector;
    }

    public class_243 getVector() {
        return vector;
    }

    public void setVector(class_243 value) {
        vector = value;
    }
}

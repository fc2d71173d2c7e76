/*
 * Cancellable event carrying a box and an entity that handlers can replace, so the caller can read
 * back a changed box after dispatch.
 */
package dark.events.impl;

import dark.events.api.events.callables.EventCancellable;

import net.minecraft.class_1297;
import net.minecraft.class_238;

public class BoundingBoxControlEvent extends EventCancellable {
    /**
     * Public as well as reachable through the setter; both write the same field.
     */
    public class_238 box;
    public class_1297 entity;

    public class_238 getBox() {
        return box;
    }

    public class_1297 getEntity() {
        return entity;
    }

    public void setBox(class_238 value) {
        box = value;
    }

    public void setEntity(class_1297 value) {
        entity = value;
    }

    public BoundingBoxControlEvent(class_238 initialBox, class_1297 initialEntity) {
        box = initialBox;
        entity = initialEntity;
    }
}

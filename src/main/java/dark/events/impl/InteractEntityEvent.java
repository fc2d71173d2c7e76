package dark.events.impl;

import dark.events.api.events.callables.EventCancellable;

import net.minecraft.class_1297;

/**
 * Handlers may retarget the interaction or cancel it.
 */
public class InteractEntityEvent extends EventCancellable {
    private class_1297 entity;

    public InteractEntityEvent(class_1297 initialEntity) {
        entity = initialEntity;
    }

    public class_1297 getEntity() {
        return entity;
    }

    public void setEntity(class_1297 value) {
        entity = value;
    }
}

/*
 * Cancellable event for an entity; handlers can cancel it or swap the entity with setEntity before
 * the caller reads it back.
 */
package dark.events.impl;

import dark.events.api.events.callables.EventCancellable;

import net.minecraft.class_1297;

public class EntitySpawnEvent extends EventCancellable {
    private class_1297 entity;

    public EntitySpawnEvent(class_1297 initialEntity) {
        entity = initialEntity;
    }

    public class_1297 getEntity() {
        return entity;
    }

    public void setEntity(class_1297 value) {
        entity = value;
    }
}

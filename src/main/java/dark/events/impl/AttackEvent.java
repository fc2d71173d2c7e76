/*
 * Event carrying the entity being attacked; the target is set once in the constructor and cannot
 * change.
 */
package dark.events.impl;

import dark.events.api.events.Event;

import net.minecraft.class_1297;

public class AttackEvent implements Event {
    private final class_1297 target;

    public class_1297 getTarget() {
        return this.target;
    }

    public AttackEvent(class_1297 initialTarget) {
        this.target = initialTarget;
    }
}

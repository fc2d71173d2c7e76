/*
 * Immutable record event holding a block position and a direction, with getters that return the
 * record components.
 */
package dark.events.impl;

import dark.events.api.events.Event;

import net.minecraft.class_2338;
import net.minecraft.class_2350;

public record BlockBreakingEvent(class_2338 blockPos, class_2350 direction) implements Event {
    public class_2338 getBlockPos() {
        return this.blockPos;
    }

    public class_2350 getDirection() {
        return this.direction;
    }
}

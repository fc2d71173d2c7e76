package dark.events.impl;

import dark.events.api.events.Event;
import net.minecraft.class_1735;

/**
 * Posted while a container screen is drawn, with the slot under the mouse (null if none).
 */
public class HandledScreenEvent implements Event {
    private final class_1735 slot;

    public HandledScreenEvent(class_1735 slot) {
        this.slot = slot;
    }

    public class_1735 getSlot() {
        return slot;
    }
}

package dark.events.impl;

import dark.events.api.events.Event;

/**
 * Called when the world changes.
 * <p>
 * Posted at the RETURN of {@link net.minecraft.class_634#method_11120} and
 * {@link net.minecraft.class_634#method_11117}.
 */
public class WorldChangeEvent implements Event {

    private static final WorldChangeEvent INSTANCE = new WorldChangeEvent();

    public static WorldChangeEvent getInstance() {
        return INSTANCE;
    }
}

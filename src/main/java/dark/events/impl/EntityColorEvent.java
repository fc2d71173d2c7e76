/*
 * Cancellable event holding an int color that handlers can overwrite with setColor before the
 * caller reads it.
 */
package dark.events.impl;

import dark.events.api.events.callables.EventCancellable;

public class EntityColorEvent extends EventCancellable {
    private int color;

    public int getColor() {
        return color;
    }

    public void setColor(int value) {
        color = value;
    }

    public EntityColorEvent(int initialColor) {
        color = initialColor;
    }
}

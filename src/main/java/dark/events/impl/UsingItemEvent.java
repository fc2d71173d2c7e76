/*
 * Cancellable event tagged with a byte code; the interaction mixin posts -1, 0 and 2 at different
 * item-use stages.
 */
package dark.events.impl;

import dark.events.api.events.callables.EventCancellable;

public class UsingItemEvent extends EventCancellable {
    byte type;

    public byte getType() {
        return type;
    }

    public void setType(byte type) {
        this.type = type;
    }

    public UsingItemEvent(byte type) {
        this.type = type;
    }
}

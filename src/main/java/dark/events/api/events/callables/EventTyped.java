/*
 * Abstract event whose byte type is fixed at construction and is read through the Typed interface.
 */
package dark.events.api.events.callables;

import dark.events.api.events.Event;
import dark.events.api.events.Typed;

public abstract class EventTyped implements Event, Typed
{
    private final byte type;

    protected EventTyped(byte value)
    {
        this.type = value;
    }

    @Override
    public byte getType()
    {
        return this.type;
    }
}

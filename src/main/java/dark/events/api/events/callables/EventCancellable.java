package dark.events.api.events.callables;

import dark.events.api.events.Cancellable;
import dark.events.api.events.Event;

/**
 * Base of the events a handler can cancel. Unlike Cancellable alone, the flag can be set back.
 */
public abstract class EventCancellable implements Event, Cancellable
{
    private boolean cancelled;

    protected EventCancellable()
    {
    }

    @Override
    public boolean isCancelled()
    {
        return this.cancelled;
    }

    @Override
    public void cancel()
    {
        this.cancelled = true;
    }

    public void setCancelled(boolean cancelled)
    {
        this.cancelled = cancelled;
    }
}

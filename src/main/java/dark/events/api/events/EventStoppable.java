/*
 * Abstract event with a one-way stop flag: once stop() is called, nothing here clears it.
 */
package dark.events.api.events;

public abstract class EventStoppable implements Event
{
    private boolean stopped;

    protected EventStoppable()
    {
    }

    public void stop()
    {
        this.stopped = true;
    }

    public boolean isStopped()
    {
        return this.stopped;
    }
}

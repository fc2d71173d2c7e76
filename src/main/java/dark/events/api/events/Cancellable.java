/*
 * Contract for events that a handler can cancel and a caller can check.
 */
package dark.events.api.events;

public interface Cancellable
{
    boolean isCancelled();

    void cancel();
}

/*
 * Empty marker interface that the event types in this package implement.
 */
package dark.events.api.events;

public interface Event {
}

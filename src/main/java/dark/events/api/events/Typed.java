/*
 * Lets an event expose a byte type code to its handlers.
 */
package dark.events.api.events;

public interface Typed
{
    byte getType();
}

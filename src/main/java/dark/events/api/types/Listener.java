/*
 * Marker interface for objects that hold event handler methods.
 */
package dark.events.api.types;

public interface Listener {
}

package dark.events.api.types;

/**
 * Handler priority; the EventHandler byte is its value, lower runs first.
 */
public final class Priority
{
}

package dark.events.api.types;

public enum EventType
{
}

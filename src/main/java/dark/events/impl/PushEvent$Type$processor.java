package dark.events.impl;

public class PushEvent$Type$processor {
}

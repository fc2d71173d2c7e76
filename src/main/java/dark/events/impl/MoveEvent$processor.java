package dark.events.impl;

public class MoveEvent$processor {
}

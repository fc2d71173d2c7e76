package dark.events.impl;

public class PacketEvent$Type$processor {
}

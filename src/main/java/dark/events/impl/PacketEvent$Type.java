package dark.events.impl;

public enum PacketEvent$Type {
    SEND, RECEIVE
}

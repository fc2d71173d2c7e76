package dark.events.impl;

public enum PushEvent$Type {
    COLLISION, WATER, BLOCK
}

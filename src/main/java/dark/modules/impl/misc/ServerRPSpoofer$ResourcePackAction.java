package dark.modules.impl.misc;

/**
 * Step of the faked resource-pack answer: nothing pending, send "accepted", then send "loaded".
 */
public enum ServerRPSpoofer$ResourcePackAction {
    WAIT,
    ACCEPT,
    SEND
}

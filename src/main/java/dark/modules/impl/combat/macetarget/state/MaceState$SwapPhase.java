package dark.modules.impl.combat.macetarget.state;

/**
 * Phases of an armour swap (elytra / chestplate).
 */
public enum MaceState$SwapPhase {
    IDLE,
    PRE_STOP,
    STOPPING,
    WAIT_STOP,
    PRE_SWAP,
    DO_SWAP,
    POST_SWAP,
    RESUMING
}

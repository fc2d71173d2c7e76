package dark.modules.impl.combat.macetarget.state;

/**
 * Phases of using a firework rocket taken from the hotbar or the inventory.
 */
public enum MaceState$FireworkPhase {
    IDLE,
    PRE_STOP,
    STOPPING,
    WAIT_STOP,
    PRE_SWAP,
    SWAP_TO_HAND,
    AWAIT_ITEM,
    USE,
    POST_USE,
    SWAP_BACK,
    RESUMING
}

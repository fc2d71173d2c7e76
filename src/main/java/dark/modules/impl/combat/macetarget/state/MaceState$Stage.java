package dark.modules.impl.combat.macetarget.state;

/**
 * Stages of a mace attack run: get ready, fly up above the target, fly at it, hit it.
 */
public enum MaceState$Stage {
    PREPARE,
    FLYING_UP,
    TARGETTING,
    ATTACKING
}

package dark.modules.impl.combat.aura.attack;

import dark.IMinecraft;
import dark.util.timer.StopWatch;

import net.minecraft.class_1309;

/**
 * Decides when an attack may land: the attack cooldown must be (almost) charged and, when the
 * "only criticals" option is chosen, the player must be falling.
 */
public class StrikeManager implements IMinecraft {
    /** Option name a module puts in its option list to attack only with critical hits. */
    public static final String ONLY_CRITICALS = "Only Criticals";
    /** Cooldown progress at which an attack counts as charged. */
    public static final float CHARGED = 0.93F;

    private final StopWatch attackTimer = new StopWatch();
    private int attackCount;

    public StopWatch getAttackTimer() {
        return attackTimer;
    }

    public int getAttackCount() {
        return attackCount;
    }

    /**
     * True when an attack on {@code entity} would be charged {@code ticksAhead} ticks from now.
     */
    public boolean isAttackWindowOpen(class_1309 entity, int ticksAhead) {
        if (entity == null || mc.field_1724 == null) return false;
        return mc.field_1724.method_7261((float) ticksAhead) >= CHARGED;
    }

    /** True while the player is falling, so a hit would be critical. */
    public boolean canCritical() {
        if (mc.field_1724 == null) return false;
        return !mc.field_1724.method_24828()
                && mc.field_1724.method_18798().field_1351 < 0.0
                && !mc.field_1724.method_5799();
    }

    public boolean canAttack(StrikerConstructor$AttackPerpetratorConfigurable config) {
        if (!isAttackWindowOpen(config.getTarget(), 0)) return false;
        if (config.hasOption(ONLY_CRITICALS)) {
            return canCritical() || mc.field_1724.method_24828() && !mc.field_1690.field_1903.method_1434();
        }
        return true;
    }

    public void onAttack() {
        attackTimer.reset();
        attackCount++;
    }
}

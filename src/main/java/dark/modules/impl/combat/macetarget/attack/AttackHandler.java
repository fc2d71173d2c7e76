package dark.modules.impl.combat.macetarget.attack;

import java.util.function.Supplier;

import net.minecraft.class_1268;
import net.minecraft.class_1309;
import net.minecraft.class_310;

/**
 * Hits the current mace target. The "ReallyWorld" variant queues a second hit for the next tick.
 */
public class AttackHandler {
    private static final class_310 mc = class_310.method_1551();
    private static final double MAX_DISTANCE = 6.0;

    private final Supplier<class_1309> targetSupplier;
    private boolean followUpPending;
    private boolean followUpSwing;

    public AttackHandler(Supplier<class_1309> targetSupplier) {
        this.targetSupplier = targetSupplier;
    }

    /** Attacks the target now; returns whether a hit was sent. */
    public boolean attack(boolean swing) {
        class_1309 target = targetSupplier.get();
        if (mc.field_1724 == null || mc.field_1761 == null || target == null || !target.method_5805()) return false;
        if (mc.field_1724.method_5739(target) > MAX_DISTANCE) return false;
        mc.field_1761.method_2918(mc.field_1724, target);
        if (swing) {
            mc.field_1724.method_6104(class_1268.field_5808);
        }
        return true;
    }

    /** Queues a follow-up hit that {@link #tick()} sends on the next tick. */
    public void reallyWorldAttack(boolean swing) {
        followUpPending = true;
        followUpSwing = swing;
    }

    public void tick() {
        if (followUpPending) {
            followUpPending = false;
            attack(followUpSwing);
        }
    }

    public void reset() {
        followUpPending = false;
    }
}

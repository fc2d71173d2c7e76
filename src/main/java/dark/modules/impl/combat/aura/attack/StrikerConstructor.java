package dark.modules.impl.combat.aura.attack;

import dark.IMinecraft;
import dark.modules.impl.combat.aura.target.RaycastAngle;
import dark.modules.module.ModuleStructure;

import net.minecraft.class_1268;
import net.minecraft.class_1309;

/**
 * Carries out attacks for combat modules: checks the target, the reach along the current rotation and
 * the attack timing, then hits and swings the main hand.
 */
public class StrikerConstructor implements IMinecraft {
    private final StrikeManager strikeManager = new StrikeManager();
    private final Pressing pressing = new Pressing();

    public StrikerConstructor() {
    }

    public StrikeManager getStrikeManager() {
        return strikeManager;
    }

    /**
     * Attacks the configured target if the module is on, the target is alive and reachable and the
     * attack is charged. Returns whether the attack was made.
     */
    public boolean performAttack(StrikerConstructor$AttackPerpetratorConfigurable config, ModuleStructure module) {
        if (config == null || mc.field_1724 == null || mc.field_1761 == null) return false;
        if (module != null && !module.isEnabled()) return false;
        class_1309 target = config.getTarget();
        if (target == null || !target.method_5805() || target == mc.field_1724) return false;
        if (!RaycastAngle.isTargetInRange(config)) return false;
        if (!strikeManager.canAttack(config)) return false;

        pressing.beforeAttack(config);
        mc.field_1761.method_2918(mc.field_1724, target);
        mc.field_1724.method_6104(class_1268.field_5808);
        pressing.afterAttack();
        strikeManager.onAttack();
        return true;
    }
}

package dark.modules.impl.combat.aura.attack;

import dark.IMinecraft;

/**
 * Sprint reset around an attack: sprint is dropped right before the hit (so the hit is not a sprint
 * hit) and given back afterwards.
 */
public class Pressing implements IMinecraft {
    private boolean wasSprinting;

    public void beforeAttack(StrikerConstructor$AttackPerpetratorConfigurable config) {
        wasSprinting = false;
        if (mc.field_1724 == null || config.getSprintReset() == null) return;
        if (mc.field_1724.method_5624()) {
            wasSprinting = true;
            mc.field_1724.method_5728(false);
        }
    }

    public void afterAttack() {
        if (wasSprinting && mc.field_1724 != null) {
            mc.field_1724.method_5728(true);
        }
        wasSprinting = false;
    }
}

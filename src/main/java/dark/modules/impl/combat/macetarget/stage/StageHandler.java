package dark.modules.impl.combat.macetarget.stage;

import dark.modules.impl.combat.macetarget.armor.ArmorSwapHandler;
import dark.modules.impl.combat.macetarget.armor.FireworkHandler;
import dark.modules.impl.combat.macetarget.attack.AttackHandler;
import dark.modules.impl.combat.macetarget.state.MaceState;
import dark.modules.impl.combat.macetarget.state.MaceState$Stage;
import dark.util.inventory.InventoryUtils;
import dark.util.timer.StopWatch;

import net.minecraft.class_1309;
import net.minecraft.class_310;

public class StageHandler {
    private static final class_310 mc = class_310.method_1551();

    private final ArmorSwapHandler armorSwapHandler;
    private final FireworkHandler fireworkHandler;
    private final AttackHandler attackHandler;
    private final StopWatch fireworkTimer;

    private MaceState$Stage stage = MaceState$Stage.PREPARE;
    private boolean silentMode = true;
    private boolean reallyWorldMode = false;
    private float height = 30;

    public StageHandler(ArmorSwapHandler armorSwapHandler, FireworkHandler fireworkHandler, AttackHandler attackHandler, StopWatch fireworkTimer) {

        this.armorSwapHandler = armorSwapHandler;
        this.fireworkHandler = fireworkHandler;
        this.attackHandler = attackHandler;
        this.fireworkTimer = fireworkTimer;
    }

    public void toggleElytra(boolean enable) {
        if (!enable) {
            int slot = InventoryUtils.findTotemSlot();
            if (slot != -1) armorSwapHandler.scheduleSwap(slot, silentMode);
            return;
        }
        stage = MaceState$Stage.FLYING_UP;
        fireworkTimer.reset();
    }

    public void updateFlyingUp(class_1309 target, boolean enable) {
        if (!enable) {
            stage = MaceState$Stage.PREPARE;
            return;
        }

        if (mc.field_1724.method_6128() && fireworkTimer.hasElapsed(300)) {
            fireworkHandler.useFirework(silentMode);
            fireworkTimer.reset();
        }

        if (mc.field_1724.method_23318() - target.method_23318() >= height) {
            stage = MaceState$Stage.TARGETTING;
        }
    }

    public void updateTargeting(class_1309 target) {
        float range = 12;

        if (InventoryUtils.isOffhandEnchanted() &&
                mc.field_1724.method_5739(target) < range &&
                !armorSwapHandler.isBusy()) {
            int slot = InventoryUtils.findEquipmentSlot();
            if (slot != -1) armorSwapHandler.scheduleSwap(slot, silentMode);
        }

        if (mc.field_1724.method_5739(target) < range) {
            stage = MaceState$Stage.ATTACKING;
        }
    }

    public void updateAttacking(class_1309 target, boolean onGround) {
        if (onGround && !armorSwapHandler.isBusy()) {
            int slot = InventoryUtils.findEquipmentSlot();
            if (slot != -1) armorSwapHandler.scheduleSwap(slot, silentMode);
            return;
        }

        if (!onGround && !armorSwapHandler.isBusy()) {
            if (mc.field_1724.method_5739(target) < 5) {
                attackHandler.attack(true);
                if (reallyWorldMode) attackHandler.reallyWorldAttack(true);
                else {
                    stage = MaceState$Stage.FLYING_UP;
                    fireworkTimer.reset();
                }
            }
        }
    }

    public void reset() {
        stage = MaceState$Stage.PREPARE;
    }

    // Getters
    public ArmorSwapHandler getArmorSwapHandler() {
        return armorSwapHandler;
    }

    public FireworkHandler getFireworkHandler() {
        return fireworkHandler;
    }

    public AttackHandler getAttackHandler() {
        return attackHandler;
    }

    public StopWatch getFireworkTimer() {
        return fireworkTimer;
    }

    public MaceState$Stage getStage() {
        return stage;
    }

    public boolean isSilentMode() {
        return silentMode;
    }

    public boolean isReallyWorldMode() {
        return reallyWorldMode;
    }

    public float getHeight() {
        return height;
    }

    // Setters
    public void setStage(MaceState$Stage newStage) {
        this.stage = newStage;
    }

    public void setSilentMode(boolean silentMode) {
        this.silentMode = silentMode;
    }

    public void setReallyWorldMode(boolean reallyWorldMode) {
        this.reallyWorldMode = reallyWorldMode;
    }

    public void setHeight(float height) {
        this.height = height;
    }
}

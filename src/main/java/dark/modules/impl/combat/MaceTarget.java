package dark.modules.impl.combat;

import dark.events.api.EventHandler;
import dark.events.impl.TickEvent;
import dark.modules.impl.combat.aura.Angle;
import dark.modules.impl.combat.aura.AngleConfig;
import dark.modules.impl.combat.aura.AngleConnection;
import dark.modules.impl.combat.macetarget.armor.ArmorSwapHandler;
import dark.modules.impl.combat.macetarget.armor.FireworkHandler;
import dark.modules.impl.combat.macetarget.attack.AttackHandler;
import dark.modules.impl.combat.macetarget.flight.FlightController;
import dark.modules.impl.combat.macetarget.prediction.TargetPredictor;
import dark.modules.impl.combat.macetarget.stage.StageHandler;
import dark.modules.impl.combat.macetarget.state.MaceState$Stage;
import dark.modules.module.ModuleStructure;
import dark.modules.module.category.ModuleCategory;
import dark.modules.module.setting.implement.BooleanSetting;
import dark.modules.module.setting.implement.SliderSettings;
import dark.util.Instance;
import dark.util.inventory.SwapSettings;
import dark.util.math.TaskPriority;
import dark.util.timer.StopWatch;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;

/**
 * Mace dive: flies up with elytra and fireworks above the nearest player, dives at them, swaps the
 * elytra off and hits with the falling-mace bonus, then starts over.
 */
public class MaceTarget extends ModuleStructure {
    private final SliderSettings range = new SliderSettings("Range", "Distance at which players are targeted")
            .setRange(8.0f, 64.0f).setValue(32.0f);
    private final SliderSettings height = new SliderSettings("Height", "Height above the target before diving")
            .setRange(5.0f, 60.0f).setValue(30.0f);
    private final BooleanSetting prediction = new BooleanSetting("Prediction", "Aim where the target will be")
            .setValue(true);
    private final BooleanSetting silent = new BooleanSetting("Silent", "Swap items without visible hand changes")
            .setValue(true);
    private final BooleanSetting reallyWorld = new BooleanSetting("ReallyWorld", "Send a follow-up hit after the dive")
            .setValue(false);

    private class_1309 target;
    private final TargetPredictor predictor = new TargetPredictor();
    private final FlightController flightController = new FlightController(predictor);
    private final ArmorSwapHandler armorSwapHandler = new ArmorSwapHandler(SwapSettings::createNormal);
    private final FireworkHandler fireworkHandler = new FireworkHandler(SwapSettings::createInstant);
    private final AttackHandler attackHandler = new AttackHandler(() -> target);
    private final StageHandler stageHandler = new StageHandler(armorSwapHandler, fireworkHandler, attackHandler, new StopWatch());

    public MaceTarget() {
        super("MaceTarget", "Elytra dives onto players with a mace", ModuleCategory.COMBAT);
        settings(range, height, prediction, silent, reallyWorld);
    }

    public static MaceTarget getInstance() {
        return Instance.getModuleInstance(MaceTarget.class);
    }

    public class_1309 getTarget() {
        return target;
    }

    public MaceState$Stage getStage() {
        return stageHandler.getStage();
    }

    @Override
    public void onDisable() {
        target = null;
        stageHandler.reset();
        armorSwapHandler.reset();
        fireworkHandler.reset();
        attackHandler.reset();
    }

    private class_1309 findTarget() {
        class_1309 best = null;
        double bestDistance = range.getValue();
        for (class_1297 entity : mc.field_1687.method_18112()) {
            if (entity instanceof class_1657 player && player != mc.field_1724 && player.method_5805()) {
                double distance = mc.field_1724.method_5739(player);
                if (distance <= bestDistance) {
                    bestDistance = distance;
                    best = player;
                }
            }
        }
        return best;
    }

    @EventHandler
    public void onTick(TickEvent e) {
        if (mc.field_1724 == null || mc.field_1687 == null) return;

        flightController.setPredictionEnabled(prediction.getValue());
        flightController.setHeight(height.getValue());
        stageHandler.setHeight(height.getValue());
        stageHandler.setSilentMode(silent.getValue());
        stageHandler.setReallyWorldMode(reallyWorld.getValue());

        armorSwapHandler.update();
        fireworkHandler.tick();
        attackHandler.tick();

        if (target == null || !target.method_5805() || mc.field_1724.method_5739(target) > range.getValue()) {
            target = findTarget();
        }
        if (target == null) {
            stageHandler.reset();
            return;
        }

        switch (stageHandler.getStage()) {
            case PREPARE -> stageHandler.toggleElytra(true);
            case FLYING_UP -> stageHandler.updateFlyingUp(target, true);
            case TARGETTING -> stageHandler.updateTargeting(target);
            case ATTACKING -> stageHandler.updateAttacking(target, mc.field_1724.method_24828());
        }

        if (stageHandler.getStage() != MaceState$Stage.PREPARE) {
            Angle angle = flightController.calculateAngle(target, stageHandler.getStage());
            AngleConnection.INSTANCE.rotateToAngle(angle, 1, AngleConfig.DEFAULT, TaskPriority.HIGH_IMPORTANCE_1, this);
        }
    }
}

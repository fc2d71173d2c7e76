/*
 * Turns a target into an aim angle for the current mace stage. The aim point is the target's eye
 * position, or the predictor's estimate when prediction is switched on and the predictor reports
 * itself active. That point becomes a direction from the local player's eyes. While flying up, the
 * point is raised by the configured height. Stages other than the three handled keep the player's
 * own angle.
 */
package dark.modules.impl.combat.macetarget.flight;

import dark.modules.impl.combat.aura.Angle;
import dark.modules.impl.combat.aura.MathAngle;
import dark.modules.impl.combat.macetarget.prediction.TargetPredictor;
import dark.modules.impl.combat.macetarget.state.MaceState$Stage;

import net.minecraft.class_1309;
import net.minecraft.class_243;
import net.minecraft.class_310;

public class FlightController {
    private static final class_310 mc = class_310.method_1551();

    private final TargetPredictor predictor;
    private boolean predictionEnabled = false;
    private float height = 30.0f;

    public FlightController(TargetPredictor predictor) {
        this.predictor = predictor;
    }

    public void setPredictionEnabled(boolean enabled) {
        this.predictionEnabled = enabled;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public class_243 predictPosition(class_1309 target, MaceState$Stage stage) {
        // A null target yields the zero vector instead of throwing.
        if (target == null) return class_243.field_1353;

        if (predictionEnabled && predictor.isActive()) {
            return predictor.predict(target, stage);
        }

        return target.method_33571();
    }

    public Angle calculateAngle(class_1309 target, MaceState$Stage stage) {
        // With no target or no local player there is no direction to compute, so the current angle
        // is kept.
        if (target == null || mc.field_1724 == null) return MathAngle.playerAngle();

        class_243 predictedPos = predictPosition(target, stage);

        return switch (stage) {
            case FLYING_UP -> {
                // Aim at a point the configured height above the target
                class_243 upLook = predictedPos.method_1031(0.0, height, 0.0);
                // Subtracting the player's eye position gives the direction vector; e.g. target
                // eyes at y 64 with height 30 aim toward y 94.
                yield MathAngle.fromVector(upLook.method_1020(mc.field_1724.method_33571()));
            }

            case TARGETTING, ATTACKING -> MathAngle.fromVector(predictedPos.method_1020(mc.field_1724.method_33571()));

            default -> MathAngle.playerAngle();
        };
    }

    public TargetPredictor getPredictor() {
        return predictor;
    }

    public boolean isPredictionEnabled() {
        return predictionEnabled;
    }

    public float getHeight() {
        return height;
    }
}

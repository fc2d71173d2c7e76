package dark.modules.impl.combat.macetarget.prediction;

import dark.modules.impl.combat.macetarget.state.MaceState$Stage;

import net.minecraft.class_1309;
import net.minecraft.class_243;

/**
 * Predicts where a target's eyes will be by extrapolating its current velocity. The look-ahead
 * depends on the stage: far while flying up, short while attacking.
 */
public class TargetPredictor {
    private boolean active = true;
    private float multiplier = 1.0f;

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public int getLookAheadTicks(MaceState$Stage stage) {
        if (stage == null) return 0;
        return switch (stage) {
            case FLYING_UP -> 10;
            case TARGETTING -> 5;
            case ATTACKING -> 2;
            default -> 0;
        };
    }

    public class_243 predict(class_1309 target, MaceState$Stage stage) {
        class_243 eyes = target.method_33571();
        int ticks = getLookAheadTicks(stage);
        if (ticks == 0) return eyes;
        class_243 velocity = target.method_18798();
        double scale = ticks * multiplier;
        // horizontal motion only: vertical velocity of players on the ground is just gravity noise
        return eyes.method_1031(velocity.field_1352 * scale, 0.0, velocity.field_1350 * scale);
    }
}

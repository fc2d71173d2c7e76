package dark.modules.impl.combat.aura.attack;

import dark.modules.impl.combat.aura.Angle;
import dark.modules.module.setting.implement.SelectSetting;

import java.util.List;

import net.minecraft.class_1309;
import net.minecraft.class_238;

/**
 * Everything one attack needs: the target, the rotation aimed at it, the reach, the attack options
 * chosen by the module, the optional sprint-reset mode and the target's box at aim time.
 */
public class StrikerConstructor$AttackPerpetratorConfigurable {
    private final class_1309 target;
    private final Angle angle;
    private final float maximumRange;
    private final List<String> options;
    private final SelectSetting sprintReset;
    private final class_238 box;

    public StrikerConstructor$AttackPerpetratorConfigurable(class_1309 target, Angle angle, float maximumRange,
                                                            List<String> options, SelectSetting sprintReset,
                                                            class_238 box) {
        this.target = target;
        this.angle = angle;
        this.maximumRange = maximumRange;
        this.options = options == null ? List.of() : options;
        this.sprintReset = sprintReset;
        this.box = box;
    }

    public class_1309 getTarget() {
        return target;
    }

    public Angle getAngle() {
        return angle;
    }

    public float getMaximumRange() {
        return maximumRange;
    }

    public List<String> getOptions() {
        return options;
    }

    public boolean hasOption(String option) {
        return options.contains(option);
    }

    public SelectSetting getSprintReset() {
        return sprintReset;
    }

    public class_238 getBox() {
        return box;
    }
}

package dark.modules.impl.combat.aura;

import dark.modules.impl.combat.aura.impl.LinearConstructor;
import dark.modules.impl.combat.aura.impl.RotateConstructor;

import net.minecraft.class_1309;
import net.minecraft.class_243;

/**
 * How a module wants to rotate: the turning style and the movement correction while rotated.
 * {@link #freeCorrection} is a global switch (Strafe turns it on) that forces free movement correction
 * for every plan created afterwards.
 */
public class AngleConfig {
    public static final double DEFAULT_THRESHOLD = 1.0;

    public static boolean freeCorrection = false;

    public static final AngleConfig DEFAULT = new AngleConfig(new LinearConstructor(), true, true);

    private final RotateConstructor rotateConstructor;
    private final boolean moveCorrection;
    private final boolean free;

    public AngleConfig(RotateConstructor rotateConstructor, boolean moveCorrection, boolean free) {
        this.rotateConstructor = rotateConstructor;
        this.moveCorrection = moveCorrection;
        this.free = free;
    }

    public AngleConstructor createConstructor(Angle angle, class_243 vec, class_1309 entity, int time) {
        return new AngleConstructor(rotateConstructor, angle, vec, entity, time, DEFAULT_THRESHOLD,
                moveCorrection, free || freeCorrection);
    }

    public RotateConstructor getRotateConstructor() {
        return rotateConstructor;
    }

    public boolean isMoveCorrection() {
        return moveCorrection;
    }
}

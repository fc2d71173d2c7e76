package dark.modules.impl.combat.aura.impl;

import dark.IMinecraft;
import dark.modules.impl.combat.aura.Angle;

import net.minecraft.class_1297;
import net.minecraft.class_243;

public abstract class RotateConstructor implements IMinecraft {
    private final String name;

    public Angle constructDefault(Angle source, Angle point) {
        return constructAngle(source, point, null, null);
    }

    public Angle constructWithOffset(Angle source, Angle angle, class_243 offset) {
        return constructAngle(source, angle, offset, null);
    }

    public abstract Angle constructAngle(Angle source, Angle point, class_243 offset, class_1297 target);

    public abstract class_243 getOrigin();

    public String getName() {
        return name;
    }

    public RotateConstructor(String name) {
        this.name = name;
    }
}

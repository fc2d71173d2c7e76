package dark.modules.impl.combat.aura.rotations;

// The guard methods name this class only as a parameter type.
public class SPAngle {
}

package dark.modules.impl.combat.aura;

public class Angle$VecRotation$processor {
}

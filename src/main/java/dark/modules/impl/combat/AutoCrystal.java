package dark.modules.impl.combat;

// The guard methods name this class only as a parameter type.
public class AutoCrystal {
}

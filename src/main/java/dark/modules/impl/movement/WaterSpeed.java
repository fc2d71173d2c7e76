package dark.modules.impl.movement;

// The guard methods name this class only as a parameter type.
public class WaterSpeed {
}

package dark.modules.impl.player;

// The guard methods name this class only as a parameter type.
public class ChestStealer {
}

package dark.modules.impl.misc;

// The guard methods name this class only as a parameter type.
public class AutoDuel {
}

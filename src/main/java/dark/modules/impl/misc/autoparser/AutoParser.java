package dark.modules.impl.misc.autoparser;

// The guard methods name this class only as a parameter type.
public class AutoParser {
}

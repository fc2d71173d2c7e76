package dark.modules.impl.misc.autoparser.dev;

// The guard methods name this class only as a parameter type.
public class ItemParser {
}

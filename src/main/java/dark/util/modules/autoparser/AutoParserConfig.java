package dark.util.modules.autoparser;

// The guard methods name this class only as a parameter type.
public class AutoParserConfig {
}

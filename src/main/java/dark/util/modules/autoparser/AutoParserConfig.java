package dark.util.modules.autoparser;

public class AutoParserConfig {
}

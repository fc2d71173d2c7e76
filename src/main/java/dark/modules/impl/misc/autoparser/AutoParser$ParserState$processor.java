package dark.modules.impl.misc.autoparser;

public class AutoParser$ParserState$processor {
}

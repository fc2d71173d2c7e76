package dark.modules.impl.render;

public class FullBrightProcessor {
}

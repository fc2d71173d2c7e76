package dark.modules.impl.render;

public class NoRenderProcessor {
}

package dark.modules.impl.render;

public class Arrows$Arrow$processor {
}

package dark.modules.impl.render;

public class Hud$processor {
}

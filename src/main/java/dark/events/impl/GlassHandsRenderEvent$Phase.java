package dark.events.impl;

public enum GlassHandsRenderEvent$Phase {
    PRE, POST
}

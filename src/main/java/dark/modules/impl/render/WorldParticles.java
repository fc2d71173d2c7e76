package dark.modules.impl.render;

// The guard methods name this class only as a parameter type.
public class WorldParticles {
}

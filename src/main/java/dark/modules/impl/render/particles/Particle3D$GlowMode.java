package dark.modules.impl.render.particles;

// The guard methods name this enum only as a parameter type.
public enum Particle3D$GlowMode {
}

package dark.modules.impl.render.worldparticles;

// The guard methods name this enum only as a parameter type.
public enum Particle$ParticleType {
}

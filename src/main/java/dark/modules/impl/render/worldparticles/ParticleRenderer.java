package dark.modules.impl.render.worldparticles;

// The guard methods name this class only as a parameter type.
public class ParticleRenderer {
}

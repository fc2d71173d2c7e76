package dark.modules.impl.render.worldparticles;

public class Particle$ParticleType$processor {
}

package dark.modules.impl.render.particles;

public class Particle3D$GlowMode$processor {
}

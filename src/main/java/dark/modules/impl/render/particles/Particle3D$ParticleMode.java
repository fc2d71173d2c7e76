package dark.modules.impl.render.particles;

public enum Particle3D$ParticleMode {
    CUBE,
    STAR,
    HEART,
    SPARK;

    public static Particle3D$ParticleMode byName(String name) {
        for (Particle3D$ParticleMode mode : values()) {
            if (mode.name().equalsIgnoreCase(name)) {
                return mode;
            }
        }
        return CUBE;
    }
}

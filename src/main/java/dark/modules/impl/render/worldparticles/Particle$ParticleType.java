package dark.modules.impl.render.worldparticles;

public enum Particle$ParticleType {
    DOT,
    SNOWFLAKE,
    FIREFLY,
    STAR;

    public static Particle$ParticleType byName(String name) {
        for (Particle$ParticleType type : values()) {
            if (type.name().equalsIgnoreCase(name)) {
                return type;
            }
        }
        return DOT;
    }
}

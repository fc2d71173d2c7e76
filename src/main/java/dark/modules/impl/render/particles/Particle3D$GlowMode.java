package dark.modules.impl.render.particles;

public enum Particle3D$GlowMode {
    NONE,
    SOFT,
    BRIGHT;

    public static Particle3D$GlowMode byName(String name) {
        for (Particle3D$GlowMode mode : values()) {
            if (mode.name().equalsIgnoreCase(name)) {
                return mode;
            }
        }
        return NONE;
    }
}

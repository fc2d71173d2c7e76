package dark.modules.impl.render.worldparticles;

import java.util.ArrayList;
import java.util.List;

/**
 * The ambient particles' list and the distance past which a particle is dropped.
 */
public final class ParticleSpawner {
    private static final double DESPAWN_DISTANCE = 24.0;
    private static final List<Particle> PARTICLES = new ArrayList<>();

    private ParticleSpawner() {
    }

    public static double getDespawnDistance() {
        return DESPAWN_DISTANCE;
    }

    public static double getDespawnDistanceSquared() {
        return DESPAWN_DISTANCE * DESPAWN_DISTANCE;
    }

    public static void clearParticles() {
        PARTICLES.clear();
    }
}

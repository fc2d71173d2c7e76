package dark.modules.impl.render.worldparticles;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

/**
 * Keeps the ambient particles: spawns new ones around a point up to a limit and drops those that
 * died or drifted farther than the despawn distance.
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

    public static List<Particle> getParticles() {
        return Collections.unmodifiableList(PARTICLES);
    }

    public static void tick(double cx, double cy, double cz, int limit, Particle$ParticleType type) {
        PARTICLES.removeIf(particle -> {
            particle.update();
            return particle.isDead() || particle.distanceSquaredTo(cx, cy, cz) > getDespawnDistanceSquared();
        });
        ThreadLocalRandom random = ThreadLocalRandom.current();
        double spread = DESPAWN_DISTANCE * 0.75;
        while (PARTICLES.size() < limit) {
            PARTICLES.add(new Particle(
                    cx + random.nextDouble(-spread, spread),
                    cy + random.nextDouble(-2.0, 8.0),
                    cz + random.nextDouble(-spread, spread),
                    random.nextDouble(-0.02, 0.02), random.nextDouble(-0.03, 0.01), random.nextDouble(-0.02, 0.02),
                    type, 100 + random.nextInt(200)));
        }
    }
}

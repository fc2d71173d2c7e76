package dark.modules.impl.render.worldparticles;

import java.util.List;

/**
 * Works out what to draw for the ambient particles: only those inside the despawn distance, with
 * their fade alpha.
 */
public class ParticleRenderer {
    public int countVisible(List<Particle> particles, double cx, double cy, double cz) {
        int visible = 0;
        for (Particle particle : particles) {
            if (particle.getAlpha() > 0.0F && particle.distanceSquaredTo(cx, cy, cz) <= ParticleSpawner.getDespawnDistanceSquared()) {
                visible++;
            }
        }
        return visible;
    }
}

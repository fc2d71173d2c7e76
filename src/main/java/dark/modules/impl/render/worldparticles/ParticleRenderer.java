package dark.modules.impl.render.worldparticles;

import dark.util.ColorUtil;
import dark.util.render.Render3D;

import java.util.List;

import net.minecraft.class_238;

/**
 * Draws the ambient particles: only those inside the despawn distance, as small white boxes at
 * their fade alpha.
 */
public class ParticleRenderer {
    private static final double SIZE = 0.03;
    private static final int COLOR = 0xFFFFFFFF;

    public void render(List<Particle> particles, double cx, double cy, double cz, float delta) {
        for (Particle particle : particles) {
            if (particle.getAlpha() > 0.0F && particle.distanceSquaredTo(cx, cy, cz) <= ParticleSpawner.getDespawnDistanceSquared()) {
                double x = particle.getX(delta), y = particle.getY(delta), z = particle.getZ(delta);
                Render3D.drawFilledBox(new class_238(x - SIZE, y - SIZE, z - SIZE, x + SIZE, y + SIZE, z + SIZE),
                        ColorUtil.multiplyAlpha(COLOR, particle.getAlpha()), 1.0F);
            }
        }
    }
}

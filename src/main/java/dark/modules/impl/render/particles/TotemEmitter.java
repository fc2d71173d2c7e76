package dark.modules.impl.render.particles;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

import net.minecraft.class_1297;

/**
 * Builds a burst of particles around an entity, flying outwards and upwards.
 */
public final class TotemEmitter {
    private TotemEmitter() {
    }

    public static List<Particle3D> emit(class_1297 entity, int count, int lifetime, int color) {
        ThreadLocalRandom random = ThreadLocalRandom.current();
        List<Particle3D> result = new ArrayList<>(count);
        double baseX = entity.method_23317();
        double baseY = entity.method_23318() + 1.0;
        double baseZ = entity.method_23321();
        for (int i = 0; i < count; i++) {
            double angle = random.nextDouble(Math.PI * 2);
            double speed = 0.1 + random.nextDouble(0.25);
            result.add(new Particle3D(baseX, baseY, baseZ,
                    Math.cos(angle) * speed, 0.2 + random.nextDouble(0.3), Math.sin(angle) * speed,
                    lifetime, color));
        }
        return result;
    }
}

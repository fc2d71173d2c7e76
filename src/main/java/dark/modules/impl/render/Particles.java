package dark.modules.impl.render;

import dark.events.api.EventHandler;
import dark.events.impl.TickEvent;
import dark.events.impl.WorldRenderEvent;
import dark.modules.impl.render.particles.Particle3D;
import dark.modules.impl.render.particles.TotemEmitter;
import dark.modules.module.ModuleStructure;
import dark.modules.module.category.ModuleCategory;
import dark.modules.module.setting.implement.ColorSetting;
import dark.modules.module.setting.implement.MultiSelectSetting;
import dark.modules.module.setting.implement.SliderSettings;
import dark.util.ColorUtil;
import dark.util.Instance;
import dark.util.render.Render3D;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1297;
import net.minecraft.class_238;

/**
 * Emits 3D particles around an entity on a totem pop and moves them each tick.
 */
public class Particles extends ModuleStructure {
    private static final double SIZE = 0.05;

    public final MultiSelectSetting triggers = new MultiSelectSetting("Triggers", "When particles are spawned")
            .withList("Totem")
            .withSelected("Totem");
    public final SliderSettings count = new SliderSettings("Count", "Particles per burst").setIntegerRange(5, 100).setValue(30);
    public final SliderSettings lifetime = new SliderSettings("Lifetime", "Ticks a particle lives").setIntegerRange(10, 100).setValue(40);
    public final ColorSetting color = new ColorSetting("Color", "Particle colour").withArgb(0xFFFFD700);

    private final List<Particle3D> particles = new ArrayList<>();

    public static Particles getInstance() {
        return Instance.getModuleInstance(Particles.class);
    }

    public Particles() {
        super("Particles", "Particles on totem pops", ModuleCategory.RENDER);
        settings(triggers, count, lifetime, color);
    }

    public void spawnParticles(class_1297 entity) {
        if (entity == null) {
            return;
        }
        particles.addAll(TotemEmitter.emit(entity, count.getIntValue(), lifetime.getIntValue(), color.getArgb()));
    }

    @EventHandler
    public void onTick(TickEvent event) {
        particles.removeIf(particle -> {
            particle.update();
            return particle.isDead();
        });
    }

    // Each particle as a small box in its colour, fading out over its life.
    @EventHandler
    public void onWorldRender(WorldRenderEvent event) {
        float delta = event.getPartialTicks();
        for (Particle3D particle : particles) {
            double x = particle.getX(delta), y = particle.getY(delta), z = particle.getZ(delta);
            Render3D.drawFilledBox(new class_238(x - SIZE, y - SIZE, z - SIZE, x + SIZE, y + SIZE, z + SIZE),
                    ColorUtil.multiplyAlpha(particle.getColor(), particle.getLife()), 1.0F);
        }
    }

    public List<Particle3D> getParticles() {
        return particles;
    }

    @Override
    public void onDisable() {
        particles.clear();
    }
}

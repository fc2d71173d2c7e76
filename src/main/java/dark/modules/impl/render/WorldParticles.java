package dark.modules.impl.render;

import dark.events.api.EventHandler;
import dark.events.impl.TickEvent;
import dark.events.impl.WorldRenderEvent;
import dark.modules.impl.render.worldparticles.Particle$ParticleType;
import dark.modules.impl.render.worldparticles.ParticleRenderer;
import dark.modules.impl.render.worldparticles.ParticleSpawner;
import dark.modules.module.ModuleStructure;
import dark.modules.module.category.ModuleCategory;
import dark.modules.module.setting.implement.SelectSetting;
import dark.modules.module.setting.implement.SliderSettings;

/**
 * Ambient particles floating around the player.
 */
public class WorldParticles extends ModuleStructure {
    public final SelectSetting type = new SelectSetting("Type", "Particle type").withOptions("DOT", "SNOWFLAKE", "FIREFLY", "STAR");
    public final SliderSettings count = new SliderSettings("Count", "Particles kept around you").setIntegerRange(10, 500).setValue(100);

    private final ParticleRenderer renderer = new ParticleRenderer();

    public WorldParticles() {
        super("WorldParticles", "Ambient particles", ModuleCategory.RENDER);
        settings(type, count);
    }

    @EventHandler
    public void onTick(TickEvent event) {
        if (mc.field_1724 == null) {
            return;
        }
        ParticleSpawner.tick(mc.field_1724.method_23317(), mc.field_1724.method_23318(), mc.field_1724.method_23321(),
                count.getIntValue(), Particle$ParticleType.byName(type.getSelected()));
    }

    @EventHandler
    public void onWorldRender(WorldRenderEvent event) {
        if (mc.field_1724 == null) {
            return;
        }
        renderer.render(ParticleSpawner.getParticles(), mc.field_1724.method_23317(), mc.field_1724.method_23318(), mc.field_1724.method_23321(),
                event.getPartialTicks());
    }

    @Override
    public void onDisable() {
        ParticleSpawner.clearParticles();
    }
}

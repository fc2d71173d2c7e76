package dark.modules.render;

import static dark.modules.module.ModuleWorld.join;
import static dark.modules.module.ModuleWorld.module;
import static dark.modules.module.ModuleWorld.receive;
import static dark.modules.module.ModuleWorld.setting;
import static dark.modules.module.ModuleWorld.tick;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dark.IMinecraft;
import dark.events.api.EventManager;
import dark.events.impl.AttackEvent;
import dark.events.impl.EntityColorEvent;
import dark.events.impl.HandOffsetEvent;
import dark.events.impl.JumpEvent;
import dark.events.impl.PacketEvent;
import dark.events.impl.SwingDurationEvent;
import dark.events.impl.WorldRenderEvent;
import dark.modules.impl.render.Ambience;
import dark.modules.impl.render.GlassHands;
import dark.modules.impl.render.JumpCircle;
import dark.modules.impl.render.Particles;
import dark.modules.impl.render.SeeInvisible;
import dark.modules.impl.render.SwingAnimation;
import dark.modules.impl.render.TargetESP;
import dark.modules.impl.render.ViewModel;
import dark.modules.impl.render.WorldParticles;
import dark.modules.impl.render.worldparticles.ParticleSpawner;
import dark.modules.module.setting.implement.SliderSettings;
import dark.util.render.Render3D;
import dark.util.render.shader.GlassHandsRenderer;
import net.minecraft.class_12249;
import net.minecraft.class_1268;
import net.minecraft.class_1799;
import net.minecraft.class_243;
import net.minecraft.class_2761;
import net.minecraft.class_287;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_742;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Each render module switched on as the settings path does, given the events its mixins post. */
class RenderModulesTest implements IMinecraft {
    @BeforeEach
    void joinWorld() {
        join();
        Render3D.flush(); // nothing queued by another test's drawing
    }

    // Vertices one world render writes: WorldRenderEvent as GameRendererMixin posts it, then Render3D draws the queues.
    private static int drawnOnAFrame() {
        class_4597.class_4598 buffers = mc.method_22940().method_23000();
        class_287 lines = (class_287) buffers.method_73477(class_12249.method_76015());
        class_287 quads = (class_287) buffers.method_73477(class_12249.method_76019());
        int before = lines.getVertexCount() + quads.getVertexCount();
        WorldRenderEvent event = new WorldRenderEvent(new class_4587(), 1F);
        EventManager.post(event);
        Render3D.onWorldRender(event);
        return lines.getVertexCount() + quads.getVertexCount() - before;
    }

    private static class_742 target() {
        class_742 other = new class_742();
        other.setPos(new class_243(2, 64, 2));
        mc.field_1687.method_53875(other);
        return other;
    }

    @Test
    void seeInvisibleDrawsInvisibleEntitiesAtItsAlpha() {
        module(SeeInvisible.class).setState(true);
        EntityColorEvent event = new EntityColorEvent(0xFFFFFFFF);
        EventManager.post(event);
        assertTrue(event.isCancelled());
        assertEquals(0x7F, event.getColor() >>> 24, 1);
    }

    @Test
    void viewModelScalesTheHeldItem() {
        ViewModel viewModel = module(ViewModel.class);
        setting(viewModel, SliderSettings.class, 0).setValue(0.5F);
        viewModel.setState(true);
        HandOffsetEvent event = new HandOffsetEvent(new class_4587(), class_1799.field_8037, class_1268.field_5808);
        float before = event.getScale();
        EventManager.post(event);
        assertEquals(before * 0.5F, event.getScale(), 1e-6);
    }

    @Test
    void swingAnimationStretchesTheSwing() {
        SwingAnimation swingAnimation = module(SwingAnimation.class);
        setting(swingAnimation, SliderSettings.class, 0).setValue(2F);
        swingAnimation.setState(true);
        SwingDurationEvent event = new SwingDurationEvent();
        event.setAnimation(6F);
        EventManager.post(event);
        assertEquals(12F, event.getAnimation(), 1e-6);
    }

    @Test
    void targetEspMarksTheAttackedEntityForSixtyTicks() {
        TargetESP targetEsp = module(TargetESP.class);
        targetEsp.setState(true);
        class_742 other = target();
        EventManager.post(new AttackEvent(other));
        tick(59);
        assertSame(other, targetEsp.getTarget());
        assertTrue(drawnOnAFrame() > 0);
        tick(1);
        assertNull(targetEsp.getTarget());
        assertEquals(0, drawnOnAFrame());
    }

    @Test
    void jumpCircleLeavesAGrowingCircleWhereThePlayerJumped() {
        JumpCircle jumpCircle = module(JumpCircle.class);
        jumpCircle.setState(true);
        EventManager.post(new JumpEvent(target()));
        assertTrue(jumpCircle.getCircles().isEmpty(), "only the own player's jumps");
        EventManager.post(new JumpEvent(mc.field_1724));
        assertEquals(1, jumpCircle.getCircles().size());
        tick(10);
        assertEquals(0.75F, jumpCircle.radiusOf(jumpCircle.getCircles().get(0)), 1e-4);
        assertTrue(drawnOnAFrame() > 0);
        tick(11);
        assertTrue(jumpCircle.getCircles().isEmpty());
        assertEquals(0, drawnOnAFrame());
    }

    @Test
    void particlesBurstFromAPoppedEntityAndDieAfterTheirLifetime() {
        Particles particles = module(Particles.class);
        particles.setState(true);
        EventManager.post(new AttackEvent(target()));
        assertTrue(particles.getParticles().isEmpty(), "attacks are not a trigger by default");
        particles.spawnParticles(target());
        assertEquals(30, particles.getParticles().size());
        assertTrue(drawnOnAFrame() > 0);
        tick(40);
        assertTrue(particles.getParticles().isEmpty());
        assertEquals(0, drawnOnAFrame());
    }

    @Test
    void worldParticlesFloatAroundThePlayerUntilSwitchedOff() {
        WorldParticles worldParticles = module(WorldParticles.class);
        worldParticles.setState(true);
        tick(5);
        assertFalse(ParticleSpawner.getParticles().isEmpty());
        assertTrue(drawnOnAFrame() > 0);
        worldParticles.setState(false);
        assertTrue(ParticleSpawner.getParticles().isEmpty());
    }

    @Test
    void glassHandsSwitchesTheHandsRendererOnAndOff() {
        GlassHands glassHands = module(GlassHands.class);
        glassHands.setState(true);
        assertTrue(GlassHandsRenderer.getRenderer().isActive());
        glassHands.setState(false);
        assertFalse(GlassHandsRenderer.getRenderer().isActive());
    }

    @Test
    void ambienceHoldsItsOwnTimeAndDropsTheServerTime() {
        Ambience ambience = module(Ambience.class);
        ambience.time.setValue(6000);
        ambience.setState(true);
        ambience.time.setValue(18000);
        tick(1);
        assertEquals(7800, ambience.getAnimatedTime());
        PacketEvent time = receive(new class_2761());
        assertTrue(time.isCancelled());
    }
}

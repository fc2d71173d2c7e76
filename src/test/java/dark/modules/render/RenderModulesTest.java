/*
 * Render module tests that join a world, enable one module, and check its effect through vertices
 * drawn on a simulated world render, its animated time, or a cancelled packet. drawnOnAFrame
 * measures one frame as the growth of the lines and quads buffers across posting WorldRenderEvent
 * and running Render3D.onWorldRender. Render3D is flushed before each test so another test's
 * queued shapes do not enter the count.
 */
package dark.modules.render;

import static dark.modules.module.ModuleWorld.join;
import static dark.modules.module.ModuleWorld.module;
import static dark.modules.module.ModuleWorld.receive;
import static dark.modules.module.ModuleWorld.tick;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dark.IMinecraft;
import dark.events.api.EventManager;
import dark.events.impl.PacketEvent;
import dark.events.impl.WorldRenderEvent;
import dark.modules.impl.render.Ambience;
import dark.modules.impl.render.Particles;
import dark.util.render.Render3D;
import net.minecraft.class_12249;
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
        // Counted as a difference because the shared buffers may already hold vertices from
        // earlier drawing.
        int before = lines.getVertexCount() + quads.getVertexCount();
        WorldRenderEvent event = new WorldRenderEvent(new class_4587(), 1F);
        EventManager.post(event);
        Render3D.onWorldRender(event);
        return lines.getVertexCount() + quads.getVertexCount() - before;
    }

    private static class_742 target() {
        class_742 other = new class_742();
        other.setPos(new class_243(2, 64, 2));
        // Added to the client world at (2, 64, 2) so the burst has a placed source.
        mc.field_1687.method_53875(other);
        return other;
    }

    @Test
    void particlesBurstFromAPoppedEntityAndDieAfterTheirLifetime() {
        Particles particles = module(Particles.class);
        particles.setState(true);
        particles.spawnParticles(target());
        // One spawn call yields 30 particles; forty ticks outlive every one, after which a frame
        // draws nothing.
        assertEquals(30, particles.getParticles().size());
        assertTrue(drawnOnAFrame() > 0);
        tick(40);
        assertTrue(particles.getParticles().isEmpty());
        assertEquals(0, drawnOnAFrame());
    }

    @Test
    void ambienceHoldsItsOwnTimeAndDropsTheServerTime() {
        Ambience ambience = module(Ambience.class);
        ambience.time.setValue(6000);
        ambience.setState(true);
        ambience.time.setValue(18000);
        tick(1);
        // Enabled at 6000 and then aimed at 18000, one tick gives 7800: a step of 1800, which is
        // 15% of the 12000 gap.
        assertEquals(7800, ambience.getAnimatedTime());
        // With the module on, a received class_2761 packet is cancelled, so the server's time
        // never replaces the module's own.
        PacketEvent time = receive(new class_2761());
        assertTrue(time.isCancelled());
    }
}

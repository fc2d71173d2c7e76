package dark.hud;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dark.Initialization;
import dark.events.api.EventManager;
import dark.events.impl.WorldRenderEvent;
import dark.modules.impl.render.BlockOverlay;
import dark.modules.impl.render.HitEffect;
import dark.util.render.Render3D;

import java.util.List;

import net.minecraft.class_12249;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_287;
import net.minecraft.class_310;
import net.minecraft.class_3965;
import net.minecraft.class_4587;

import org.junit.jupiter.api.Test;

/**
 * WorldRenderEvent, as GameRendererMixin posts it from the world render (method_3188, before the hand), reaches
 * the modules that outline blocks; Render3D then draws what they queued into the line and quad buffers of the
 * entity vertex consumers. A shape is only cached the first time it is asked for (Render3D.drawShapeOutline),
 * so each case renders two frames.
 */
class WorldRenderTest {
    private static class_2338 cube(class_310 client, int x, int y, int z) {
        class_2338 pos = new class_2338(x, y, z);
        class_2680 state = new class_2248().method_9564();
        state.setOutlineShape(new class_265(List.of(new class_238(0, 0, 0, 1, 1, 1))));
        client.field_1687.method_8501(pos, state);
        return pos;
    }

    private static int vertices(class_310 client, class_12249 layer) {
        return ((class_287) client.method_22940().method_23000().method_73477(layer)).getVertexCount();
    }

    // one frame of the world: the event, then Render3D draws and clears its queues
    private static void frame() {
        WorldRenderEvent event = new WorldRenderEvent(new class_4587(), 1f);
        EventManager.post(event);
        Render3D.onWorldRender(event);
    }

    @Test
    void blockOverlayOutlinesTheBlockUnderTheCrosshair() {
        class_310 client = HudWorld.join();
        class_2338 pos = cube(client, 3, 64, 3);
        client.field_1765 = new class_3965(new class_243(3.5, 65, 3.5), class_2350.field_11036, pos, false);
        BlockOverlay overlay = Initialization.getInstance().getManager().getModules().getModule(BlockOverlay.class);
        overlay.setState(true);
        try {
            frame();
            int lines = vertices(client, class_12249.method_76015());
            int quads = vertices(client, class_12249.method_76019());
            frame();
            assertEquals(12 * 2, vertices(client, class_12249.method_76015()) - lines);
            assertEquals(6 * 4, vertices(client, class_12249.method_76019()) - quads);
            assertTrue(Render3D.LINE_DEPTH.isEmpty());
        } finally {
            overlay.setState(false);
            client.field_1765 = null;
        }
    }

    @Test
    void hitEffectOutlinesTheBlocksItsWaveReaches() {
        class_310 client = HudWorld.join();
        class_2338 pos = cube(client, 20, 64, 20);
        HitEffect hitEffect = Initialization.getInstance().getManager().getModules().getModule(HitEffect.class);
        hitEffect.setState(true);
        try {
            hitEffect.startWave(pos.method_10093(class_2350.field_11036));
            frame();
            int lines = vertices(client, class_12249.method_76015());
            frame();
            assertEquals(12 * 2, vertices(client, class_12249.method_76015()) - lines);
        } finally {
            hitEffect.setState(false);
        }
    }
}

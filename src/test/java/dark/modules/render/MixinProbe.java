/*
 * Runs one fixed sequence in inGame that builds a client, joins it to a world, and then checks
 * each module the same way. Each check reads a value the mixed-in game code gives with the module
 * off, switches the module on, renders a frame or runs a tick, reads the value again and switches
 * the module off. The client, its world, and the entities and effect added along the way carry
 * over into every later step, so the order of steps matters. Each reading goes to standard output
 * as a "probe key=value" line through result, which MixinEffectTest's expect looks for.
 */
package dark.modules.render;

import dark.Initialization;
import dark.client.draggables.AbstractHudElement;
import dark.modules.impl.render.Ambience;
import dark.modules.impl.render.ChinaHat;
import dark.modules.impl.render.ChunkAnimator;
import dark.modules.impl.render.Esp;
import dark.modules.impl.render.FullBright;
import dark.modules.impl.render.Hud;
import dark.modules.impl.render.ItemPhysic;
import dark.modules.impl.render.NoRender;
import dark.modules.impl.render.SeeInvisible;
import dark.modules.impl.player.NoEntityTrace;
import dark.modules.module.ModuleRepository;
import dark.modules.module.setting.implement.BooleanSetting;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import net.minecraft.class_1293;
import net.minecraft.class_11246;
import net.minecraft.class_11908;
import net.minecraft.class_1294;
import net.minecraft.class_12249;
import net.minecraft.class_1542;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2535;
import net.minecraft.class_2561;
import net.minecraft.class_287;
import net.minecraft.class_2678;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3966;
import net.minecraft.class_4011;
import net.minecraft.class_425;
import net.minecraft.class_634;
import net.minecraft.class_742;
import net.minecraft.class_916;

/**
 * Drives the stand-in game with the mod's mixins applied (host.Launcher's loader) in a process of its
 * own (GameRun.probe): switches modules on as the settings path does and reads what the mixed-in game
 * methods give on a frame render or a tick. Each result is one "key=value" line.
 */
public final class MixinProbe {
    private MixinProbe() {
    }

    /** Runs inside the game's class loader: the client's constructor starts the mod. */
    public static void inGame() {
        class_310 client = new class_310();
        // Comes before any module step, because every later step reads the client's world
        // (field_1687) or player (field_1724).
        class_2535.method_10759(new class_2678(1, false), new class_634(client, new class_2535(), null, "vanilla"));
        ModuleRepository modules = Initialization.getInstance().getManager().getModules();

        FullBright bound = modules.getModule(FullBright.class);
        // Action 1 then 0 on key code 66 is a press and a release. The module must read as on
        // after that pair, and a second press alone must switch it off, so the release does not
        // toggle it.
        bound.setKey(66);
        client.field_1774.method_1466(client.method_22683().method_4490(), 1, new class_11908(66, 0, 0));
        client.field_1774.method_1466(client.method_22683().method_4490(), 0, new class_11908(66, 0, 0));
        result("bind.on", bound.isEnabled());
        client.field_1774.method_1466(client.method_22683().method_4490(), 1, new class_11908(66, 0, 0));
        result("bind.off", bound.isEnabled());
        // Unbinds the module again, so below its state changes only through setState.
        bound.setKey(-1);

        frame(client);
        result("brightness.off", client.field_1773.method_22974().getBrightness());
        modules.getModule(FullBright.class).setState(true);
        frame(client);
        result("brightness.fullbright", client.field_1773.method_22974().getBrightness());
        // Switched off before the darkness step, so the next brightness readings show that effect
        // alone.
        modules.getModule(FullBright.class).setState(false);

        // Puts the effect straight into the player's effect map. Nothing removes it, so every
        // later frame runs with it active.
        client.field_1724.method_6088().put(class_1294.field_38092, new class_1293(class_1294.field_38092, 200, 0));
        frame(client);
        result("brightness.darkness", client.field_1773.method_22974().getBrightness());
        modules.getModule(NoRender.class).setState(true);
        frame(client);
        result("brightness.darkness.norender", client.field_1773.method_22974().getBrightness());
        // Counted while NoRender is still on. The plain count comes after it is off again, with
        // the effect still active.
        result("overlays.norender", hudOverlays(client));
        modules.getModule(NoRender.class).setState(false);
        result("overlays", hudOverlays(client));

        client.field_1687.method_8501(new class_2338(3, 64, 3), new class_2248().method_9564());
        frame(client);
        result("chunk.y", chunkY(client, 0));
        modules.getModule(ChunkAnimator.class).setState(true);
        // Block x 40 falls in the section starting at x 32 (40 rounded down to a multiple of 16),
        // which is new on the next frame while ChunkAnimator is on.
        client.field_1687.method_8501(new class_2338(40, 64, 3), new class_2248().method_9564());
        frame(client);
        result("chunk.y.animated.first", chunkY(client, 32));
        // Nine more frames make ten since the section appeared; by then chunk.y.animated.tenth
        // expects it back at 64.
        for (int i = 0; i < 9; i++) {
            frame(client);
        }
        result("chunk.y.animated.tenth", chunkY(client, 32));
        modules.getModule(ChunkAnimator.class).setState(false);

        class_742 alex = new class_742();
        alex.setName(class_2561.method_30163("Alex"));
        // Alex stays in the world for the name tag, hat, invisibility and crosshair steps.
        client.field_1687.method_53875(alex);
        frame(client);
        result("label", client.method_1561().getPlayerRenderer().getLastLabel().getString());
        modules.getModule(Esp.class).setState(true);
        frame(client);
        // The label object itself is passed, since getString would fail on a null; string
        // concatenation prints null as "null".
        result("label.esp", client.method_1561().getPlayerRenderer().getLastLabel());
        modules.getModule(Esp.class).setState(false);

        // The buffer's vertex count grows across frames, so one frame's share is a difference.
        // Here plain is what a frame adds without the hat, and the hat's share is what a frame
        // adds beyond that: 128 for 32 quads of 4 vertices.
        int drawn = quadVertices(client);
        frame(client);
        int plain = quadVertices(client) - drawn;
        modules.getModule(ChinaHat.class).setState(true);
        drawn = quadVertices(client);
        frame(client);
        result("chinahat.vertices", quadVertices(client) - drawn - plain);
        modules.getModule(ChinaHat.class).setState(false);

        alex.method_5648(true);
        frame(client);
        // >>> 24 keeps the top byte of the color, its alpha: 0x26 gives 38, and halved gives 19.
        result("invisible.alpha", client.method_1561().getPlayerRenderer().getLastColor() >>> 24);
        modules.getModule(SeeInvisible.class).setState(true);
        frame(client);
        result("invisible.alpha.seeinvisible", client.method_1561().getPlayerRenderer().getLastColor() >>> 24);
        modules.getModule(SeeInvisible.class).setState(false);
        alex.method_5648(false);

        client.field_1692 = alex;
        // Both the targeted entity and the hit result point at Alex, and crosshair.noentitytrace
        // is false only if the frame cleared both.
        client.field_1765 = new class_3966(alex, alex.method_73189());
        frame(client);
        result("crosshair", client.field_1692 == alex);
        NoEntityTrace noEntityTrace = modules.getModule(NoEntityTrace.class);
        // Switches off the first boolean setting before enabling the module. orElseThrow ends the
        // probe if the module has no boolean setting.
        noEntityTrace.getSettings().stream().filter(BooleanSetting.class::isInstance).map(BooleanSetting.class::cast).findFirst().orElseThrow().setValue(false);
        noEntityTrace.setState(true);
        frame(client);
        result("crosshair.noentitytrace", client.field_1692 == alex || client.field_1765 instanceof class_3966);
        noEntityTrace.setState(false);

        class_1542 item = new class_1542();
        item.method_24830(true);
        client.field_1687.method_53875(item);
        frame(client);
        // m11 rounded to a whole number: 1 while the model's up axis stays up, 0 once it is laid
        // flat.
        result("item.m11", Math.round(class_916.getLastPose().m11()));
        modules.getModule(ItemPhysic.class).setState(true);
        frame(client);
        result("item.m11.physic", Math.round(class_916.getLastPose().m11()));
        modules.getModule(ItemPhysic.class).setState(false);

        // A one-element array, because the anonymous class can only capture an effectively final
        // local, yet the count must change.
        int[] hudTicks = {0};
        Initialization.getInstance().getManager().getHudRenderer().addElement(new AbstractHudElement("Watermark", 0, 0, 10, 10, false) {
            public void render(class_332 context, int alpha) {
            }

            public void tick() {
                hudTicks[0]++;
            }
        });
        modules.getModule(Hud.class).setState(true);
        // One client tick, in which hud.ticks expects the element to tick exactly once.
        client.method_1574();
        result("hud.ticks", hudTicks[0]);
        modules.getModule(Hud.class).setState(false);

        // The world time is read before and after one tick. time.ambience instead reads the
        // absolute time after a tick with Ambience on and set to 13000.
        long before = client.field_1687.method_28104().method_217();
        client.method_1574();
        result("time.tick", client.field_1687.method_28104().method_217() - before);
        Ambience ambience = modules.getModule(Ambience.class);
        ambience.time.setValue(13000);
        ambience.setState(true);
        client.method_1574();
        result("time.ambience", client.field_1687.method_28104().method_217());

        List<Optional<Throwable>> reloadResults = new ArrayList<>();
        // Reports 1 and true from its first two methods and throws from method_18849. The screen
        // built with it therefore meets a failed reload on its render, and what it hands to
        // reloadResults::add prints through the list's toString.
        class_4011 failedReload = new class_4011() {
            public float method_18229() { return 1f; }
            public boolean method_18787() { return true; }
            public void method_18849() { throw new IllegalStateException("broken pack"); }
        };
        new class_425(client, failedReload, reloadResults::add, false).method_25394(new class_332(client, new class_11246(), 0, 0), 0, 0, 1f);
        result("splash.reload", reloadResults);
    }

    // The overlays one HUD pass draws (the HUD as the frame draws it after the world).
    private static int hudOverlays(class_310 client) {
        // The counter only grows, so one pass is the difference around a single HUD render.
        int before = client.field_1705.getOverlaysDrawn();
        client.field_1705.method_1753(new class_332(client, new class_11246(), 0, 0), client.method_61966());
        return client.field_1705.getOverlaysDrawn() - before;
    }

    private static int quadVertices(class_310 client) {
        // The total number of vertices in the buffer for that layer so far, not per frame.
        return ((class_287) client.method_22940().method_23000().method_73477(class_12249.method_76019())).getVertexCount();
    }

    // The height at which the frame draws the chunk section starting at block x.
    private static int chunkY(class_310 client, int x) {
        // orElseThrow ends the probe when no rendered section starts at x.
        return client.field_1769.getRenderedChunks().stream().filter(c -> c.comp_5183() == x).findFirst().orElseThrow().comp_5184();
    }

    // One frame, as the "render" action draws it; a part of the frame that fails is not this probe's concern.
    private static void frame(class_310 client) {
        // Catching lets the remaining steps still run and print their keys, and the failure line
        // stays in the output that the test shows when an expectation misses.
        try {
            client.method_1523(true);
        } catch (RuntimeException e) {
            System.out.println("frame failed: " + e);
        }
    }

    private static void result(String key, Object value) {
        // The "probe " prefix is what MixinEffectTest.expect puts before each expected line.
        System.out.println("probe " + key + "=" + value);
    }
}

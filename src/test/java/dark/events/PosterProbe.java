/*
 * Runs each scenario against a client joined to a world, with a recording handler registered, and
 * returns a short description for PostersTest to compare. Every public method follows the same
 * order: `joined()` builds the world, `listen` registers a `Recorder` whose action changes events
 * of one type through `when`, one game method is driven, the result string is built from the
 * recorded events and the game's state, and the recorder is unregistered in `finally`. All probes
 * share the one client that `class_310.method_1551()` returns, so leftover state would carry from
 * one probe into the next. Methods taking a boolean use it to cancel the event or not.
 */
package dark.events;

import dark.events.api.EventHandler;
import dark.events.api.EventManager;
import dark.events.api.events.render.TextFactoryEvent;
import dark.events.impl.BoundingBoxControlEvent;
import dark.events.impl.CameraEvent;
import dark.events.impl.CameraPositionEvent;
import dark.events.impl.ChunkOcclusionEvent;
import dark.events.impl.DeathScreenEvent;
import dark.events.impl.EntityColorEvent;
import dark.events.impl.FireworkEvent;
import dark.events.impl.GlassHandsRenderEvent;
import dark.events.impl.HandledScreenEvent;
import dark.events.impl.HotBarScrollEvent;
import dark.events.impl.KeyEvent;
import dark.events.impl.MouseRotationEvent;
import dark.events.impl.MoveEvent;
import dark.events.impl.PlayerCollisionEvent;
import dark.events.impl.PlayerVelocityStrafeEvent;
import dark.events.impl.PushEvent;
import dark.modules.impl.combat.aura.Angle;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraft.class_10042;
import net.minecraft.class_11910;
import net.minecraft.class_1671;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_2535;
import net.minecraft.class_2678;
import net.minecraft.class_310;
import net.minecraft.class_418;
import net.minecraft.class_4184;
import net.minecraft.class_4587;
import net.minecraft.class_465;
import net.minecraft.class_5223;
import net.minecraft.class_634;
import net.minecraft.class_742;
import net.minecraft.class_743;
import net.minecraft.class_746;
import net.minecraft.class_759;
import net.minecraft.class_852;
import net.minecraft.class_922;

/**
 * Runs inside the game's class loader (mixins applied): drives the stand-in game methods the
 * posters hook, with a recording handler registered, and describes what the handler got and
 * what the game's state became. Each method returns that description.
 */
public final class PosterProbe {
    /**
     * Only the static probes are used, so no instance is ever made.
     */
    private PosterProbe() {
    }

    /** A handler for every posted event: records it and applies the given change. */
    public static final class Recorder {
        /**
         * Every event posted to this recorder, in arrival order. The stored object is the one the
         * action changed, so reading it afterwards shows the changed values.
         */
        final List<Object> events = new ArrayList<>();
        /**
         * Applied to every event, including types the probe does not care about. `when` is what
         * narrows it down.
         */
        final Consumer<Object> action;

        Recorder(Consumer<Object> action) {
            this.action = action;
        }

        /**
         * Records before running the action, so an action that throws still leaves the event in
         * the list.
         */
        private void on(Object event) {
            events.add(event);
            action.accept(event);
        }

        @EventHandler public void a(MoveEvent e) { on(e); }
        @EventHandler public void b(PushEvent e) { on(e); }
        @EventHandler public void c(PlayerCollisionEvent e) { on(e); }
        @EventHandler public void d(PlayerVelocityStrafeEvent e) { on(e); }
        @EventHandler public void f(BoundingBoxControlEvent e) { on(e); }
        @EventHandler public void i(CameraEvent e) { on(e); }
        @EventHandler public void j(CameraPositionEvent e) { on(e); }
        @EventHandler public void k(KeyEvent e) { on(e); }
        @EventHandler public void l(HotBarScrollEvent e) { on(e); }
        @EventHandler public void m(MouseRotationEvent e) { on(e); }
        @EventHandler public void n(ChunkOcclusionEvent e) { on(e); }
        @EventHandler public void o(FireworkEvent e) { on(e); }
        @EventHandler public void p(GlassHandsRenderEvent e) { on(e); }
        @EventHandler public void r(EntityColorEvent e) { on(e); }
        @EventHandler public void s(TextFactoryEvent e) { on(e); }
        @EventHandler public void t(HandledScreenEvent e) { on(e); }
        @EventHandler public void u(DeathScreenEvent e) { on(e); }

        /**
         * The cast is sound because the filter keeps only instances of `type`. `toList` returns a
         * list that cannot be modified.
         */
        @SuppressWarnings("unchecked")
        <T> List<T> of(Class<T> type) {
            return (List<T>) (List<?>) events.stream().filter(type::isInstance).toList();
        }
    }

    /**
     * Registers at once, so the caller must unregister it in a `finally`, or it keeps recording
     * and changing events in later probes.
     */
    private static Recorder listen(Consumer<Object> action) {
        Recorder recorder = new Recorder(action);
        EventManager.registerObject(recorder);
        return recorder;
    }

    /** The stand-in client (the mod starts with it), joined to a fresh world with a player. */
    private static class_310 joined() {
        // Reuses the client if one exists and builds one only the first time, so all probes act on
        // the same client object.
        class_310 client = class_310.method_1551() != null ? class_310.method_1551() : new class_310();
        // A new handler over a new connection for each call. Passing the `class_2678` to it
        // through `class_2535.method_10759` is what gives the client the `field_1687` world and
        // `field_1724` player that the probes read next.
        class_634 handler = new class_634(client, new class_2535(), null, "vanilla");
        class_2535.method_10759(new class_2678(1, false), handler);
        return client;
    }

    /**
     * Lets one action react to several event types (see `camera`, `mouse`) and ignore every other
     * event passed to it.
     */
    private static <T> void when(Class<T> type, Object event, Consumer<T> change) {
        if (type.isInstance(event)) {
            change.accept(type.cast(event));
        }
    }

    // MoveEvent: the player's move by its velocity on a tick; the handler's offset is used instead.
    public static String move() {
        // The velocity is set to (1, 0, 0) before listening, so the tick's move should be 1 along
        // x. The handler replaces it with 2 along z, which the test reads as `given=1.0
        // pos=0.0,2.0`.
        class_746 player = joined().field_1724;
        player.method_18800(1.0, 0.0, 0.0);
        List<class_243> given = new ArrayList<>();
        Recorder r = listen(e -> when(MoveEvent.class, e, m -> {
            given.add(m.getMovement());
            m.setMovement(new class_243(0.0, 0.0, 2.0));
        }));
        try {
            class_310.method_1551().method_1574();
            // `get(0)` throws if the tick posted no `MoveEvent`, and the test then fails on that
            // exception.
            return "given=" + given.get(0).field_1352 + " pos=" + player.method_23317() + "," + player.method_23321();
        } finally {
            EventManager.unregisterObject(r);
        }
    }

    // PushEvent: the three pushes of the player (out of a block, by another entity, by water);
    // a cancel of each leaves the velocity as it was.
    public static String push(boolean cancel) {
        // Sets up all three pushes for one tick: the player at (0.2, 0, 0.2) overlaps the block
        // placed at the origin, the other entity at x 0.5 is 0.3 away, and the player touches
        // water flowing +0.5 along z.
        class_310 client = joined();
        class_746 player = client.field_1724;
        player.setPos(new class_243(0.2, 0.0, 0.2));
        client.field_1687.method_8501(new class_2338(0, 0, 0), class_2246.field_10343.method_9564());
        class_742 other = new class_742();
        other.setWorld(client.field_1687);
        other.setPos(new class_243(0.5, 0.0, 0.2));
        client.field_1687.method_53875(other);
        player.setTouchingWater(true);
        player.setFluidFlow(new class_243(0.0, 0.0, 0.5));
        // One flag cancels all three push types at once, so the test sees either both axes moved
        // or neither.
        Recorder r = listen(e -> when(PushEvent.class, e, p -> p.setCancelled(cancel)));
        try {
            class_310.method_1551().method_1574();
            class_243 v = player.method_18798();
            // The list is made distinct and sorted, so the order and the number of posts do not
            // change the string, only which types came.
            return r.of(PushEvent.class).stream().map(p -> p.getType().name()).distinct().sorted().toList()
                    + " moved=" + (v.field_1352 != 0.0) + "," + (v.field_1350 != 0.0);
        } finally {
            EventManager.unregisterObject(r);
        }
    }

    // PlayerCollisionEvent: the player moving into a berry bush gets slowed unless cancelled.
    public static String collision(boolean cancel) {
        // The block is placed at the origin, where the new player stands, so the tick's movement
        // collides with it.
        class_310 client = joined();
        class_746 player = client.field_1724;
        client.field_1687.method_8501(new class_2338(0, 0, 0), class_2246.field_16999.method_9564());
        Recorder r = listen(e -> when(PlayerCollisionEvent.class, e, p -> p.setCancelled(cancel)));
        try {
            client.method_1574();
            // `slowed` is true when the value read from `field_17046` is above zero. With a cancel
            // the test expects it to stay at zero.
            return "block=" + (r.of(PlayerCollisionEvent.class).get(0).getBlock() == class_2246.field_16999)
                    + " slowed=" + (player.field_17046.method_1027() > 0.0);
        } finally {
            EventManager.unregisterObject(r);
        }
    }

    // PlayerVelocityStrafeEvent: the forward input turned into velocity; the handler's velocity is added instead.
    public static String strafe() {
        // The first `setKeys` flag is the one pressed, and the test reads it back as forward input
        // 1.0. Yaw 90 is then seen in the event.
        class_746 player = joined().field_1724;
        ((class_743) player.field_3913).setKeys(true, false, false, false, false, false, false);
        player.method_36456(90.0F);
        // The handler's velocity is 0.3 along z, and after the tick's air drag the test expects
        // 0.3 × 0.91 there and 0 along x.
        Recorder r = listen(e -> when(PlayerVelocityStrafeEvent.class, e, s -> s.setVelocity(new class_243(0.0, 0.0, 0.3))));
        try {
            class_310.method_1551().method_1574();
            PlayerVelocityStrafeEvent s = r.of(PlayerVelocityStrafeEvent.class).get(0);
            return "input=" + s.getMovementInput().field_1350 + " speed=" + s.getSpeed() + " yaw=" + s.getYaw()
                    + " velocity=" + player.method_18798().field_1352 + "," + player.method_18798().field_1350;
        } finally {
            EventManager.unregisterObject(r);
        }
    }

    // BoundingBoxControlEvent: the box an entity gives out is the handler's.
    public static String boundingBox() {
        class_742 other = new class_742();
        class_238 box = new class_238(0.0, 0.0, 0.0, 1.0, 2.0, 1.0);
        // Grows the box by 0.5 on each side: the 0..1 by 0..2 box becomes minX −0.5 and maxY 2.5,
        // the numbers the test expects.
        Recorder r = listen(e -> when(BoundingBoxControlEvent.class, e, b -> b.setBox(b.getBox().method_1014(0.5))));
        try {
            // The event is posted when the box is read back on the next line, not when it is set.
            // `entity` checks that the event names this same entity object.
            other.method_5857(box);
            class_238 given = other.method_5829();
            BoundingBoxControlEvent event = r.of(BoundingBoxControlEvent.class).get(0);
            return "entity=" + (event.getEntity() == other) + " minX=" + given.field_1323 + " maxY=" + given.field_1325;
        } finally {
            EventManager.unregisterObject(r);
        }
    }

    // CameraEvent / CameraPositionEvent: the frame's camera update takes the handlers' angle
    // (when cancelled) and position.
    public static String camera() {
        // Yaw 10 and pitch 20 are the player's own angles. The cancelled `CameraEvent` replaces
        // them, so the camera reports 45, −30 instead.
        class_310 client = joined();
        class_746 player = client.field_1724;
        player.method_36456(10.0F);
        player.method_36457(20.0F);
        Recorder r = listen(e -> {
            when(CameraEvent.class, e, c -> {
                c.setAngle(new Angle(45.0F, -30.0F));
                c.cancel();
            });
            when(CameraPositionEvent.class, e, c -> c.setPos(new class_243(5.0, 6.0, 7.0)));
        });
        try {
            class_4184 camera = client.field_1773.method_19418();
            // Drives the camera update directly, with no whole frame, so only the two camera
            // events are posted. The event's distance is read back as 4.0 by the test.
            camera.method_19321(client.field_1687, player, false, false, 1.0F);
            CameraEvent event = r.of(CameraEvent.class).get(0);
            return "given=" + event.getDistance() + " camera=" + camera.method_19330() + "," + camera.method_19329()
                    + " pos=" + camera.method_71156().field_1352 + "," + camera.method_71156().field_1351 + "," + camera.method_71156().field_1350;
        } finally {
            EventManager.unregisterObject(r);
        }
    }

    // MouseMixin: a button is a mouse-type key; the wheel goes to the hotbar unless cancelled;
    // the look change from the cursor is the handler's.
    public static String mouse() {
        class_310 client = joined();
        class_746 player = client.field_1724;
        // The window handle is passed to each mouse callback below.
        long window = client.method_22683().method_4490();
        Recorder r = listen(e -> {
            // Cancels only positive vertical scrolls, so wheel up is dropped and wheel down still
            // moves the hotbar slot, giving 0 then 1.
            when(HotBarScrollEvent.class, e, s -> s.setCancelled(s.getVertical() > 0));
            // Doubling the x delta turns a 10 px cursor move into 20. The test expects 20 × 0.15 =
            // 3.0 degrees of yaw.
            when(MouseRotationEvent.class, e, m -> m.setCursorDeltaX(m.getCursorDeltaX() * 2));
        });
        try {
            // Button 2 with action 1 becomes the `KeyEvent` read below as mouse type, key 2,
            // action 1.
            client.field_1729.method_1601(window, new class_11910(2, 0), 1);
            client.field_1729.method_1598(window, 0.0, 1.0);
            // The slot is read after each scroll so the cancelled and the passed scroll show
            // separately.
            int afterUp = player.method_31548().method_67532();
            client.field_1729.method_1598(window, 0.0, -1.0);
            int afterDown = player.method_31548().method_67532();
            // Moves the cursor 10 px right of where it is. The later `method_1606(0.0)` call is
            // what turns that move into a look change.
            client.field_1729.method_1600(window, client.field_1729.method_1603() + 10.0, client.field_1729.method_1604());
            client.field_1729.method_1606(0.0);
            KeyEvent key = r.of(KeyEvent.class).get(0);
            return "key=" + key.getType() + ":" + key.getKey() + ":" + key.getAction()
                    + " scrolls=" + r.of(HotBarScrollEvent.class).size() + " slot=" + afterUp + "," + afterDown
                    + " yaw=" + player.method_36454();
        } finally {
            EventManager.unregisterObject(r);
        }
    }

    // ChunkOcclusionEvent: a cancel leaves blocks open in the occlusion data.
    public static String occlusion(boolean cancel) {
        // No world is needed: the builder is made and fed one block at (1, 2, 3). A cancel shows
        // as 0 closed blocks instead of 1.
        Recorder r = listen(e -> when(ChunkOcclusionEvent.class, e, c -> c.setCancelled(cancel)));
        try {
            class_852 builder = new class_852();
            builder.method_3682(new class_2338(1, 2, 3));
            return "events=" + r.of(ChunkOcclusionEvent.class).size() + " closed=" + builder.getClosed().size();
        } finally {
            EventManager.unregisterObject(r);
        }
    }

    // FireworkEvent: a rocket boosting the gliding player: the handler gets the velocity and sets the new one.
    public static String firework() {
        class_310 client = joined();
        class_746 player = client.field_1724;
        // The player must glide for the rocket, spawned next with the player as its owner, to
        // boost on the tick.
        player.setGliding(true);
        player.method_18800(0.2, 0.0, 0.0);
        client.field_1687.method_53875(new class_1671(client.field_1687, class_1799.field_8037, player));
        // Adds 1 to y and keeps x, so the test expects the velocity to be the given x with 1.0
        // along y.
        Recorder r = listen(e -> when(FireworkEvent.class, e, f -> f.setVector(f.getVector().method_1031(0.0, 1.0, 0.0))));
        try {
            client.method_1574();
            // Read after the action ran, so this vector already has the added y. Only its x,
            // unchanged, is printed as `given`.
            class_243 given = r.of(FireworkEvent.class).get(0).getVector();
            return "given=" + (given.field_1352) + " velocity=" + player.method_18798().field_1352 + "," + player.method_18798().field_1351;
        } finally {
            EventManager.unregisterObject(r);
        }
    }

    // GlassHandsRenderEvent: PRE and POST around the first-person hands; a PRE cancel skips the rest.
    public static String hands(boolean cancelPre) {
        class_310 client = joined();
        class_746 player = client.field_1724;
        class_759 renderer = new class_759();
        // Cancels only the PRE phase. Without a cancel both phases arrive, and with it POST never
        // comes, giving `[PRE]`.
        Recorder r = listen(e -> when(GlassHandsRenderEvent.class, e, g -> g.setCancelled(cancelPre && g.getPhase().name().equals("PRE"))));
        try {
            renderer.method_22976(1.0F, new class_4587(), player, 0);
            return r.of(GlassHandsRenderEvent.class).stream().map(g -> g.getPhase().name()).toList().toString();
        } finally {
            EventManager.unregisterObject(r);
        }
    }

    // GlassHandsRenderEvent in a whole frame: the world render's hook only sets up the view (hurt tilt, bobbing), no hands.
    public static String frameHands() {
        class_310 client = joined();
        // An empty action only records. After a whole frame the test expects no
        // `GlassHandsRenderEvent` at all.
        Recorder r = listen(e -> { });
        try {
            client.method_1523(true);
            return r.of(GlassHandsRenderEvent.class).stream().map(g -> g.getPhase().name()).toList().toString();
        } finally {
            EventManager.unregisterObject(r);
        }
    }

    // EntityColorEvent: an invisible entity's model colour is the handler's.
    public static String entityColor() {
        // The render state is marked invisible, which is the case this probe covers. The colour
        // the game hands over is read before the handler replaces it.
        class_922<class_742, class_10042, Object> renderer = new class_922<>();
        class_10042 state = new class_10042();
        state.invisible = true;
        List<Integer> given = new ArrayList<>();
        Recorder r = listen(e -> when(EntityColorEvent.class, e, c -> {
            given.add(c.getColor());
            c.setColor(0x80FFFFFF);
        }));
        try {
            renderer.method_3926(state, new class_4587(), null, null);
            // `toHexString` prints lowercase with no leading zeros, which the expected `26ffffff`
            // and `80ffffff` rely on.
            return "given=" + Integer.toHexString(given.get(0)) + " drawn=" + Integer.toHexString(renderer.getLastColor());
        } finally {
            EventManager.unregisterObject(r);
        }
    }

    // TextFactoryEvent: the text the game visits (and measures) is the handler's.
    public static String text() {
        List<String> seen = new ArrayList<>();
        // Rewrites every text to "Hidden" but keeps the original in `seen`, so the test expects
        // seen `[Steve, Al]`, visited `Hidden`, and the width of "Hidden" rather than of "Al".
        Recorder r = listen(e -> when(TextFactoryEvent.class, e, t -> {
            seen.add(t.getText());
            t.setText("Hidden");
        }));
        try {
            StringBuilder visited = new StringBuilder();
            // Collects each visited code point, so `visited` shows the text the game actually
            // walked over after the handler's change.
            class_5223.method_27473("Steve", 0, null, null, (index, style, codePoint) -> {
                visited.appendCodePoint(codePoint);
                return true;
            });
            int width = new net.minecraft.class_327().method_1727("Al");
            return "seen=" + seen + " visited=" + visited + " width=" + width;
        } finally {
            EventManager.unregisterObject(r);
        }
    }

    // HandledScreenEvent: each frame of a container screen gives the slot under the mouse.
    public static String handledScreen() {
        class_310 client = joined();
        class_465 screen = new class_465() {
        };
        // Slot 0 of the player's inventory, placed at (8, 18) in the screen and added to its
        // menu's slot list before `method_25423` sets up the screen at 176×166.
        class_1735 slot = new class_1735(client.field_1724.method_31548(), 0, 8, 18);
        screen.method_17577().field_7761.add(slot);
        screen.method_25423(client, 176, 166);
        Recorder r = listen(e -> {
        });
        try {
            // The first render at (10, 20) is expected to be over the slot. The second at (100,
            // 100) is over none, so its event's slot is null.
            screen.method_25394(null, 10, 20, 0.0F);
            screen.method_25394(null, 100, 100, 0.0F);
            List<HandledScreenEvent> events = r.of(HandledScreenEvent.class);
            return "first=" + (events.get(0).getSlot() == slot) + " second=" + events.get(1).getSlot();
        } finally {
            EventManager.unregisterObject(r);
        }
    }

    // DeathScreenEvent: each client tick with the death screen open gives the ticks since death.
    public static String deathScreen() {
        // Opens the death screen before listening. Two ticks then give the ticks since death as
        // `[1, 2]`.
        class_310 client = joined();
        client.method_1507(new class_418(null, false));
        Recorder r = listen(e -> {
        });
        try {
            client.method_1574();
            client.method_1574();
            return "ticks=" + r.of(DeathScreenEvent.class).stream().map(DeathScreenEvent::getTicksSinceDeath).toList();
        } finally {
            EventManager.unregisterObject(r);
            // Closes the death screen again so later probes do not tick with it open.
            client.method_1507(null);
        }
    }

}

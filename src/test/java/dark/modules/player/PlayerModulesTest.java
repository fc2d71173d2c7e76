/*
 * Tests that drive each player module through the shared ModuleWorld helpers. join gives a fresh
 * connection whose sent packets are inspected, and module and setting fetch a module or its nth
 * setting of a type. receive, tick, hold and EventManager.post then feed the module packets,
 * ticks, key states and events. Each test switches one module on with setState(true), supplies the
 * input that module reacts to, and checks game fields, an event's cancel flag or the recorded
 * packets. The friends list is emptied before each test and the held codes are released after it,
 * so no state carries from one test to the next.
 */
package dark.modules.player;

import static dark.modules.module.ModuleWorld.hold;
import static dark.modules.module.ModuleWorld.join;
import static dark.modules.module.ModuleWorld.module;
import static dark.modules.module.ModuleWorld.receive;
import static dark.modules.module.ModuleWorld.setting;
import static dark.modules.module.ModuleWorld.tick;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dark.IMinecraft;
import dark.events.api.EventManager;
import dark.events.api.events.render.TextFactoryEvent;
import dark.events.impl.CameraEvent;
import dark.events.impl.CameraPositionEvent;
import dark.events.impl.DeathScreenEvent;
import dark.events.impl.FovEvent;
import dark.events.impl.HandledScreenEvent;
import dark.events.impl.InputEvent;
import dark.events.impl.KeyEvent;
import dark.events.impl.MouseRotationEvent;
import dark.events.impl.PushEvent;
import dark.events.impl.PushEvent$Type;
import dark.modules.impl.combat.aura.Angle;
import dark.modules.impl.player.AutoPotion;
import dark.modules.impl.player.AutoRespawn;
import dark.modules.impl.player.FreeCam;
import dark.modules.impl.player.FreeLook;
import dark.modules.impl.player.ItemScroller;
import dark.modules.impl.player.NameProtect;
import dark.modules.impl.player.NoDelay;
import dark.modules.impl.player.NoEntityTrace;
import dark.modules.impl.player.NoFallDamage;
import dark.modules.impl.player.NoPush;
import dark.modules.module.setting.implement.BooleanSetting;
import dark.modules.module.setting.implement.MultiSelectSetting;
import dark.modules.module.setting.implement.SliderSettings;
import dark.modules.module.setting.implement.TextSetting;
import dark.util.repository.friend.FriendUtils;
import java.util.List;
import java.util.UUID;
import java.util.Optional;
import net.minecraft.class_10185;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1844;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_3675;
import net.minecraft.class_5498;
import net.minecraft.class_2596;
import net.minecraft.class_2799;
import net.minecraft.class_2868;
import net.minecraft.class_2886;
import net.minecraft.class_9334;
import net.minecraft.class_1703;
import net.minecraft.class_1713;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2535;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_2813;
import net.minecraft.class_2678;
import net.minecraft.class_2720;
import net.minecraft.class_418;
import net.minecraft.class_476;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Each player module switched on as the settings path does, given the input it acts on. */
class PlayerModulesTest implements IMinecraft {
    /**
     * Replaced by join before every test, so the packet lists read from it hold only what the
     * current test caused to be sent.
     */
    private class_2535 connection;

    @BeforeEach
    void joinWorld() {
        connection = join();
        // NameProtect reads this shared list; starting empty means a friend exists only in the
        // test that adds one.
        FriendUtils.setFriends(List.of());
    }

    // A failed test must not leave a key or button held for the next ones.
    @AfterEach
    void letGo() {
        // These are exactly the codes held in this class: 67 by the FreeLook test, and 340 and 0
        // by the ItemScroller test.
        for (int code : new int[] {0, 67, 340}) {
            hold(code, false);
        }
    }

    @Test
    void autoRespawnAsksToRespawnAndClosesTheDeathScreen() {
        module(AutoRespawn.class).setState(true);
        // The screen is opened first so the null check proves the event closed it, rather than no
        // screen having been open.
        mc.method_1507(new class_418(class_2561.method_30163(""), false));
        EventManager.post(new DeathScreenEvent(0));
        assertNull(mc.field_1755);
        assertTrue(connection.getSentPackets().contains(new class_2799(class_2799.class_2800.field_12774)));
    }

    @Test
    void noDelayClearsTheJumpUseAndBreakCooldownsEachTick() {
        module(NoDelay.class).setState(true);
        // Each counter starts well above zero, so all three reaching 0 after one tick shows they
        // were cleared, not counted down by one.
        mc.field_1724.field_6228 = 10;
        mc.field_1752 = 4;
        mc.field_1761.field_3716 = 5;
        tick(1);
        assertEquals(0, mc.field_1724.field_6228);
        assertEquals(0, mc.field_1752);
        assertEquals(0, mc.field_1761.field_3716);
    }

    @Test
    void noFallDamageStopsAFallHighAboveTheGround() {
        module(NoFallDamage.class).setState(true);
        mc.field_1724.setPos(new class_243(0, 60, 0));
        mc.field_1724.method_18800(0, -1, 0);
        // At y 60 with velocity -1 and field_6017 still unset, this packet changes nothing.
        receive(new class_2720(UUID.randomUUID()));
        assertEquals(-1, mc.field_1724.method_18798().field_1351);

        // Raising field_6017 to 6 is the only difference, and it is what makes the same packet
        // zero the vertical velocity.
        mc.field_1724.field_6017 = 6;
        receive(new class_2720(UUID.randomUUID()));
        assertEquals(0, mc.field_1724.method_18798().field_1351);
    }

    // The sword check compares with a hidden (empty) string, which every item name contains: with
    // "no sword" on, entities are never ignored; with it off, always.
    @Test
    void noEntityTraceIgnoresEntitiesOnlyWithItsSwordCheckOff() {
        NoEntityTrace noEntityTrace = module(NoEntityTrace.class);
        noEntityTrace.setState(true);
        assertFalse(noEntityTrace.shouldIgnoreEntityTrace());
        setting(noEntityTrace, BooleanSetting.class, 0).setValue(false);
        assertTrue(noEntityTrace.shouldIgnoreEntityTrace());
        // Switched off, it reports false even with the check off, so the enabled state is tested
        // before the setting.
        noEntityTrace.setState(false);
        assertFalse(noEntityTrace.shouldIgnoreEntityTrace());
    }

    @Test
    void noPushCancelsThePushesSelectedInItsList() {
        NoPush noPush = module(NoPush.class);
        noPush.setState(true);
        PushEvent water = new PushEvent(PushEvent$Type.WATER);
        EventManager.post(water);
        // Enabled with nothing selected in its list, the module lets water pushes through.
        assertFalse(water.isCancelled());

        MultiSelectSetting ignore = setting(noPush, MultiSelectSetting.class, 0);
        // Toggling the first entry selects it; the next assertion relies on that entry covering
        // water pushes.
        ignore.toggle(ignore.getList().get(0));
        // A new event is posted because the first was already handled and left uncancelled.
        water = new PushEvent(PushEvent$Type.WATER);
        EventManager.post(water);
        assertTrue(water.isCancelled());
    }

    // The default replacement name is a hidden (empty) string: a friend's name is blanked out until one is set.
    @Test
    void nameProtectReplacesFriendNamesInTextWithTheSetName() {
        NameProtect nameProtect = module(NameProtect.class);
        nameProtect.setState(true);
        FriendUtils.setFriends(List.of("Alex"));
        TextFactoryEvent event = new TextFactoryEvent("hi Alex!");
        EventManager.post(event);
        assertEquals("hi !", event.getText());

        // Once TextSetting 0 holds a name, the same input gets that name in place of the friend's.
        setting(nameProtect, TextSetting.class, 0).setText("Guest");
        event = new TextFactoryEvent("hi Alex!");
        EventManager.post(event);
        assertEquals("hi Guest!", event.getText());
    }

    @Test
    void freeCamMovesTheCameraInsteadOfThePlayer() {
        FreeCam freeCam = module(FreeCam.class);
        freeCam.setState(true);
        class_243 start = freeCam.pos;
        // The module takes this input over: after posting, the event's own flag (comp_3159) reads
        // false.
        InputEvent input = new InputEvent(new class_10185(true, false, false, false, true, false, false));
        EventManager.post(input);
        assertFalse(input.getInput().comp_3159(), "the player's own input is cleared");
        // A second input moves freeCam.pos away from the position captured at enable.
        EventManager.post(new InputEvent(new class_10185(true, false, false, false, false, false, false)));
        assertNotEquals(start, freeCam.pos);

        CameraPositionEvent camera = new CameraPositionEvent(start);
        // The camera position event is rewritten with the module's moved position instead of the
        // one passed in.
        EventManager.post(camera);
        assertNotEquals(start, camera.getPos());

        // A class_2720 packet leaves the module on, while the class_2678 packet after it switches
        // it off.
        receive(new class_2720(UUID.randomUUID()));
        assertTrue(freeCam.isEnabled());
        receive(new class_2678(1, false));
        assertFalse(freeCam.isEnabled(), "a new world switches it off");
    }

    @Test
    void autoPotionLooksDownThrowsAStrengthPotionAndSelectsTheOldSlotAgain() throws Exception {
        class_1799 potion = new class_1799(class_1802.field_8436);
        potion.method_57379(class_9334.field_49651, new class_1844(Optional.empty(), Optional.empty(),
                List.of(new class_1293(class_1294.field_5910, 3600, 0)), Optional.empty()));
        // The potion sits in slot 2 while slot 0 is selected, and the player stands on the ground
        // above a block placed at y 63.
        mc.field_1724.method_31548().method_5447(2, potion);
        mc.field_1724.method_24830(true);
        mc.field_1724.setPos(new class_243(0.5, 64, 0.5));
        mc.field_1687.method_8501(new class_2338(0, 63, 0), new class_2248().method_9564());
        module(AutoPotion.class).setState(true);

        Thread.sleep(510); // it throws at most every 500 ms, counted from its start
        // The filter below drops every packet except slot changes and use packets, so only their
        // order is compared.
        tick(12);
        List<class_2596<?>> sent = connection.getSentPackets();
        List<String> kinds = sent.stream().map(p -> p instanceof class_2868 slot ? "slot " + slot.method_12442()
                : p instanceof class_2886 use ? "use " + use.method_61445() : "other").filter(k -> !k.equals("other")).toList();
        // Select slot 2, use with 90.0 from method_61445, then select slot 0 again.
        assertEquals(List.of("slot 2", "use 90.0", "slot 0"), kinds);
    }

    // Its bind has no visibility condition, so the key alone decides (the hidden name and description decide nothing).
    @Test
    void freeLookTurnsItsOwnCameraAngleInThirdPersonWhileItsBindIsHeld() {
        module(FreeLook.class).setState(true);
        FreeLook.freeLookSetting.setKey(67);
        // Perspective starts at field_26664, so the later switch and its restore can both be seen.
        mc.field_1690.method_31043(class_5498.field_26664);
        Angle look = new Angle(mc.field_1724.method_36454(), mc.field_1724.method_36455());

        hold(67, true);
        EventManager.post(new KeyEvent(null, class_3675.class_307.field_1668, 67, 1));
        EventManager.post(new FovEvent());
        // With the bind held, a FovEvent sets perspective field_26665; after release, another
        // FovEvent restores field_26664.
        assertEquals(class_5498.field_26665, mc.field_1690.method_31044());
        MouseRotationEvent mouse = new MouseRotationEvent(100, 20);
        EventManager.post(mouse);
        assertTrue(mouse.isCancelled(), "the player's own look stays");
        CameraEvent camera = new CameraEvent(false, 4, look);
        EventManager.post(camera);
        assertTrue(camera.isCancelled());
        // A mouse delta of 100, 20 turns the camera 15 in yaw and 3 in pitch: both axes scale by
        // 0.15 (100 x 0.15 = 15, 20 x 0.15 = 3).
        assertEquals(look.getYaw() + 15, camera.getAngle().getYaw(), 1e-4);
        assertEquals(look.getPitch() + 3, camera.getAngle().getPitch(), 1e-4);

        hold(67, false);
        EventManager.post(new FovEvent());
        assertEquals(class_5498.field_26664, mc.field_1690.method_31044());
    }

    @Test
    void itemScrollerQuickMovesTheHoveredSlotOncePerDelayWhileSneakAndAttackAreHeld() throws Exception {
        // The delay slider is set to 200 before enabling, which the sleeps below are timed
        // against.
        setting(module(ItemScroller.class), SliderSettings.class, 0).setValue(200);
        module(ItemScroller.class).setState(true);
        class_1703 chest = new class_1703(3);
        // One slot whose item is supplied by the lambda; the same slot object is passed as the
        // hovered one.
        class_1735 hovered = new class_1735(index -> new class_1799(class_1802.field_8634), 0, 0, 0);
        chest.field_7761.add(hovered);
        mc.field_1724.field_7512 = chest;
        mc.field_1755 = new class_476(class_2561.method_30163(""));

        hold(340, true);
        hold(0, true);
        Thread.sleep(210); // its delay, set to 200 ms
        EventManager.post(new HandledScreenEvent(hovered));
        // Posted right after the first, inside the 200 ms delay, so it sends no second move.
        EventManager.post(new HandledScreenEvent(hovered));
        Thread.sleep(210);
        // After another 210 ms the delay has passed again, so this event sends the second move,
        // giving exactly two.
        EventManager.post(new HandledScreenEvent(hovered));
        hold(0, false);
        hold(340, false);
        // Built with the same arguments as the module's packets (container 3, slot 0), compared by
        // equals against every class_2813 sent.
        class_2813 quickMove = new class_2813(3, 0, (short) 0, (byte) 0, class_1713.field_7794);
        assertEquals(List.of(quickMove, quickMove),
                connection.getSentPackets().stream().filter(p -> p instanceof class_2813).toList());
    }
}

package dark.modules.combat;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dark.GameRun;
import dark.events.api.EventManager;
import dark.events.impl.BoundingBoxControlEvent;
import dark.events.impl.InteractEntityEvent;
import dark.modules.impl.combat.AutoGApple;
import dark.modules.impl.combat.BowSpammer;
import dark.modules.impl.combat.HitBoxModule;
import dark.modules.impl.combat.NoFriendDamage;
import dark.modules.impl.combat.NoInteract;
import dark.util.repository.friend.FriendUtils;
import java.util.List;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1753;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2846;
import net.minecraft.class_2886;
import net.minecraft.class_3965;
import net.minecraft.class_636;
import net.minecraft.class_742;
import net.minecraft.class_746;
import org.junit.jupiter.api.Test;

/** Combat modules switched on in a joined world: their effect on the player, packets and events. */
class CombatModulesTest {
    @Test
    void autoGAppleSwitchesToTheAppleAndHoldsUseWhenHealthIsLow() {
        class_746 player = InGame.join();
        player.method_31548().method_5447(4, new class_1799(class_1802.field_8463));
        InGame.enable(AutoGApple.class);
        InGame.tick(1);
        assertFalse(InGame.client().field_1690.field_1904.method_1434(), "full health");
        player.method_6033(10);
        InGame.tick(1);
        assertEquals(4, player.method_31548().method_67532());
        assertTrue(InGame.client().field_1690.field_1904.method_1434());
        InGame.module(AutoGApple.class).setState(false);
        assertFalse(InGame.client().field_1690.field_1904.method_1434());
        assertEquals(0, player.method_31548().method_67532(), "slot given back");
    }

    @Test
    void bowSpammerReleasesAndRedrawsOnceTheBowIsDrawnLongEnough() {
        class_746 player = InGame.join();
        player.method_31548().method_5447(0, new class_1799(new class_1753()));
        InGame.enable(BowSpammer.class);
        player.setActiveItem(player.method_6047(), 2);
        InGame.tick(1);
        assertTrue(InGame.sent().isEmpty(), "drawn 2 ticks < 2.5");
        player.setActiveItem(player.method_6047(), 3);
        InGame.tick(1);
        assertTrue(InGame.sent().get(0) instanceof class_2846);
        assertTrue(InGame.sent().get(1) instanceof class_2886);
        assertFalse(player.method_6115());
    }

    @Test
    void hitBoxGrowsOtherEntitiesBoxesButNotOwnOrFriends() {
        class_746 player = InGame.join();
        InGame.enable(HitBoxModule.class);
        class_742 other = InGame.player("Other", 2, 0, 0);
        class_238 box = other.method_5829();
        BoundingBoxControlEvent event = (BoundingBoxControlEvent) EventManager.post(new BoundingBoxControlEvent(box, other));
        assertEquals(box.field_1323 - 0.1, event.getBox().field_1323, 1e-6);
        assertEquals(box.field_1320 + 0.1, event.getBox().field_1320, 1e-6);
        BoundingBoxControlEvent own = (BoundingBoxControlEvent) EventManager.post(new BoundingBoxControlEvent(box, player));
        assertSame(box, own.getBox());
        FriendUtils.setFriends(List.of("Other"));
        try {
            BoundingBoxControlEvent friend = (BoundingBoxControlEvent) EventManager.post(new BoundingBoxControlEvent(box, other));
            assertSame(box, friend.getBox());
        } finally {
            FriendUtils.setFriends(List.of());
        }
    }

    @Test
    void noFriendDamageCancelsAttacksOnFriendsOnly() {
        InGame.join();
        InGame.enable(NoFriendDamage.class);
        class_742 friend = InGame.player("Mate", 2, 0, 0);
        class_742 foe = InGame.player("Foe", 2, 0, 1);
        FriendUtils.setFriends(List.of("Mate"));
        try {
            assertTrue(EventManager.post(new InteractEntityEvent(friend)) instanceof InteractEntityEvent e && e.isCancelled());
            assertFalse(((InteractEntityEvent) EventManager.post(new InteractEntityEvent(foe))).isCancelled());
        } finally {
            FriendUtils.setFriends(List.of());
        }
    }

    // NoInteract is read by MinecraftClientMixin.onItemUse, so the right click runs in the game's class loader.
    @Test
    void noInteractUsesTheHeldItemBeforeTheBlockUnderTheCrosshair() throws Exception {
        Class<?> click = GameRun.gameClass(RightClick.class.getName());
        assertEquals("class_2885", click.getMethod("atABlock", boolean.class).invoke(null, false), "block used first");
        assertEquals("class_2886", click.getMethod("atABlock", boolean.class).invoke(null, true), "item used first");
    }

    @Test
    void noInteractStopsAtTheFirstHandWhoseUseIsAccepted() throws Exception {
        assertEquals(1L, GameRun.gameClass(RightClick.class.getName()).getMethod("acceptedUsesWithBothHandsFull").invoke(null));
    }

    /** Loaded by the game's class loader (mixins applied): the first use a right click with a stack in hand at a block sends. */
    public static final class RightClick {
        public static long acceptedUsesWithBothHandsFull() {
            class_746 player = InGame.join();
            player.method_6122(class_1268.field_5808, new class_1799(class_1802.field_8620));
            player.method_6122(class_1268.field_5810, new class_1799(class_1802.field_8620));
            InGame.client().field_1761 = new class_636(InGame.client(), InGame.client().method_1562()) {
                @Override
                public class_1269 method_2919(class_1657 user, class_1268 hand) {
                    super.method_2919(user, hand);
                    return new class_1269.class_9860(class_1269.class_9861.field_52427);
                }
            };
            InGame.module(NoInteract.class).setState(true);
            InGame.client().method_1583();
            return InGame.sent().stream().filter(packet -> packet instanceof class_2886).count();
        }

        public static String atABlock(boolean noInteract) {
            class_746 player = InGame.join();
            player.method_6122(class_1268.field_5808, new class_1799(class_1802.field_8620));
            InGame.client().field_1765 = new class_3965(new class_243(0.5, 65, 2.5), class_2350.field_11036, new class_2338(0, 64, 2), false);
            InGame.module(NoInteract.class).setState(noInteract);
            int before = InGame.sent().size();
            InGame.client().method_1583();
            return InGame.sent().get(before).getClass().getSimpleName();
        }
    }
}

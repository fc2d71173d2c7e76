package dark.modules.combat;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.authlib.GameProfile;
import dark.events.api.EventManager;
import dark.events.impl.PacketEvent;
import dark.events.impl.PacketEvent$Type;
import dark.modules.impl.combat.AntiBot;
import dark.modules.impl.combat.AutoTotem;
import dark.modules.impl.combat.MaceTarget;
import dark.modules.impl.combat.macetarget.state.MaceState$Stage;
import java.util.List;
import java.util.UUID;
import net.minecraft.class_10192;
import net.minecraft.class_1304;
import net.minecraft.class_1713;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2561;
import net.minecraft.class_2703;
import net.minecraft.class_2813;
import net.minecraft.class_640;
import net.minecraft.class_742;
import net.minecraft.class_746;
import net.minecraft.class_9334;
import org.junit.jupiter.api.Test;

/** AutoTotem, AntiBot and MaceTarget switched on in a joined world. */
class GuardModulesTest {
    @Test
    void autoTotemSwapsATotemIntoTheOffhandAtLowHealth() {
        class_746 player = InGame.join();
        player.method_31548().method_5447(15, new class_1799(class_1802.field_8288));
        AutoTotem autoTotem = InGame.enable(AutoTotem.class);
        InGame.tick(2);
        assertTrue(InGame.sent().isEmpty(), "healthy");
        player.method_6033(4);
        InGame.tick(1);
        assertTrue(autoTotem.getSwapTask().isScheduled() || autoTotem.getSwapTask().isRunning());
        InGame.tick(5);
        class_2813 click = (class_2813) InGame.sent().stream().filter(p -> p instanceof class_2813).findFirst().orElseThrow();
        assertEquals(15, click.comp_3844());
        assertEquals(40, click.comp_3845());
        assertEquals(class_1713.field_7791, click.comp_3846());
    }

    @Test
    void antiBotMarksAListedProfileThatCopiesAnotherPlayersName() {
        InGame.join();
        AntiBot antiBot = InGame.enable(AntiBot.class);
        UUID real = UUID.randomUUID();
        InGame.client().method_1562().addPlayerListEntry(real, new class_640(new GameProfile(real, "Steve"), false));
        UUID copy = UUID.randomUUID();
        UUID other = UUID.randomUUID();
        EventManager.post(new PacketEvent(new class_2703(List.of(
                new class_2703.class_2705(copy, new GameProfile(copy, "Steve"), true, 5),
                new class_2703.class_2705(other, new GameProfile(other, "Alex"), true, 5))), PacketEvent$Type.RECEIVE));
        assertTrue(antiBot.isBot(copy));
        assertFalse(antiBot.isBot(other), "only a suspect until its armour is seen");
    }

    // A suspect whose entity comes a tick after its listing is still checked: full unenchanted armour marks it.
    @Test
    void antiBotChecksASuspectThatIsLoadedLater() {
        InGame.join();
        AntiBot antiBot = InGame.enable(AntiBot.class);
        class_742 late = new class_742();
        late.setName(class_2561.method_43470("Alex"));
        for (class_1304 slot : List.of(class_1304.field_6169, class_1304.field_6174, class_1304.field_6172, class_1304.field_6166)) {
            class_1799 armour = new class_1799(class_1802.field_8743);
            armour.method_57379(class_9334.field_54196, new class_10192(slot));
            late.method_5673(slot, armour);
        }
        EventManager.post(new PacketEvent(new class_2703(List.of(
                new class_2703.class_2705(late.method_5667(), new GameProfile(late.method_5667(), "Alex"), true, 5))), PacketEvent$Type.RECEIVE));
        InGame.tick(1);
        InGame.client().field_1687.method_53875(late);
        InGame.tick(1);
        assertTrue(antiBot.isBot(late.method_5667()));
    }

    @Test
    void maceTargetPicksTheNearestPlayerAndStartsTheDive() {
        class_746 player = InGame.join();
        player.method_31548().method_5447(10, new class_1799(class_1802.field_8833));
        class_742 victim = InGame.player("Victim", 0, 0, 10);
        MaceTarget maceTarget = InGame.enable(MaceTarget.class);
        InGame.tick(10);
        assertSame(victim, maceTarget.getTarget());
        assertNotEquals(MaceState$Stage.PREPARE, maceTarget.getStage());

        // 30 blocks above the target it aims; the dive starts within the 12-block range of the armour swap
        InGame.place(victim, 0, -30, 0);
        InGame.tick(1);
        assertEquals(MaceState$Stage.TARGETTING, maceTarget.getStage());
        InGame.place(victim, 0, 0, 14);
        InGame.tick(1);
        assertEquals(MaceState$Stage.TARGETTING, maceTarget.getStage(), "14 blocks away");
        InGame.place(victim, 0, 0, 11);
        InGame.tick(1);
        assertEquals(MaceState$Stage.ATTACKING, maceTarget.getStage());
    }
}

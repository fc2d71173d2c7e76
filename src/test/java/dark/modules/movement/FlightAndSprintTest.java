package dark.modules.movement;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dark.events.api.EventManager;
import dark.events.impl.FireworkEvent;
import dark.events.impl.PacketEvent;
import dark.events.impl.PacketEvent$Type;
import dark.modules.combat.InGame;
import dark.modules.impl.combat.Aura;
import dark.modules.impl.movement.AutoSprint;
import dark.modules.impl.movement.ElytraMotion;
import dark.modules.impl.movement.Fly;
import dark.modules.impl.movement.Strafe;
import dark.modules.impl.movement.SuperFireWork;
import dark.util.move.MoveUtil;
import dark.util.network.NetworkUtility;
import java.util.List;
import net.minecraft.class_10185;
import net.minecraft.class_243;
import net.minecraft.class_2848;
import net.minecraft.class_2848$class_2849;
import net.minecraft.class_2851;
import net.minecraft.class_746;
import org.junit.jupiter.api.Test;

/** Flight, sprint and strafe modules switched on in a joined world. */
class FlightAndSprintTest {
    @Test
    void flyRisesWithJumpAndMovesAlongTheLookDirection() {
        class_746 player = InGame.join();
        InGame.enable(Fly.class);
        player.field_6250 = 1.0f;
        InGame.client().field_1690.field_1903.method_23481(true);
        try {
            InGame.tick(1);
        } finally {
            InGame.client().field_1690.field_1903.method_23481(false);
        }
        assertEquals(new class_243(0.0, 1.5, 0.5), player.method_18798());
        InGame.tick(1);
        assertEquals(0.0, player.method_18798().field_1351, 1e-9, "no key: hovers");
    }

    @Test
    void elytraMotionHoldsStillNearAurasTargetWhileGliding() {
        class_746 player = InGame.join();
        player.setGliding(true);
        player.method_18800(1.0, -0.5, 1.0);
        InGame.mob(0, 0, 1);
        InGame.enable(Aura.class);
        InGame.enable(ElytraMotion.class);
        InGame.tick(1);
        assertEquals(new class_243(0.0, 0.02, 0.0), player.method_18798());
    }

    @Test
    void strafeSetsSpeedFromTheKeysAndStopsWithout() {
        class_746 player = InGame.join();
        player.method_18800(0.3, 0.0, 0.3);
        InGame.enable(Strafe.class);
        InGame.tick(1);
        assertEquals(new class_243(0.0, 0.0, 0.0), player.method_18798());
        InGame.keys(true, false, false, false, false, false);
        InGame.tick(1);
        assertEquals(0.63, Math.hypot(player.method_18798().field_1352, player.method_18798().field_1350), 1e-6);
    }

    @Test
    void autoSprintSprintsWhenMovingForwardAndDropsRepeatedSprintPackets() {
        class_746 player = InGame.join();
        InGame.enable(AutoSprint.class);
        InGame.tick(1);
        assertFalse(player.method_5624());
        player.field_6250 = 1.0f;
        InGame.tick(1);
        assertTrue(player.method_5624());
        class_2848 start = new class_2848(player, class_2848$class_2849.field_12981);
        assertFalse(((PacketEvent) EventManager.post(new PacketEvent(start, PacketEvent$Type.SEND))).isCancelled());
        assertTrue(((PacketEvent) EventManager.post(new PacketEvent(start, PacketEvent$Type.SEND))).isCancelled());
        class_2848 stop = new class_2848(player, class_2848$class_2849.field_12985);
        assertFalse(((PacketEvent) EventManager.post(new PacketEvent(stop, PacketEvent$Type.SEND))).isCancelled());
        assertTrue(((PacketEvent) EventManager.post(new PacketEvent(stop, PacketEvent$Type.SEND))).isCancelled());
    }

    // the sprint input keeps the player's sneak key as it is and sets only the sprint key
    @Test
    void sprintInputSetsTheSprintKeyOfTheLastInput() {
        class_746 player = InGame.join();
        player.field_3913.field_54155 = new class_10185(true, false, false, false, false, true, false);
        NetworkUtility.sendSprintInput(true);
        List<class_10185> sent = InGame.sent().stream().filter(p -> p instanceof class_2851).map(p -> ((class_2851) p).comp_3139()).toList();
        assertEquals(List.of(new class_10185(true, false, false, false, false, true, true)), sent);
    }

    @Test
    void superFireWorkReplacesTheRocketBoostAlongTheView() {
        class_746 player = InGame.join();
        InGame.enable(SuperFireWork.class);
        FireworkEvent walking = (FireworkEvent) EventManager.post(new FireworkEvent(class_243.field_1353));
        assertEquals(class_243.field_1353, walking.getVector(), "not gliding");
        player.setGliding(true);
        FireworkEvent boosted = (FireworkEvent) EventManager.post(new FireworkEvent(class_243.field_1353));
        assertEquals(0.1 + 1.61 * 0.5, boosted.getVector().field_1350, 1e-3);
    }

    // moving towards yaw 170 while facing -170: 20 degrees apart across the wrap point, not 340
    @Test
    void yawDifferenceWrapsAcrossTheHalfTurn() {
        double movement = Math.toRadians(170);
        assertEquals(-20, MoveUtil.getYawDifference(new class_243(-Math.sin(movement), 0, Math.cos(movement)), -170f), 1e-3);
    }

}

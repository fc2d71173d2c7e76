package dark.modules.movement;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dark.events.api.EventManager;
import dark.events.impl.InputEvent;
import dark.modules.combat.InGame;
import dark.modules.impl.movement.Jesus;
import dark.modules.impl.movement.LongJump;
import dark.modules.impl.movement.NoSlow;
import dark.modules.impl.movement.NoWeb;
import dark.modules.impl.movement.Speed;
import dark.modules.impl.movement.WaterSpeed;
import net.minecraft.class_10185;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_746;
import org.junit.jupiter.api.Test;

/** Movement modules switched on in a joined world, acting on the player's motion. */
class MovementModulesTest {
    private static double horizontal(class_746 player) {
        class_243 v = player.method_18798();
        return Math.hypot(v.field_1352, v.field_1350);
    }

    @Test
    void speedSetsTheHorizontalSpeedAndHopsWhileAKeyIsHeld() {
        class_746 player = InGame.join();
        InGame.enable(Speed.class);
        InGame.tick(1);
        assertEquals(0.0, horizontal(player), 1e-9, "no key held: no motion");
        player.method_24830(true);
        InGame.keys(true, false, false, false, false, false);
        InGame.tick(1);
        assertEquals(0.35, horizontal(player), 1e-6);
        assertEquals(0.42, player.method_18798().field_1351, 1e-9, "jumped from the ground");
    }

    @Test
    void jesusLiftsThePlayerInWaterUnlessSneaking() {
        class_746 player = InGame.join();
        InGame.enable(Jesus.class);
        player.method_18800(0.0, -0.2, 0.0);
        InGame.tick(1);
        assertEquals(-0.2, player.method_18798().field_1351, 1e-9, "dry: untouched");
        player.setTouchingWater(true);
        InGame.tick(1);
        assertEquals(0.1, player.method_18798().field_1351, 1e-6);
    }

    @Test
    void waterSpeedSwimsFasterOnlyInWater() {
        class_746 player = InGame.join();
        InGame.enable(WaterSpeed.class);
        InGame.keys(true, false, false, false, false, false);
        InGame.tick(1);
        assertEquals(0.0, horizontal(player), 1e-9);
        player.setTouchingWater(true);
        InGame.tick(1);
        assertEquals(0.3, horizontal(player), 1e-6);
    }

    @Test
    void longJumpBoostsOnTheTickTheJumpLeavesTheGround() {
        class_746 player = InGame.join();
        InGame.enable(LongJump.class);
        InGame.keys(true, false, false, false, false, false);
        player.method_24830(true);
        InGame.tick(1);
        assertEquals(0.0, horizontal(player), 1e-9, "still on the ground");
        player.method_24830(false);
        player.method_18800(0.0, 0.42, 0.0);
        InGame.tick(1);
        assertEquals(0.8, horizontal(player), 1e-6);
    }

    @Test
    void noWebMovesAtItsSpeedInsideACobweb() {
        class_746 player = InGame.join();
        InGame.enable(NoWeb.class);
        InGame.place(player, 0.5, 64, 0.5);
        InGame.keys(true, false, false, false, false, false);
        InGame.tick(1);
        assertEquals(0.0, horizontal(player), 1e-9, "no web around");
        InGame.client().field_1687.method_8501(new class_2338(0, 64, 0), class_2246.field_10343.method_9564());
        InGame.tick(1);
        assertEquals(0.25, horizontal(player), 1e-6);
    }

    @Test
    void noSlowKeepsSprintInTheInputWhileUsingAnItem() {
        class_746 player = InGame.join();
        InGame.enable(NoSlow.class);
        InGame.keys(true, false, false, false, false, false);
        InputEvent idle = (InputEvent) EventManager.post(new InputEvent(new class_10185(true, false, false, false, false, false, false)));
        assertTrue(!idle.getInput().comp_3165(), "no item in use");
        player.setActiveItem(new class_1799(class_1802.field_8463), 3);
        InputEvent eating = (InputEvent) EventManager.post(new InputEvent(new class_10185(true, false, false, false, false, false, false)));
        assertTrue(eating.getInput().comp_3165());
    }
}

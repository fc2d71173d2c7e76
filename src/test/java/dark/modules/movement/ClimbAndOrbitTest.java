package dark.modules.movement;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dark.modules.combat.InGame;
import dark.modules.impl.combat.Aura;
import dark.modules.impl.movement.Spider;
import dark.modules.impl.movement.TargetStrafe;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2886;
import net.minecraft.class_746;
import org.junit.jupiter.api.Test;

/** Spider (every mode runs: its mode names are hidden) and TargetStrafe around Aura's target. */
class ClimbAndOrbitTest {
    @Test
    void spiderUsesTheWaterBucketToClimbAgainstAWall() {
        class_746 player = InGame.join();
        player.method_31548().method_5447(0, new class_1799(class_1802.field_8705));
        InGame.enable(Spider.class);
        InGame.tick(1);
        assertEquals(0.0, player.method_18798().field_1351, 1e-9, "no wall");
        player.field_5976 = true;
        InGame.tick(1);
        assertTrue(player.method_18798().field_1351 >= 0.3, "climbing: " + player.method_18798());
        assertTrue(InGame.sent().stream().anyMatch(p -> p instanceof class_2886));
    }

    @Test
    void targetStrafeCirclesAurasTargetWhileAMovementKeyIsHeld() {
        class_746 player = InGame.join();
        Aura.target = InGame.mob(0, 0, 3);
        try {
            InGame.enable(TargetStrafe.class);
            InGame.tick(1);
            assertEquals(0.0, player.method_18798().field_1352, 1e-9, "no key held");
            InGame.client().field_1690.field_1894.method_23481(true);
            try {
                InGame.tick(1);
            } finally {
                InGame.client().field_1690.field_1894.method_23481(false);
            }
            assertEquals(0.3, Math.hypot(player.method_18798().field_1352, player.method_18798().field_1350), 1e-6);
        } finally {
            Aura.target = null;
        }
    }
}

package dark.modules.combat;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import dark.GameRun;
import dark.modules.impl.combat.Aura;
import dark.modules.impl.combat.TriggerBot;
import dark.modules.impl.combat.aura.Angle;
import dark.modules.impl.combat.aura.AngleConnection;
import net.minecraft.class_1308;
import net.minecraft.class_2824;
import net.minecraft.class_2828;
import net.minecraft.class_746;
import org.junit.jupiter.api.Test;

/** Modules that pick a target and aim through AngleConnection's tick cycle or attack through the striker. */
class AimingModulesTest {
    private static class_2824 lastAttack() {
        for (int i = InGame.sent().size() - 1; i >= 0; i--) {
            if (InGame.sent().get(i) instanceof class_2824 attack) return attack;
        }
        return null;
    }

    @Test
    void auraTurnsToAndHitsThePlayerInRange() {
        class_746 player = InGame.join();
        player.method_24830(true);
        class_1308 far = InGame.mob(0, 0, 20);
        InGame.enable(Aura.class);
        InGame.tick(2);
        assertNull(Aura.target, "nobody in reach");
        class_1308 near = InGame.mob(0, 0, 2);
        InGame.tick(1);
        assertSame(near, Aura.target);
        assertSame(near, lastAttack().getEntity());
        Angle angle = AngleConnection.INSTANCE.getCurrentAngle();
        assertNotNull(angle);
        assertEquals(0.0f, angle.getYaw(), 15.0f, "facing +z");
        InGame.module(Aura.class).setState(false);
        assertNull(Aura.target);
    }

    @Test
    void triggerBotHitsATargetInReachWithoutTurning() {
        InGame.join();
        InGame.enable(TriggerBot.class);
        class_1308 near = InGame.mob(0, 0, 2);
        InGame.tick(1);
        assertSame(near, InGame.module(TriggerBot.class).target);
        assertSame(near, lastAttack().getEntity());
    }

    // The server is told the aim, not the player's own look (ClientPlayerEntityMixin), so the plan holds while aiming.
    @Test
    void auraSendsItsAimInTheMovementPackets() throws Exception {
        Class<?> aim = GameRun.gameClass(AuraAim.class.getName());
        float[] sent = (float[]) aim.getMethod("sentLooks").invoke(null);
        assertEquals(0.0f, sent[0], 15.0f, "facing the mob at +z");
        assertEquals(15.0f, sent[1], 25.0f, "looking at the mob, not up");
        assertEquals(sent[0], sent[2], 15.0f, "still aiming on the next tick");
        assertEquals(90.0f, sent[3], 0.01f, "the player's own look once Aura is off");
    }

    /** Loaded by the game's class loader (mixins applied): the look of the last movement packet after client ticks. */
    public static final class AuraAim {
        public static float[] sentLooks() {
            class_746 player = InGame.join();
            player.method_36456(90.0f);
            player.method_36457(-60.0f);
            player.method_24830(true);
            InGame.mob(0, 0, 2);
            InGame.enable(Aura.class);
            InGame.client().method_1574();
            class_2828 first = lastMove();
            InGame.client().method_1574();
            float next = lastMove().method_12271(Float.NaN);
            InGame.module(Aura.class).setState(false);
            AngleConnection.INSTANCE.reset();
            InGame.client().method_1574();
            return new float[] {first.method_12271(Float.NaN), first.method_12270(Float.NaN), next, lastMove().method_12271(Float.NaN)};
        }

        private static class_2828 lastMove() {
            for (int i = InGame.sent().size() - 1; i >= 0; i--) {
                if (InGame.sent().get(i) instanceof class_2828 move) return move;
            }
            return null;
        }
    }
}

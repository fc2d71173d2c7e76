package dark.modules.combat;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dark.Initialization;
import dark.modules.impl.combat.Aura;
import dark.modules.impl.combat.aura.Angle;
import dark.modules.impl.combat.aura.AngleConnection;
import dark.modules.impl.combat.aura.MathAngle;
import dark.modules.impl.combat.aura.attack.StrikeManager;
import dark.modules.impl.combat.aura.attack.StrikerConstructor;
import dark.modules.impl.combat.aura.attack.StrikerConstructor$AttackPerpetratorConfigurable;
import dark.modules.impl.combat.aura.impl.LinearConstructor;
import java.util.List;
import net.minecraft.class_1308;
import net.minecraft.class_243;
import net.minecraft.class_746;
import org.junit.jupiter.api.Test;

/** The rules the combat modules rest on: rotation maths, attack timing and target choice. */
class CombatRulesTest {
    @Test
    void anglesPointAlongTheVectorAndDistancesWrapAround() {
        assertEquals(0.0f, MathAngle.fromVector(new class_243(0, 0, 1)).getYaw(), 1e-4);
        assertEquals(-90.0f, MathAngle.fromVector(new class_243(1, 0, 0)).getYaw(), 1e-4);
        assertEquals(90.0f, MathAngle.fromVector(new class_243(-1, 0, 0)).getYaw(), 1e-4);
        assertEquals(-90.0f, MathAngle.fromVector(new class_243(0, 1, 0)).getPitch(), 1e-4, "straight up is pitch -90");
        assertEquals(20.0f, AngleConnection.yawDifference(10.0f, 350.0f), 1e-4);
        assertEquals(5.0, AngleConnection.angleDistance(new Angle(178.0f, 0.0f), new Angle(-179.0f, 4.0f)), 1e-4);
    }

    @Test
    void aLinearTurnOntoTheAngleAlreadyHeldKeepsIt() {
        Angle held = new Angle(30.0f, 10.0f);
        Angle turned = LinearConstructor.INSTANCE.constructAngle(held, new Angle(30.0f, 10.0f), null, null);
        assertEquals(30.0f, turned.getYaw(), "not NaN");
        assertEquals(10.0f, turned.getPitch());
    }

    private static StrikerConstructor$AttackPerpetratorConfigurable config(class_1308 target, List<String> options) {
        return new StrikerConstructor$AttackPerpetratorConfigurable(target, MathAngle.playerAngle(), 3.25f, options, null,
                target.method_5829());
    }

    @Test
    void attacksWaitForTheCooldownAndForAFallWhenOnlyCriticalsIsChosen() {
        class_746 player = InGame.join();
        class_1308 mob = InGame.mob(0, 0, 2);
        StrikerConstructor striker = Initialization.getInstance().getManager().getAttackPerpetrator();
        StrikeManager timing = striker.getStrikeManager();
        player.setAttackCooldownProgress(0.5f);
        assertFalse(timing.canAttack(config(mob, List.of())), "not charged");
        player.setAttackCooldownProgress(1.0f);
        assertTrue(timing.canAttack(config(mob, List.of())));
        List<String> crits = List.of(StrikeManager.ONLY_CRITICALS);
        player.method_24830(false);
        player.method_18800(0, 0.2, 0);
        assertFalse(timing.canAttack(config(mob, crits)), "rising: no critical");
        player.method_18800(0, -0.2, 0);
        assertTrue(timing.canAttack(config(mob, crits)), "falling");
        int before = timing.getAttackCount();
        assertTrue(striker.performAttack(config(mob, List.of()), null));
        assertEquals(before + 1, timing.getAttackCount());
        mob.setAlive(false);
        assertFalse(striker.performAttack(config(mob, List.of()), null), "dead targets are not hit");
    }

    @Test
    void auraPicksTheNearestLivingMobWithinItsReach() {
        class_746 player = InGame.join();
        player.method_24830(true);
        class_1308 far = InGame.mob(0, 0, 3.5);
        class_1308 near = InGame.mob(2, 0, 0);
        class_1308 dead = InGame.mob(1, 0, 0);
        dead.method_6033(0);
        InGame.mob(0, 0, 10);
        InGame.enable(Aura.class);
        Aura.updateTarget();
        assertSame(near, Aura.target);
        near.method_6033(0);
        Aura.updateTarget();
        assertNull(Aura.target, "a target that died is dropped first");
        Aura.updateTarget();
        assertSame(far, Aura.target, "3.5 is within 3 + 0.5 rotation range");
        InGame.module(Aura.class).setState(false);
        Aura.updateTarget();
        assertNull(Aura.target, "off: no target");
    }
}

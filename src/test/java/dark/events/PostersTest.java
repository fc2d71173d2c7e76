package dark.events;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dark.GameRun;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import org.junit.jupiter.api.Test;

/**
 * The events posted by the project's mixins: each one is driven through the stand-in game method
 * its mixin hooks (in the game's class loader, mixins applied, see PosterProbe); a handler gets the
 * game's data, and its change or cancel shows in the game's state.
 */
class PostersTest {
    private static String probe(String name, Object... args) throws Exception {
        Class<?> probe = GameRun.gameClass("dark.events.PosterProbe");
        Method method = args.length == 0 ? probe.getMethod(name) : probe.getMethod(name, boolean.class);
        try {
            return (String) method.invoke(null, args);
        } catch (InvocationTargetException e) {
            throw (Exception) e.getCause();
        }
    }

    @Test
    void moveEventReplacesThePlayersMoveOnATick() throws Exception {
        assertEquals("given=1.0 pos=0.0,2.0", probe("move"));
    }

    @Test
    void pushEventsOfBlockEntityAndWaterAreCancelledTogether() throws Exception {
        assertEquals("[BLOCK, COLLISION, WATER] moved=true,true", probe("push", false));
        assertEquals("[BLOCK, COLLISION, WATER] moved=false,false", probe("push", true));
    }

    @Test
    void playerCollisionEventNamesTheSlowingBlockAndACancelKeepsFullSpeed() throws Exception {
        assertEquals("block=true slowed=true", probe("collision", false));
        assertEquals("block=true slowed=false", probe("collision", true));
    }

    @Test
    void strafeEventGivesInputSpeedYawAndTheHandlersVelocityIsAdded() throws Exception {
        // forward input at yaw 90 would go to -x; the handler's +z velocity is used (then air drag 0.91)
        String out = probe("strafe");
        assertTrue(out.startsWith("input=1.0 speed=0.02 yaw=90.0 velocity=0.0,"), out);
        assertEquals(0.3 * 0.91, Double.parseDouble(out.substring(out.lastIndexOf(',') + 1)), 1.0E-6);
    }

    @Test
    void boundingBoxEventReplacesTheEntitysBox() throws Exception {
        assertEquals("entity=true minX=-0.5 maxY=2.5", probe("boundingBox"));
    }

    @Test
    void cameraEventsSetTheFramesCameraAngleAndPosition() throws Exception {
        assertEquals("given=4.0 camera=45.0,-30.0 pos=5.0,6.0,7.0", probe("camera"));
    }

    @Test
    void mouseGivesButtonKeysScrollsAndLookChanges() throws Exception {
        // button 2 pressed as a mouse key; wheel up cancelled (slot stays 0), wheel down moves to 1;
        // a 10 px cursor move doubled by the handler turns the player 20 * 0.15 degrees
        assertEquals("key=field_1672:2:1 scrolls=2 slot=0,1 yaw=3.0", probe("mouse"));
    }

    @Test
    void chunkOcclusionCancelLeavesBlocksOpen() throws Exception {
        assertEquals("events=1 closed=1", probe("occlusion", false));
        assertEquals("events=1 closed=0", probe("occlusion", true));
    }

    @Test
    void fireworkEventGivesTheGlidersVelocityAndSetsTheBoostedOne() throws Exception {
        String out = probe("firework");
        String given = out.substring("given=".length(), out.indexOf(' '));
        assertEquals("given=" + given + " velocity=" + given + ",1.0", out);
    }

    @Test
    void glassHandsEventsComeBeforeAndAfterTheHandsAndAPreCancelSkipsTheRest() throws Exception {
        assertEquals("[PRE, POST]", probe("hands", false));
        assertEquals("[PRE]", probe("hands", true));
        assertEquals("[]", probe("frameHands"));
    }

    @Test
    void entityColorEventSetsTheModelColour() throws Exception {
        assertEquals("given=26ffffff drawn=80ffffff", probe("entityColor"));
    }

    @Test
    void textFactoryEventRewritesVisitedAndMeasuredText() throws Exception {
        assertEquals("seen=[Steve, Al] visited=Hidden width=36", probe("text"));
    }

    @Test
    void handledScreenEventGivesTheSlotUnderTheMouse() throws Exception {
        assertEquals("first=true second=null", probe("handledScreen"));
    }

    @Test
    void deathScreenEventCountsTicksSinceDeath() throws Exception {
        assertEquals("ticks=[1, 2]", probe("deathScreen"));
    }

    @Test
    void gameActionsReachingThePostersRunWithoutFailure() throws Exception {
        String out = GameRun.run("join", "key 32 press", "tick 3", "move 40 30", "scroll 10 10 -1", "click 5 5 1", "die", "tick 2");
        assertTrue(out.contains("[screen] net.minecraft.class_418"), out);
        assertFalse(out.contains("action failed"), out);
    }
}

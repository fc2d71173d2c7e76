package dark.util.player;

import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_310;

/**
 * Extrapolates the local player's position a few ticks ahead with plain vanilla-like physics
 * (gravity 0.08, vertical drag 0.98, horizontal friction 0.91 in the air and 0.546 on the ground).
 * Collisions are not simulated.
 */
public class PlayerSimulation implements Simulation {
    private static final class_310 mc = class_310.method_1551();

    private static final double GRAVITY = 0.08;
    private static final double AIR_DRAG = 0.98;
    private static final double AIR_FRICTION = 0.91;
    private static final double GROUND_FRICTION = 0.546;

    private final double width;
    private final double height;
    private class_243 pos;
    private class_243 velocity;
    private boolean onGround;
    private int ticks;

    public PlayerSimulation(class_243 pos, class_243 velocity, boolean onGround, double width, double height) {
        this.pos = pos;
        this.velocity = velocity;
        this.onGround = onGround;
        this.width = width;
        this.height = height;
    }

    /**
     * Simulates the local player for the given number of ticks. Without a player the result is at the origin.
     */
    public static SimulationData simulate(int ticks) {
        if (mc.field_1724 == null) {
            return new SimulationData(class_243.field_1353, new class_238(0, 0, 0, 0, 0, 0));
        }
        PlayerSimulation simulation = new PlayerSimulation(
                mc.field_1724.method_73189(),
                mc.field_1724.method_18798(),
                mc.field_1724.method_24828(),
                mc.field_1724.method_17681(),
                mc.field_1724.method_17682());
        // A tick count of zero or less returns the starting position and box.
        for (int i = 0; i < ticks; i++) {
            simulation.tick();
        }
        return simulation.getData();
    }

    @Override
    public void tick() {
        // The position moves by the old velocity before it decays, so the first tick uses the
        // starting velocity unchanged.
        pos = pos.method_1019(velocity);
        // Horizontal example: 0.3 on the ground becomes 0.1638 after one tick (0.3 * 0.546).
        double friction = onGround ? GROUND_FRICTION : AIR_FRICTION;
        // onGround never changes after construction. A grounded start never falls, and an airborne
        // start keeps falling. From rest, vy goes -0.0784, then -0.155232.
        double motionY = onGround ? 0.0 : (velocity.field_1351 - GRAVITY) * AIR_DRAG;
        velocity = new class_243(velocity.field_1352 * friction, motionY, velocity.field_1350 * friction);
        ticks++;
    }

    @Override
    public int getTicks() {
        return ticks;
    }

    public SimulationData getData() {
        // The box is centred on pos horizontally and rises height from pos.y. A width of 0.6 spans
        // ±0.3.
        double half = width / 2.0;
        class_238 box = new class_238(
                pos.field_1352 - half, pos.field_1351, pos.field_1350 - half,
                pos.field_1352 + half, pos.field_1351 + height, pos.field_1350 + half);
        return new SimulationData(pos, box);
    }

    /**
     * Position and bounding box of the simulated player.
     */
    public static class SimulationData {
        public final class_243 pos;
        public final class_238 boundingBox;

        public SimulationData(class_243 pos, class_238 boundingBox) {
            this.pos = pos;
            this.boundingBox = boundingBox;
        }
    }
}

// Stand-in for the game class class_1297 (intermediary name): plain state, no game logic.
package net.minecraft;

import java.util.UUID;

/**
 * Keeps an entity's position, velocity, rotation and state as plain fields; in this stub, tick,
 * move and push use only these, with no collision or world physics as in the game.
 */
public class class_1297 {
    public double field_6014;
    public double field_6036;
    public double field_5969;
    public float field_5982;
    public float field_6004;
    public int field_6012;
    public double field_6017;
    public boolean field_5976;
    public boolean field_5992;
    public boolean field_34927;

    private class_1937 world;
    private class_1299<?> type;
    private class_243 pos = new class_243(0.0, 0.0, 0.0);
    private class_243 velocity = new class_243(0.0, 0.0, 0.0);
    private class_238 boundingBox = new class_238(0.0, 0.0, 0.0, 0.0, 0.0, 0.0);
    private float yaw;
    private float pitch;
    private boolean onGround;
    private boolean sprinting;
    private boolean sneaking;
    private boolean swimming;
    private boolean invisible;
    private boolean touchingWater;
    private boolean alive = true;
    private boolean spectator;
    private UUID uuid = UUID.randomUUID();
    private class_2561 name;
    private class_4050 pose;
    private class_3419 soundCategory;
    private class_2350 movementDirection;
    private float width = 0.6F;
    private float height = 1.8F;
    private float eyeHeight = 1.62F;

    public class_1299<?> method_5864() { return type; }

    public class_1937 method_73183() { return world; }
    public void setWorld(class_1937 world) { this.world = world; }

    public double method_23317() { return pos.field_1352; }
    public double method_23318() { return pos.field_1351; }
    public double method_23321() { return pos.field_1350; }
    public int method_31478() { return (int) Math.floor(pos.field_1351); }
    public class_243 method_73189() { return pos; }
    public void setPos(class_243 pos) { this.pos = pos; }
    public class_2338 method_24515() { return class_2338.method_49638(pos); }

    public class_243 method_30950(float tickDelta) {
        return new class_243(field_6014 + (pos.field_1352 - field_6014) * tickDelta,
                field_6036 + (pos.field_1351 - field_6036) * tickDelta,
                field_5969 + (pos.field_1350 - field_5969) * tickDelta);
    }

    public class_243 method_33571() { return new class_243(pos.field_1352, pos.field_1351 + eyeHeight, pos.field_1350); }
    /**
     * This stub ignores the tick delta and returns the current eye position, where the game
     * interpolates from the last tick.
     */
    public class_243 method_5836(float tickDelta) { return method_33571(); }

    public class_243 method_18798() { return velocity; }
    public void method_18799(class_243 velocity) { this.velocity = velocity; }
    public void method_18800(double x, double y, double z) { this.velocity = new class_243(x, y, z); }
    public void method_45319(class_243 add) {
        this.velocity = new class_243(velocity.field_1352 + add.field_1352, velocity.field_1351 + add.field_1351, velocity.field_1350 + add.field_1350);
    }

    public float method_36454() { return yaw; }
    public float method_36455() { return pitch; }
    public void method_36456(float yaw) { this.yaw = yaw; }
    public void method_36457(float pitch) { this.pitch = pitch; }

    public boolean method_24828() { return onGround; }
    public void method_24830(boolean onGround) { this.onGround = onGround; }
    public boolean method_5624() { return sprinting; }
    public void method_5728(boolean sprinting) { this.sprinting = sprinting; }
    public boolean method_5715() { return sneaking; }
    public boolean method_5681() { return swimming; }
    public boolean method_5799() { return touchingWater; }
    public void setTouchingWater(boolean touchingWater) { this.touchingWater = touchingWater; }
    public boolean method_5767() { return invisible; }
    public void method_5648(boolean invisible) { this.invisible = invisible; }
    public boolean method_5805() { return alive; }
    public void setAlive(boolean alive) { this.alive = alive; }
    public boolean method_5863() { return alive; }
    public boolean method_7325() { return spectator; }

    public class_238 method_5829() { return boundingBox; }
    public void method_5857(class_238 boundingBox) { this.boundingBox = boundingBox; }
    public float method_17681() { return width; }
    public float method_17682() { return height; }

    public UUID method_5667() { return uuid; }
    public class_2561 method_5477() { return name; }
    public void setName(class_2561 name) { this.name = name; }

    public class_4050 method_18376() { return pose; }
    public class_4048 method_18377(class_4050 pose) { return new class_4048(width, height); }
    public float method_18381(class_4050 pose) { return eyeHeight; }

    public class_3419 method_5634() { return soundCategory; }
    public class_2350 method_58149() { return movementDirection; }

    public float method_5739(class_1297 other) {
        double dx = pos.field_1352 - other.pos.field_1352;
        double dy = pos.field_1351 - other.pos.field_1351;
        double dz = pos.field_1350 - other.pos.field_1350;
        return (float) Math.sqrt(dx * dx + dy * dy + dz * dz);
    }

    // Movement: the multiplier a slowing block (berry bush, powder snow) set, and the fluid current
    // pushing the entity while it touches water.
    public class_243 field_17046 = new class_243(0.0, 0.0, 0.0);
    private class_243 fluidFlow = new class_243(0.0, 0.0, 0.0);
    public void setFluidFlow(class_243 fluidFlow) { this.fluidFlow = fluidFlow; }
    // One tick of the entity, as the world ticks it.
    public void method_5773() {
        this.field_6014 = pos.field_1352;
        this.field_6036 = pos.field_1351;
        this.field_5969 = pos.field_1350;
        method_5670();
    }
    public void method_5670() {
        // Only the stored flow vector is added while in water; the game derives the push from the
        // fluid around the entity.
        if (method_5799() && method_5675()) {
            method_45319(fluidFlow);
        }
    }
    public boolean method_5675() {
        return true;
    }
    // Moves by the given offset; afterwards a slowing block under the entity slows it.
    public void method_5784(class_1313 type, class_243 movement) {
        // Unlike the game, the velocity is not zeroed when the multiplier applies.
        if (field_17046.method_1027() > 1.0E-7) {
            movement = movement.method_18806(field_17046);
            field_17046 = new class_243(0.0, 0.0, 0.0);
        }
        // The offset is added with no collision, and only the block at the feet is tested, where
        // the game checks every block the box touches.
        setPos(pos.method_1019(movement));
        if (world instanceof class_638 clientWorld) {
            class_2680 state = clientWorld.method_8320(method_24515());
            if (state.method_26204() == class_2246.field_16999 || state.method_26204() == class_2246.field_27879) {
                method_5844(state, new class_243(0.8, 0.75, 0.8));
            }
        }
    }
    public void method_5844(class_2680 state, class_243 multiplier) {
        this.field_17046 = multiplier;
    }
    // Two entities that touch push each other apart.
    public void method_5697(class_1297 entity) {
        double dx = entity.method_23317() - method_23317();
        double dz = entity.method_23321() - method_23321();
        double max = Math.max(Math.abs(dx), Math.abs(dz));
        // Unlike the game, shared vehicles and no-clip are not checked before the push.
        if (max >= 0.01) {
            double len = Math.sqrt(max);
            dx = dx / len * Math.min(1.0, 1.0 / len) * 0.05;
            dz = dz / len * Math.min(1.0, 1.0 / len) * 0.05;
            method_45319(new class_243(-dx, 0.0, -dz));
            entity.method_45319(new class_243(dx, 0.0, dz));
        }
    }
    // Adds the input, turned by the yaw, to the velocity.
    public void method_5724(float speed, class_243 movementInput) {
        method_18799(velocity.method_1019(method_18795(movementInput, speed, method_36454())));
    }
    public static class_243 method_18795(class_243 movementInput, float speed, float yaw) {
        double lengthSquared = movementInput.method_1027();
        if (lengthSquared < 1.0E-7) {
            return new class_243(0.0, 0.0, 0.0);
        }
        class_243 input = (lengthSquared > 1.0 ? movementInput.method_1029() : movementInput).method_1021(speed);
        float sin = (float) Math.sin(yaw * 0.017453292F);
        float cos = (float) Math.cos(yaw * 0.017453292F);
        return new class_243(input.field_1352 * cos - input.field_1350 * sin, input.field_1351, input.field_1350 * cos + input.field_1352 * sin);
    }
    // The unit vector the entity looks along.
    public class_243 method_5720() {
        float f = method_36455() * 0.017453292F;
        float g = -method_36454() * 0.017453292F;
        float h = (float) Math.cos(g);
        float i = (float) Math.sin(g);
        float j = (float) Math.cos(f);
        float k = (float) Math.sin(f);
        return new class_243(i * j, -k, h * j);
    }
    // The mouse turns the entity: 0.15 degrees per cursor unit, pitch kept in [-90, 90].
    public void method_5872(double cursorDeltaX, double cursorDeltaY) {
        method_36456(method_36454() + (float) cursorDeltaX * 0.15F);
        method_36457(Math.max(-90.0F, Math.min(90.0F, method_36455() + (float) cursorDeltaY * 0.15F)));
    }
    public class_239 method_5745(double maxDistance, float tickDelta, boolean includeFluids) {
        // The game returns a miss result here, never null.
        return null;
    }
}

// Stand-in for the game class class_1309 (intermediary name): plain state, no game logic.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public abstract class class_1309 extends class_1297 {
    public int field_6235;
    public float field_6251;
    public float field_6212;
    public float field_6250;
    public int field_6228;
    private float health = 20.0F;
    private float maxHealth = 20.0F;
    private float absorptionAmount;
    private final Map<class_1268, class_1799> handStacks = new HashMap<>();
    private final Map<class_1304, class_1799> equipment = new HashMap<>();
    private final Map<class_6880<class_1291>, class_1293> activeEffects = new HashMap<>();
    private class_1799 activeItem;
    private int itemUseTime;
    private boolean gliding;

    public float method_6032() {
        return health;
    }

    public void method_6033(float health) {
        this.health = health;
    }

    // The item being used (null: none) and for how many ticks.
    public void setActiveItem(class_1799 stack, int useTime) {
        this.activeItem = stack;
        this.itemUseTime = useTime;
    }

    public boolean method_29504() {
        return health <= 0.0F;
    }

    public float method_6063() {
        return maxHealth;
    }

    public float method_6067() {
        return absorptionAmount;
    }

    public class_1799 method_5998(class_1268 hand) {
        return handStacks.getOrDefault(hand, class_1799.field_8037);
    }

    public void method_6122(class_1268 hand, class_1799 stack) {
        handStacks.put(hand, stack);
    }

    public class_1799 method_6047() {
        return method_5998(class_1268.field_5808);
    }

    public class_1799 method_6079() {
        return method_5998(class_1268.field_5810);
    }

    public class_1799 method_6118(class_1304 slot) {
        return equipment.getOrDefault(slot, class_1799.field_8037);
    }

    public void method_5673(class_1304 slot, class_1799 stack) {
        equipment.put(slot, stack);
    }

    public class_1799 method_6030() {
        return activeItem == null ? class_1799.field_8037 : activeItem;
    }

    public int method_6048() {
        return itemUseTime;
    }

    public boolean method_6115() {
        return activeItem != null;
    }

    public void method_6075() {
        this.activeItem = null;
        this.itemUseTime = 0;
    }

    public void method_6104(class_1268 hand) {
        if (!field_6252 || field_6279 >= method_6028() / 2 || field_6279 < 0) {
            field_6279 = -1;
            field_6252 = true;
        }
    }

    // Jumping: the jump key held (set by the input) makes the entity jump when on the ground.
    public boolean field_6282;
    public boolean field_6252;
    public int field_6279;

    public void method_6043() {
        class_243 velocity = method_18798();
        // This stub sets a fixed upward speed of 0.42, unlike Minecraft, which also adds Jump
        // Boost and a forward push while sprinting.
        method_18800(velocity.field_1352, 0.42, velocity.field_1350);
    }

    public void setGliding(boolean gliding) {
        this.gliding = gliding;
    }

    // One tick: the hand swing advances, then the movement (jump, crowding, travel).
    @Override
    public void method_5773() {
        super.method_5773();
        method_6119();
        method_6007();
    }

    public int method_6028() {
        // Always 6 in this stub, whereas Minecraft shortens or lengthens the swing with the Haste
        // and Mining Fatigue effects.
        return 6;
    }

    protected void method_6119() {
        int duration = method_6028();
        if (field_6252) {
            ++field_6279;
            if (field_6279 >= duration) {
                field_6279 = 0;
                field_6252 = false;
            }
        } else {
            field_6279 = 0;
        }
        field_6251 = (float) field_6279 / (float) duration;
    }

    public void method_6007() {
        if (field_6282 && method_24828()) {
            method_6043();
        }
        method_6070();
        method_6091(new class_243(field_6212, 0.0, field_6250));
    }

    // Living entities that stand in each other get pushed apart.
    protected void method_6070() {
        if (method_73183() instanceof class_638 world) {
            for (class_1297 entity : world.method_18112()) {
                if (entity != this && entity instanceof class_1309 && method_5739(entity) < method_17681()) {
                    entity.method_5697(this);
                }
            }
        }
    }

    // Travel: the input adds to the velocity, the entity moves by it, then drag slows it
    // (more on the ground). No gravity in the stand-in.
    public void method_6091(class_243 movementInput) {
        method_5724(0.02F, movementInput);
        method_5784(class_1313.field_6308, method_18798());
        class_243 velocity = method_18798();
        float drag = method_24828() ? 0.546F : 0.91F;
        method_18800(velocity.field_1352 * drag, velocity.field_1351 * 0.98, velocity.field_1350 * drag);
    }

    public boolean method_6128() {
        return gliding;
    }

    public boolean method_6057(class_1297 entity) {
        // In this stub any non-null entity counts as seen; Minecraft also casts a ray and gives
        // false when blocks stand between.
        return entity != null;
    }

    public boolean method_6059(class_6880<class_1291> effect) {
        return activeEffects.containsKey(effect);
    }

    public Map<class_6880<class_1291>, class_1293> method_6088() {
        return activeEffects;
    }
}

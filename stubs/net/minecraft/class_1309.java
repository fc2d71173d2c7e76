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

    public class_1799 method_6047() {
        return method_5998(class_1268.field_5808);
    }

    public class_1799 method_6079() {
        return method_5998(class_1268.field_5810);
    }

    public class_1799 method_6118(class_1304 slot) {
        return equipment.getOrDefault(slot, class_1799.field_8037);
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
    }

    public void method_6043() {
    }

    public boolean method_6128() {
        return gliding;
    }

    public boolean method_6057(class_1297 entity) {
        return entity != null;
    }

    public boolean method_6059(class_6880<class_1291> effect) {
        return activeEffects.containsKey(effect);
    }

    public Map<class_6880<class_1291>, class_1293> method_6088() {
        return activeEffects;
    }
}

// Stand-in for the game class class_1657 (intermediary name): plain state, no game logic.
package net.minecraft;

public abstract class class_1657 extends class_11890 {
    public class_1703 field_7512 = new class_1703(0);
    private final class_1661 inventory = new class_1661();
    private final class_1656 abilities = new class_1656();
    private final class_1796 itemCooldownManager = new class_1796();
    private final class_1702 hungerManager = new class_1702();
    private double entityInteractionRange = 3.0;
    private double blockInteractionRange = 4.5;
    private float attackCooldownProgress = 1.0F;

    // The player's own screen handler: crafting 0-4, armour 5-8, main 9-35, hotbar 36-44, off hand 45.
    {
        class_1263 crafting = slot -> class_1799.field_8037;
        for (int i = 0; i < 46; i++) {
            int index = i < 5 ? i : i < 9 ? 44 - i : i < 36 ? i : i < 45 ? i - 36 : 40;
            class_1735 slot = new class_1735(i < 5 ? crafting : inventory, index, 0, 0);
            slot.field_7874 = i;
            field_7512.field_7761.add(slot);
        }
    }

    // A player's hands hold the selected hotbar stack and the off-hand slot (40) of the inventory.
    @Override
    public class_1799 method_5998(class_1268 hand) {
        return inventory.method_5438(hand == class_1268.field_5808 ? inventory.method_67532() : 40);
    }

    @Override
    public void method_6122(class_1268 hand, class_1799 stack) {
        inventory.method_5447(hand == class_1268.field_5808 ? inventory.method_67532() : 40, stack);
    }

    public void setAttackCooldownProgress(float attackCooldownProgress) {
        this.attackCooldownProgress = attackCooldownProgress;
    }

    public class_1661 method_31548() {
        return inventory;
    }

    public class_1656 method_31549() {
        return abilities;
    }

    public class_1796 method_7357() {
        return itemCooldownManager;
    }

    public class_1702 method_7344() {
        return hungerManager;
    }

    public double method_55754() {
        return entityInteractionRange;
    }

    public double method_55755() {
        return blockInteractionRange;
    }

    /**
     * baseTime is ignored and the set value is returned. The game works it out from the ticks
     * since the last attack.
     */
    public float method_7261(float baseTime) {
        return attackCooldownProgress;
    }

    @Override
    public void method_6043() {
        super.method_6043();
    }

    // A flying player is not carried by water.
    @Override
    public boolean method_5675() {
        return !abilities.field_7479;
    }
}

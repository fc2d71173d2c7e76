// Stand-in for the game class class_1657 (intermediary name): plain state, no game logic.
package net.minecraft;

import com.mojang.authlib.GameProfile;

public abstract class class_1657 extends class_1309 {
    public class_1703 field_7512 = new class_1703(0);
    private final class_1661 inventory = new class_1661();
    private final class_1656 abilities = new class_1656();
    private final class_1796 itemCooldownManager = new class_1796();
    private final class_1702 hungerManager = new class_1702();
    private double entityInteractionRange = 3.0;
    private double blockInteractionRange = 4.5;
    private float attackCooldownProgress = 1.0F;
    private GameProfile gameProfile;

    public GameProfile method_7334() {
        return gameProfile;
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

    public float method_7261(float baseTime) {
        return attackCooldownProgress;
    }

    public void method_7353(class_2561 message, boolean overlay) {
    }
}

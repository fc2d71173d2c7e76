// Stand-in for the game class class_1294 (intermediary name): plain state, no game logic.
package net.minecraft;

/**
 * Each effect holder in this stub is built straight from a bare id and a translation key, with no
 * registry, category or colour, unlike the game's registered effects.
 */
public class class_1294 {
    public static final class_6880<class_1291> field_5904 = register("speed");
    public static final class_6880<class_1291> field_5909 = register("slowness");
    public static final class_6880<class_1291> field_5917 = register("haste");
    public static final class_6880<class_1291> field_5901 = register("mining_fatigue");
    public static final class_6880<class_1291> field_5910 = register("strength");
    public static final class_6880<class_1291> field_5915 = register("instant_health");
    public static final class_6880<class_1291> field_5921 = register("instant_damage");
    public static final class_6880<class_1291> field_5913 = register("jump_boost");
    public static final class_6880<class_1291> field_5924 = register("regeneration");
    public static final class_6880<class_1291> field_5907 = register("resistance");
    public static final class_6880<class_1291> field_5918 = register("fire_resistance");
    public static final class_6880<class_1291> field_5905 = register("invisibility");
    public static final class_6880<class_1291> field_5919 = register("blindness");
    public static final class_6880<class_1291> field_5903 = register("hunger");
    public static final class_6880<class_1291> field_5911 = register("weakness");
    public static final class_6880<class_1291> field_5899 = register("poison");
    public static final class_6880<class_1291> field_5920 = register("wither");
    public static final class_6880<class_1291> field_5914 = register("health_boost");
    public static final class_6880<class_1291> field_5912 = register("glowing");
    public static final class_6880<class_1291> field_5926 = register("luck");
    public static final class_6880<class_1291> field_38092 = register("darkness");

    private static class_6880<class_1291> register(String id) {
        return new class_6880.class_6883<>("minecraft:" + id, new class_1291("effect.minecraft." + id));
    }
}

// Stand-in for the game class class_9334 (intermediary name): plain state, no game logic.
package net.minecraft;

/**
 * Each type here is only a name; unlike the game, none is registered or given a codec.
 */
public class class_9334 {
    public static final class_9331<class_9279> field_49628 = new class_9331<>("minecraft:custom_data");
    public static final class_9331<class_2561> field_49631 = new class_9331<>("minecraft:custom_name");
    public static final class_9331<class_9290> field_49632 = new class_9331<>("minecraft:lore");
    public static final class_9331<class_9304> field_49633 = new class_9331<>("minecraft:enchantments");
    public static final class_9331<Boolean> field_49641 = new class_9331<>("minecraft:enchantment_glint_override");
    public static final class_9331<class_1844> field_49651 = new class_9331<>("minecraft:potion_contents");
    public static final class_9331<class_10192> field_54196 = new class_9331<>("minecraft:equippable");
}

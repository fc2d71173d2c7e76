// Stand-in for the game class class_3417 (intermediary name): plain state, no game logic.
package net.minecraft;

public class class_3417 {
    public static final class_3414 field_14931 = new class_3414(class_2960.method_60656("entity.player.attack.crit"));
}

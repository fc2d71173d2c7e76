// Stand-in for the game class class_10017 (intermediary name): plain state, no game logic.
package net.minecraft;

public class class_10017 {
    public class_1299<?> field_58171;
    public class_2561 field_53337;
}

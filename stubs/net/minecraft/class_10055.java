// Stand-in for the game class class_10055 (intermediary name): plain state, no game logic.
package net.minecraft;

public class class_10055 extends class_10042 {
    public class_2561 field_53525;
}

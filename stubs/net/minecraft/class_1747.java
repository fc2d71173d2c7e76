// Stand-in for the game class class_1747 (intermediary name): plain state, no game logic.
package net.minecraft;

public class class_1747 extends class_1792 {
    private class_2248 field_8023;

    /**
     * Nothing sets the block in this stub, so this gives null, while the game's item always holds
     * one.
     */
    public class_2248 method_7711() { return field_8023; }
}

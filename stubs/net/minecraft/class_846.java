// Stand-in for the game class class_846 (intermediary name): plain state, no game logic.
package net.minecraft;

public class class_846 {
    public class class_851 {
    }
}

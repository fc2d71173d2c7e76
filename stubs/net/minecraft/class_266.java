// Stand-in for the game class class_266 (intermediary name): plain state, no game logic.
package net.minecraft;

public class class_266 {
    private class_2561 displayName;

    public class_2561 method_1114() { return displayName; }
}

// Stand-in for the game class class_1542 (intermediary name): plain state, no game logic.
package net.minecraft;

public class class_1542 extends class_1297 {
    public static float method_27314(float age, float uniqueOffset) {
        return age / 20.0F + uniqueOffset;
    }
}

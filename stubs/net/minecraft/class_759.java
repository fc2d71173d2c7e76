// Stand-in for the game class class_759 (intermediary name): plain state, no game logic.
package net.minecraft;

public class class_759 {
    /**
     * Both bodies are empty here, unlike the game's.
     */
    public void method_3215(class_1268 hand) {
    }

    // The held items of a frame: each hand's item in first person.
    public void method_22976(float tickDelta, class_4587 matrices, class_746 player, int light) {
    }
}

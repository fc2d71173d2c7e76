// Stand-in for the game class class_742 (intermediary name): plain state, no game logic.
package net.minecraft;

public class class_742 extends class_1657 {
    private class_8685 skinTextures;

    public class_8685 method_52814() {
        return skinTextures;
    }
}

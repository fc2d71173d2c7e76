// Stand-in for the game class class_4071 (intermediary name): plain state, no game logic.
package net.minecraft;

public class class_4071 {
    public void method_25394(class_332 context, int mouseX, int mouseY, float deltaTicks) {
    }

    public boolean method_18640() {
        return false;
    }
}

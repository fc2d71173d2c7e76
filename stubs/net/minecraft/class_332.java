// Stand-in for the game class class_332 (intermediary name): plain state, no game logic.
package net.minecraft;

import org.joml.Matrix3x2fStack;

public class class_332 {
    private final class_310 client;
    private final Matrix3x2fStack matrices = new Matrix3x2fStack(16);

    public class_332(class_310 client, class_11246 state, int mouseX, int mouseY) {
        this.client = client;
    }

    public int method_51421() {
        return client == null || client.method_22683() == null ? 0 : (int) client.method_22683().method_4486();
    }

    public int method_51443() {
        return client == null || client.method_22683() == null ? 0 : (int) client.method_22683().method_4502();
    }

    public Matrix3x2fStack method_51448() { return matrices; }

    public void method_71048() {
    }

    public void method_51427(class_1799 stack, int x, int y) {
    }

    /**
     * Nothing is drawn here, unlike the game, which draws the text centered on centerX.
     */
    public void method_27534(class_327 textRenderer, class_2561 text, int centerX, int y, int color) {
    }
}

// Stand-in for the game class class_765 (intermediary name): plain state, no game logic.
package net.minecraft;

public class class_765 {
    private Double darknessEffectScale = 1.0;
    private Double gamma = 0.5;
    private float brightness;

    public void method_3313(float tickProgress) {
        float darkness = darknessEffectScale.floatValue() * method_42596(null, 0.0F, tickProgress);
        this.brightness = Math.max(0.0F, gamma.floatValue() - darkness);
    }

    private float method_42596(class_1309 entity, float factor, float tickProgress) {
        return 0.0F;
    }
}

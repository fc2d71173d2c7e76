// Stand-in for the game class class_765 (intermediary name): plain state, no game logic.
package net.minecraft;

public class class_765 {
    private Double darknessEffectScale = 1.0;
    private Double gamma = 0.5;
    private float brightness;

    public float getBrightness() {
        return brightness;
    }

    // Darkening from the client player's darkness effect, scaled by the darkness-effect option.
    public void method_3313(float tickProgress) {
        class_310 client = class_310.method_1551();
        float darkness = darknessEffectScale.floatValue() * method_42596(client == null ? null : client.field_1724, 0.0F, tickProgress);
        this.brightness = Math.max(0.0F, gamma.floatValue() - darkness);
    }

    private float method_42596(class_1309 entity, float factor, float tickProgress) {
        // Darkness jumps straight to full here; the game fades it in.
        return entity != null && entity.method_6059(class_1294.field_38092) ? 1.0F : 0.0F;
    }
}

// Stand-in for the game class class_239 (intermediary name): plain state, no game logic.
package net.minecraft;

public abstract class class_239 {
    protected class_243 field_1329;

    protected class_239() {
    }

    public class_243 method_17784() { return field_1329; }
}

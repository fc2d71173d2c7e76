// Stand-in for the game class class_10444 (intermediary name): plain state, no game logic.
package net.minecraft;

public class class_10444 {
    private class_1058 particleSprite;
    private class_238 modelBoundingBox;

    public class_1058 method_65603(class_5819 random) { return particleSprite; }
    public class_238 method_72173() { return modelBoundingBox; }
    public void setModelBoundingBox(class_238 box) { this.modelBoundingBox = box; }
}

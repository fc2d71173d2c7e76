// Stand-in for the game class class_2680 (intermediary name): plain state, no game logic.
package net.minecraft;

public class class_2680 {
    private final class_2248 block;
    private class_265 outlineShape = new class_265();
    private class_265 collisionShape = new class_265();

    public class_2680(class_2248 block) {
        this.block = block;
    }

    public class_2248 method_26204() { return block; }
    /**
     * Unlike in the game, cave air and void air do not count as air here.
     */
    public boolean method_26215() { return block == class_2246.field_10124; }
    public boolean method_51367() { return !method_26215() && !collisionShape.method_1110(); }

    public class_265 method_26218(class_1937 world, class_2338 pos) { return outlineShape; }
    public class_265 method_26220(class_1937 world, class_2338 pos) { return collisionShape; }

    public void setOutlineShape(class_265 shape) { this.outlineShape = shape; }
}

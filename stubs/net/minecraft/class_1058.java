// Stand-in for the game class class_1058 (intermediary name): plain state, no game logic.
package net.minecraft;

public class class_1058 {
    private class_2960 field_55281;
    private float field_5761;
    private float field_5760;
    private float field_5759;
    private float field_5758;

    public class_2960 method_45852() { return field_55281; }
    public float method_4594() { return field_5761; }
    public float method_4577() { return field_5760; }
    public float method_4593() { return field_5759; }
    public float method_4575() { return field_5758; }
}

// Stand-in for the game class class_746 (intermediary name): plain state, no game logic.
package net.minecraft;

public class class_746 extends class_742 {
    public class_634 field_3944;
    public class_744 field_3913;
    public boolean field_64356;

    public void method_23669() {
    }

    public void method_7331() {
    }
}

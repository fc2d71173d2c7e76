// Stand-in for the game class class_746 (intermediary name): plain state, no game logic.
package net.minecraft;

public class class_746 extends class_742 {
    public class_634 field_3944;
    public class_744 field_3913;
    public boolean field_64356;

    @Override
    public void method_7353(class_2561 message, boolean overlay) {
        System.out.println("[chat] " + message.getString());
    }

    public void method_23669() {
    }

    public void method_7331() {
    }
}

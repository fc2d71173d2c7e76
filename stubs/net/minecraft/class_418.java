// Stand-in for the game class class_418 (intermediary name): the death screen, counting the ticks since death.
package net.minecraft;

public class class_418 extends class_437 {
    private int field_2451;

    public class_418(class_2561 message, boolean isHardcore) {
        super(message);
    }

    @Override
    public void method_25393() {
        super.method_25393();
        ++field_2451;
    }
}

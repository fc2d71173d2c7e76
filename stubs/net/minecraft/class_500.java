// Stand-in for the game class class_500 (intermediary name): plain state, no game logic.
package net.minecraft;

public class class_500 extends class_437 {
    protected final class_437 field_3049;

    public class_500(class_437 parent) {
        super(class_2561.method_43470(""));
        this.field_3049 = parent;
    }

    @Override
    protected void method_25426() {
        method_20121();
    }

    protected void method_20121() {
    }
}

// Stand-in for the game class class_500 (intermediary name): plain state, no game logic.
package net.minecraft;

public class class_500 extends class_437 {
    public class_500(class_437 parent) {
        super(class_2561.method_43470(""));
    }

    @Override
    protected void method_25426() {
        method_20121();
    }

    protected void method_20121() {
    }
}

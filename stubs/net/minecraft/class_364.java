// Stand-in for the game interface class_364 (intermediary name, an input element of a screen): plain state.
package net.minecraft;

public interface class_364 {
    default boolean method_25402(class_11909 click, boolean doubled) {
        return false;
    }

    default boolean method_25400(class_11905 input) {
        return false;
    }

    default boolean method_25404(class_11908 input) {
        return false;
    }

    default void method_25365(boolean focused) {
    }
}

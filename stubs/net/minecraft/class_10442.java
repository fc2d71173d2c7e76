// Stand-in for the game class class_10442 (intermediary name): plain state, no game logic.
package net.minecraft;

public class class_10442 {
    /**
     * The body is empty, so the state is left unchanged. The game fills it from the stack.
     */
    public void method_65598(class_10444 renderState, class_1799 stack, class_811 displayContext, class_1937 world, class_1309 heldItemContext, int seed) {
    }
}

// Stand-in for the game class class_2846 (intermediary name): plain state, no game logic.
package net.minecraft;

public class class_2846 implements class_2596<class_2547> {
    public class_2846(class_2847 action, class_2338 pos, class_2350 direction) {
    }

    public enum class_2847 {
        field_12974
    }
}

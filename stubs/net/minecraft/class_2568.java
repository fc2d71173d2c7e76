// Stand-in for the game class class_2568 (intermediary name): plain state, no game logic.
package net.minecraft;

public interface class_2568 {
    record class_10613(class_2561 comp_3510) implements class_2568 {
    }
}

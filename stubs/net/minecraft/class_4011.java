// Stand-in for the game class class_4011 (intermediary name): plain state, no game logic.
package net.minecraft;

public interface class_4011 {
    float method_18229();

    boolean method_18787();

    // Throws the error the reload ended with, if any.
    void method_18849();
}

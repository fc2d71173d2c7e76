// Stand-in for the game class class_2708 (intermediary name): plain state, no game logic.
package net.minecraft;

public record class_2708(class_10182 comp_3228) implements class_2596<class_2547> {
}

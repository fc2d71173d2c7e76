// Stand-in for the game class class_2851 (intermediary name): plain state, no game logic.
package net.minecraft;

public record class_2851(class_10185 comp_3139) implements class_2596<class_2547> {
}

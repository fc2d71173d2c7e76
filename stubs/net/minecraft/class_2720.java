// Stand-in for the game class class_2720 (intermediary name): plain state, no game logic.
package net.minecraft;

public class class_2720 implements class_2596<class_2547> {
}

// Stand-in for the game class class_2813 (intermediary name): plain state, no game logic.
package net.minecraft;

public record class_2813(int comp_3842, int comp_3843, short comp_3844, byte comp_3845, class_1713 comp_3846)
        implements class_2596<class_2547> {
}

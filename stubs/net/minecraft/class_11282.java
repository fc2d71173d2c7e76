// Stand-in for the game class class_11282 (intermediary name): plain state, no game logic.
package net.minecraft;

public class class_11282 {
    public record class_12294(int comp_5182, int comp_5183, int comp_5184, int comp_5185, float comp_5186, int comp_5187, int comp_5188) {
    }
}

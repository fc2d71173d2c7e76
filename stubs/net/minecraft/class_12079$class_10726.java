// Stand-in for the game class class_12079$class_10726 (intermediary name): plain state, no game logic.
package net.minecraft;

public record class_12079$class_10726(class_2960 comp_3627, class_2960 comp_4827) {
    public class_12079$class_10726(class_2960 id) {
        this(id, class_2960.method_60655(id.method_12836(), "textures/" + id.method_12832() + ".png"));
    }
}

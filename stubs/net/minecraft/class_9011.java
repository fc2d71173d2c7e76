// Stand-in for the game class class_9011 (intermediary name): plain state, no game logic.
package net.minecraft;

public record class_9011(String comp_2127, class_2561 comp_2129) {
    public class_2561 method_55387() {
        return comp_2129 != null ? comp_2129 : new class_5250(comp_2127);
    }
}

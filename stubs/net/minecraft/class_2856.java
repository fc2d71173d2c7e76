// Stand-in for the game class class_2856 (intermediary name): plain state, no game logic.
package net.minecraft;

import java.util.UUID;

public record class_2856(UUID comp_2163, class_2856$class_2857 comp_2164) implements class_2596<class_2547> {
}

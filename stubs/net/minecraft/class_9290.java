// Stand-in for the game class class_9290 (intermediary name): plain state, no game logic.
package net.minecraft;

import java.util.List;

public record class_9290(List<class_2561> comp_2400) {
}

// Stand-in for the game class class_7828 (intermediary name): plain state, no game logic.
package net.minecraft;

import java.util.List;
import java.util.UUID;

public record class_7828(List<UUID> comp_1105) implements class_2596<class_2547> {
}

// Stand-in for the game class class_2720 (intermediary name): plain state, no game logic.
package net.minecraft;

import java.util.UUID;

public record class_2720(UUID comp_2158) implements class_2596<class_2547> {
}

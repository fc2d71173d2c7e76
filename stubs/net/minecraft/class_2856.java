// Stand-in for the game class class_2856 (intermediary name): plain state, no game logic.
package net.minecraft;

import java.util.UUID;

public class class_2856 implements class_2596<class_2547> {
    public class_2856(UUID id, class_2856$class_2857 status) {
    }
}

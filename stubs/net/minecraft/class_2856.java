// Stand-in for the game class class_2856 (intermediary name): plain state, no game logic.
package net.minecraft;

import java.util.UUID;

public class class_2856 implements class_2596<class_2547> {
    private final UUID id;
    private final class_2856$class_2857 status;

    public class_2856(UUID id, class_2856$class_2857 status) {
        this.id = id;
        this.status = status;
    }
}

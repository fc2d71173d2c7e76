// Stand-in for the game class class_345 (intermediary name): plain state, no game logic.
package net.minecraft;

import java.util.UUID;

public class class_345 {
    private final UUID uuid;
    private class_2561 name;

    public class_345(UUID uuid, class_2561 name) {
        this.uuid = uuid;
        this.name = name;
    }

    public UUID method_5407() { return uuid; }
    public class_2561 method_5414() { return name; }
    public void method_5413(class_2561 name) { this.name = name; }
}

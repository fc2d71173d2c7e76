/*
 * Holds a waypoint's name, block position and server string, set once in the constructor without
 * checks, so any of them may be null.
 */
package dark.util.repository.way;

import net.minecraft.class_2338;

/**
 * A named waypoint on one server.
 */
public class Way {
    private final String name;
    private final class_2338 pos;
    private final String server;

    public Way(String name, class_2338 pos, String server) {
        this.name = name;
        this.pos = pos;
        this.server = server;
    }

    public String getName() {
        return name;
    }

    public class_2338 getPos() {
        return pos;
    }

    public String getServer() {
        return server;
    }
}

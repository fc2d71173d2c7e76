// Stand-in for the game class class_320 (intermediary name): plain state, no game logic.
package net.minecraft;

import java.util.Optional;
import java.util.UUID;

public class class_320 {
    private final String username;

    public class_320(String username, UUID uuid, String accessToken, Optional<String> xuid, Optional<String> clientId) {
        this.username = username;
    }

    public String method_1676() {
        return username;
    }
}

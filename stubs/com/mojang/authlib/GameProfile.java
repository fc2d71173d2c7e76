// Stand-in for the game's library class com.mojang.authlib.GameProfile: plain state, no game logic.
package com.mojang.authlib;

import java.util.Map;
import java.util.UUID;

public record GameProfile(UUID id, String name, Map<String, String> properties) {
    public GameProfile(UUID id, String name) {
        this(id, name, Map.of());
    }
}

// Stand-in for the game class class_640 (intermediary name): plain state, no game logic.
package net.minecraft;

import com.mojang.authlib.GameProfile;

public class class_640 {
    private final GameProfile field_3741;

    public class_640(GameProfile profile, boolean secureChatEnforced) {
        this.field_3741 = profile;
    }

    public GameProfile method_2966() { return field_3741; }
    /**
     * Dropped here; the game stores it.
     */
    public void method_2962(class_2561 displayName) { }
    public void method_62153(int listOrder) { }
}

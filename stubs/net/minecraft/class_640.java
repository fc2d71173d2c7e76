// Stand-in for the game class class_640 (intermediary name): plain state, no game logic.
package net.minecraft;

import com.mojang.authlib.GameProfile;

public class class_640 {
    private final GameProfile field_3741;
    private final boolean secureChatEnforced;
    private class_2561 field_3743;
    private int field_55103;

    public class_640(GameProfile profile, boolean secureChatEnforced) {
        this.field_3741 = profile;
        this.secureChatEnforced = secureChatEnforced;
    }

    public GameProfile method_2966() { return field_3741; }
    public class_2561 method_2971() { return field_3743; }
    public void method_2962(class_2561 displayName) { this.field_3743 = displayName; }
    public int method_62154() { return field_55103; }
    public void method_62153(int listOrder) { this.field_55103 = listOrder; }
}

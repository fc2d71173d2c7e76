// Stand-in for the game class class_2703 (intermediary name): plain state, no game logic.
package net.minecraft;

import com.mojang.authlib.GameProfile;
import java.util.List;
import java.util.UUID;

public class class_2703 implements class_2596<class_2547> {
    private final List<class_2705> entries;

    public class_2703(List<class_2705> entries) {
        this.entries = entries;
    }

    public List<class_2705> method_46330() {
        return entries;
    }

    public record class_2705(UUID comp_1106, GameProfile comp_1107, boolean comp_1108, int comp_1109) {
    }
}

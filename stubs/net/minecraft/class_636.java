// Stand-in for the game class class_636 (intermediary name): plain state, no game logic.
package net.minecraft;

public class class_636 {
    private final class_634 field_3720;
    public int field_3716;

    public class_636(class_310 client, class_634 networkHandler) {
        this.field_3720 = networkHandler;
    }

    public class_1269 method_2919(class_1657 player, class_1268 hand) {
        method_41931(player.method_73183() instanceof class_638 world ? world : null, sequence -> new class_2886(hand, sequence, player.method_36454(), player.method_36455()));
        return class_1269.field_5811;
    }

    public class_1269 method_2896(class_746 player, class_1268 hand, class_3965 hitResult) {
        method_41931(player.method_73183() instanceof class_638 world ? world : null, sequence -> new class_2885(hand, hitResult, sequence));
        return class_1269.field_5811;
    }

    // Releasing the used item tells the server so.
    public void method_2897(class_1657 player) {
        if (field_3720 != null) field_3720.method_52787(new class_2846(class_2846.class_2847.field_12974, class_2338.field_10980, class_2350.field_11033));
    }

    /**
     * Always true with no block change in this stub; the game can refuse and starts breaking the
     * block.
     */
    public boolean method_2902(class_2338 pos, class_2350 direction) {
        return true;
    }

    public void method_2918(class_1657 player, class_1297 target) {
        if (field_3720 != null) field_3720.method_52787(class_2824.method_34206(target, player.method_5715()));
    }

    public void method_2906(int syncId, int slotId, int button, class_1713 actionType, class_1657 player) {
        // Fixed revision 0 here; the game sends the screen's revision.
        if (field_3720 != null) field_3720.method_52787(new class_2813(syncId, 0, (short) slotId, (byte) button, actionType));
    }

    // Sends a packet carrying the world's next action sequence number.
    public void method_41931(class_638 world, class_7204 packetCreator) {
        int sequence = 0;
        if (world != null) {
            try (class_7202 pending = world.method_41925().method_41937()) {
                sequence = pending.method_41942();
            }
        }
        if (field_3720 != null) field_3720.method_52787(packetCreator.predict(sequence));
    }
}

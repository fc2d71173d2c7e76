// Stand-in for the game class class_2886 (intermediary name): plain state, no game logic.
package net.minecraft;

public class class_2886 implements class_2596<class_2547> {
    private final class_1268 field_13136;
    private final int field_38052;
    private final float yaw;
    private final float pitch;

    public class_2886(class_1268 hand, int sequence, float yaw, float pitch) {
        this.field_13136 = hand;
        this.field_38052 = sequence;
        this.yaw = yaw;
        this.pitch = pitch;
    }

    public float method_61445() { return pitch; }

    @Override
    public String toString() {
        return "PlayerInteractItemC2SPacket[hand=" + field_13136 + ", sequence=" + field_38052 + ", yaw=" + yaw + ", pitch=" + pitch + "]";
    }
}

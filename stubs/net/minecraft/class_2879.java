// Stand-in for the game class class_2879 (intermediary name): plain state, no game logic.
package net.minecraft;

public class class_2879 implements class_2596<class_2547> {
    private final class_1268 field_13104;

    public class_2879(class_1268 hand) {
        this.field_13104 = hand;
    }

    @Override
    public String toString() { return "HandSwingC2SPacket[hand=" + field_13104 + "]"; }
}

// Stand-in for the game class class_2868 (intermediary name): plain state, no game logic.
package net.minecraft;

public class class_2868 implements class_2596<class_2547> {
    private final int field_13052;

    public class_2868(int selectedSlot) {
        this.field_13052 = selectedSlot;
    }

    public int method_12442() { return field_13052; }

    @Override
    public String toString() { return "UpdateSelectedSlotC2SPacket[slot=" + field_13052 + "]"; }
}

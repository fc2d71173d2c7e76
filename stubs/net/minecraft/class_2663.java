// Stand-in for the game class class_2663 (intermediary name): plain state, no game logic.
package net.minecraft;

public class class_2663 implements class_2596<class_2547> {
    private int field_12174;
    private byte field_12173;

    public class_1297 method_11469(class_1937 world) {
        // Any world other than a client world gives null here; the game looks the id up in any
        // world.
        return world instanceof class_638 clientWorld ? clientWorld.method_8469(field_12174) : null;
    }

    public byte method_11470() { return field_12173; }

    @Override
    public void method_11054(class_2547 listener) {
        if (listener instanceof class_634 handler) handler.method_11148(this);
    }

    @Override
    public String toString() { return "EntityStatusS2CPacket[entityId=" + field_12174 + ", status=" + field_12173 + "]"; }
}

package dark.events.impl;

import dark.events.api.events.callables.EventCancellable;

import lombok.Setter;

import net.minecraft.class_2596;

public class PacketEvent extends EventCancellable {

    @Setter
    private class_2596<?> packet;

   @Setter
   private PacketEvent$Type type;

    public boolean isSend() {
        return type.equals(PacketEvent$Type.SEND);
    }

    public PacketEvent(class_2596<?> packet, PacketEvent$Type type) {
        this.packet = packet;
        this.type = type;
    }
    public class_2596<?> getPacket() {
        return this.packet;
    }

   public PacketEvent$Type getType() {
      return this.type;
   }

}

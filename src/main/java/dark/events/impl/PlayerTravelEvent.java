package dark.events.impl;

import dark.events.api.events.callables.EventCancellable;

import lombok.Setter;

import net.minecraft.class_243;

@Setter
public class PlayerTravelEvent extends EventCancellable {

    private class_243 motion;
   private final boolean pre;

    public PlayerTravelEvent(class_243 motion, boolean pre) {
        this.motion = motion;
      this.pre = pre;
    }

   public class_243 getMotion() {
      return this.motion;
   }

   public boolean isPre() {
      return this.pre;
   }
}

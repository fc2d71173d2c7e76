package dark.events.impl;

import dark.events.api.events.Event;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;

import net.minecraft.class_243;

@AllArgsConstructor
@Getter
@Setter
public class PlayerVelocityStrafeEvent implements Event {
   private final class_243 movementInput;
   private final float speed;
   private final float yaw;
   private class_243 velocity;
}

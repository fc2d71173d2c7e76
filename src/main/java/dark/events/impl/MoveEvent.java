package dark.events.impl;

import dark.events.api.events.Event;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;

import net.minecraft.class_243;

@EqualsAndHashCode(callSuper = false)
@AllArgsConstructor
@Data
public class MoveEvent implements Event {
    private class_243 movement;
}

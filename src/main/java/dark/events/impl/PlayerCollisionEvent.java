package dark.events.impl;

import dark.events.api.events.callables.EventCancellable;

import lombok.AllArgsConstructor;
import lombok.Setter;

import net.minecraft.class_2248;

@AllArgsConstructor
@Setter
public class PlayerCollisionEvent extends EventCancellable {
    private class_2248 block;

    public class_2248 getBlock() {
        return this.block;
    }
}

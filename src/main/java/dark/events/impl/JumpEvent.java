package dark.events.impl;

import dark.events.api.events.callables.EventCancellable;

import net.minecraft.class_1657;

/**
 * The player is fixed. Handlers can only cancel.
 */
public class JumpEvent extends EventCancellable {
    private class_1657 player;

    public class_1657 getPlayer() {
        return player;
    }

    public JumpEvent(class_1657 initialPlayer) {
        player = initialPlayer;
    }
}

package dark.events.impl;

import dark.events.api.events.Event;

import net.minecraft.class_1268;
import net.minecraft.class_1799;
import net.minecraft.class_742;

/**
 * Player, stack and hand are all replaceable by handlers.
 */
public class ItemRendererEvent implements Event {
    private class_742 player;
    private class_1799 stack;
    private class_1268 hand;

    public class_742 getPlayer() {
        return player;
    }

    public class_1799 getStack() {
        return stack;
    }

    public class_1268 getHand() {
        return hand;
    }

    public void setPlayer(class_742 value) {
        player = value;
    }

    public void setStack(class_1799 value) {
        stack = value;
    }

    public void setHand(class_1268 value) {
        hand = value;
    }

    public ItemRendererEvent(class_742 initialPlayer, class_1799 initialStack, class_1268 initialHand) {
        player = initialPlayer;
        stack = initialStack;
        hand = initialHand;
    }
}

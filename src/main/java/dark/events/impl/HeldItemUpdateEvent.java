/*
 * Event carrying main-hand and off-hand item stacks; both have setters, so a handler can replace
 * either stack before the caller reads them back.
 */
package dark.events.impl;

import dark.events.api.events.Event;

import net.minecraft.class_1799;

public class HeldItemUpdateEvent implements Event {
    private class_1799 mainHand;
    private class_1799 offHand;

    public class_1799 getMainHand() {
        return mainHand;
    }

    public class_1799 getOffHand() {
        return offHand;
    }

    public void setMainHand(class_1799 value) {
        mainHand = value;
    }

    public void setOffHand(class_1799 value) {
        offHand = value;
    }

    public HeldItemUpdateEvent(class_1799 initialMainHand, class_1799 initialOffHand) {
        mainHand = initialMainHand;
        offHand = initialOffHand;
    }
}

/*
 * Cancellable event describing a container click: window id, slot id, button and action type. Each
 * value is writable, so handlers can change the click or cancel it before the caller uses it.
 */
package dark.events.impl;

import dark.events.api.events.callables.EventCancellable;

import net.minecraft.class_1713;

public class ClickSlotEvent extends EventCancellable {
    private int windowId;
    private int slotId;
    private int button;
    private class_1713 actionType;

    public int getWindowId() {
        return windowId;
    }

    public int getSlotId() {
        return slotId;
    }

    public int getButton() {
        return button;
    }

    public class_1713 getActionType() {
        return actionType;
    }

    public void setWindowId(int value) {
        windowId = value;
    }

    public void setSlotId(int value) {
        slotId = value;
    }

    public void setButton(int value) {
        button = value;
    }

    public void setActionType(class_1713 value) {
        actionType = value;
    }

    /**
     * Stores the four values as given, with no range checks, so negative or out-of-range ids pass
     * through unchanged.
     */
    public ClickSlotEvent(int initialWindowId, int initialSlotId, int initialButton, class_1713 initialActionType) {
        windowId = initialWindowId;
        slotId = initialSlotId;
        button = initialButton;
        actionType = initialActionType;
    }
}

/*
 * Cancellable event holding cursor X and Y deltas as floats; handlers may cancel it or rewrite
 * either delta before the caller reads them back.
 */
package dark.events.impl;

import dark.events.api.events.callables.EventCancellable;

public class MouseRotationEvent extends EventCancellable {
    /**
     * Package-private, so classes in this package can also write the deltas directly, bypassing
     * the setters.
     */
    float cursorDeltaX;
    float cursorDeltaY;

    public float getCursorDeltaX() {
        return cursorDeltaX;
    }

    public float getCursorDeltaY() {
        return cursorDeltaY;
    }

    public void setCursorDeltaX(float value) {
        cursorDeltaX = value;
    }

    public void setCursorDeltaY(float value) {
        cursorDeltaY = value;
    }

    public MouseRotationEvent(float initialCursorDeltaX, float initialCursorDeltaY) {
        cursorDeltaX = initialCursorDeltaX;
        cursorDeltaY = initialCursorDeltaY;
    }
}

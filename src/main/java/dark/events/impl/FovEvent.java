/*
 * Cancellable event with an int fov that stays 0 until a handler sets it.
 */
package dark.events.impl;

import dark.events.api.events.callables.EventCancellable;

public class FovEvent extends EventCancellable {
    private int fov;

    public int getFov() {
        return fov;
    }

    public void setFov(int value) {
        fov = value;
    }
}

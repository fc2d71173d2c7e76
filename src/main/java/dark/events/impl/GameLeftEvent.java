/*
 * Single shared event object; getInstance always returns the same instance, which holds no state.
 */
package dark.events.impl;

import dark.events.api.events.Event;

public class GameLeftEvent implements Event {
    private static final GameLeftEvent INSTANCE = new GameLeftEvent();

    public static GameLeftEvent getInstance() {
        return INSTANCE;
    }
}

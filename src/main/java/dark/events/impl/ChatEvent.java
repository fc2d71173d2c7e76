/*
 * Cancellable event holding a message string; handlers can rewrite it with setMessage or cancel it
 * entirely.
 */
package dark.events.impl;

import dark.events.api.events.callables.EventCancellable;

public class ChatEvent extends EventCancellable {
    private String message;

    public ChatEvent(String initialMessage) {
        message = initialMessage;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String value) {
        message = value;
    }
}

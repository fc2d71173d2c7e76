/*
 * Cancellable event carrying the text being tab-completed; listeners may supply suggestions
 * through setCompletions, and completions stays null until one does.
 */
package dark.events.impl;

import dark.events.api.events.callables.EventCancellable;

public class TabCompleteEvent extends EventCancellable {

    public final String prefix;
    public String[] completions;

    public TabCompleteEvent(String prefix) {
        this.prefix = prefix;
        completions = null;
    }

    public String getPrefix() {
        return prefix;
    }

    public void setCompletions(String[] completions) {
        this.completions = completions;
    }
}

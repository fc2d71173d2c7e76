/*
 * Event carrying a tick count since death; the count is fixed at construction and has no setter.
 */
package dark.events.impl;

import dark.events.api.events.Event;

public class DeathScreenEvent implements Event {
    private int ticksSinceDeath;

    public int getTicksSinceDeath() {
        return ticksSinceDeath;
    }

    public DeathScreenEvent(int initialTicksSinceDeath) {
        ticksSinceDeath = initialTicksSinceDeath;
    }
}

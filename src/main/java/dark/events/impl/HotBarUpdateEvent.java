/*
 * Cancellable event with no data beyond its cancel state.
 */
package dark.events.impl;

import dark.events.api.events.callables.EventCancellable;

public class HotBarUpdateEvent extends EventCancellable {
}

/*
 * Marker event carrying no data; listeners react only to its arrival.
 */
package dark.events.impl;

import dark.events.api.events.Event;

public class TickEvent implements Event {
}

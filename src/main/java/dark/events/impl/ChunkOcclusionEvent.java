/*
 * Hands out one shared cancellable event object instead of creating a new one per call.
 */
package dark.events.impl;

import dark.events.api.events.callables.EventCancellable;

public class ChunkOcclusionEvent extends EventCancellable {
    private static final ChunkOcclusionEvent INSTANCE = new ChunkOcclusionEvent();

    public static ChunkOcclusionEvent getInstance() {
        ChunkOcclusionEvent event = INSTANCE;
        // Clears the cancel flag left by the previous dispatch, since the same object is reused
        // every time.
        event.setCancelled(false);
        return event;
    }
}

// Stand-in for the loader API's client tick events: callbacks registered here run at the end of each client tick.
package net.fabricmc.fabric.api.client.event.lifecycle.v1;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraft.class_310;

public final class ClientTickEvents {
    public static final Event END_CLIENT_TICK = new Event();

    private ClientTickEvents() {
    }

    @FunctionalInterface
    public interface EndTick {
        void onEndTick(class_310 client);
    }

    public static final class Event {
        private final List<EndTick> callbacks = new CopyOnWriteArrayList<>();

        public void register(EndTick callback) {
            callbacks.add(callback);
        }

        /**
         * Unlike Fabric, invoker runs the callbacks itself.
         */
        public void invoker(class_310 client) {
            for (EndTick callback : callbacks) {
                callback.onEndTick(client);
            }
        }
    }
}

// Stand-in for the game class class_7225 (intermediary name): plain state, no game logic.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

public class class_7225<T> {
    private final Map<class_5321<T>, class_6880.class_6883<T>> entries = new HashMap<>();

    public Optional<class_6880.class_6883<T>> method_46746(class_5321<T> key) {
        return Optional.ofNullable(entries.get(key));
    }

    public void put(class_5321<T> key, class_6880.class_6883<T> entry) {
        entries.put(key, entry);
    }

    public static class class_7874 {
        private final Map<Object, class_7225<?>> wrappers = new HashMap<>();

        @SuppressWarnings("unchecked")
        public <T> class_7225<T> method_46762(class_5321<?> registryKey) {
            // Unknown keys get a new empty wrapper here; the game throws instead.
            return (class_7225<T>) wrappers.computeIfAbsent(registryKey, k -> new class_7225<>());
        }
    }
}

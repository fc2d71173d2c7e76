// Stand-in for the game class class_2487 (intermediary name): plain state, no game logic.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_2487 implements class_2520 {
    private final Map<String, Object> entries = new LinkedHashMap<>();

    public class_2520 method_10566(String key, class_2520 element) {
        Object previous = entries.put(key, element);
        return previous instanceof class_2520 nbt ? nbt : null;
    }

    public void method_10556(String key, boolean value) {
        entries.put(key, value);
    }

    public void method_10569(String key, int value) {
        entries.put(key, value);
    }

    public void method_10582(String key, String value) {
        entries.put(key, value);
    }

    public boolean method_68566(String key, boolean fallback) {
        // An int stored here gives the fallback, while the game reads a nonzero number as true.
        return entries.get(key) instanceof Boolean value ? value : fallback;
    }
}

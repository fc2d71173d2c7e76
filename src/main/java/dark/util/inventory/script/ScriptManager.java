package dark.util.inventory.script;

import java.util.Collections;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Supplier;

public class ScriptManager {
    private final Map<String, Script> scripts = new ConcurrentHashMap<>();

    public Optional<Script> getScript(String name) {
        if (isInvalidName(name)) return Optional.empty();
        return Optional.of(scripts.computeIfAbsent(name, key -> new Script()));
    }

    public Script replaceScript(String name, Script script) {
        if (isInvalidName(name) || script == null) {
            throw new IllegalArgumentException(messages[0]);
        }
        return scripts.put(name, script);
    }

    public boolean isScriptLoaded(String name) {
        if (isInvalidName(name)) return false;
        return scripts.containsKey(name);
    }

    public boolean isScriptEnabled(String name) {
        return !isInvalidName(name) ? getScript(name).isPresent() && getScript(name).get().isFinished() : false;
    }

    public void removeScript(String name) {
        if (!isInvalidName(name)) {
            scripts.remove(name);
        }
    }

    public void stopScript(String name) {
        if (!isInvalidName(name)) {
            scripts.computeIfPresent(name, (key, script) -> {
                script.reset();
                return script;
            });
        }
    }

    public void stopAll() {
        scripts.forEach((key, script) -> script.reset());
    }

    public void clearScripts() {
        scripts.clear();
    }

    public void startScript(String name) {
        startScriptIf(name, () -> true);
    }

    public void startScriptIf(String name, Supplier<Boolean> condition) {
        if (condition.get()) {
            if (isInvalidName(name))  {
                return;
            }
            scripts.computeIfPresent(name, (key, script) -> {
                script.tick();
                return script;
            });
        }
    }

    public void startAll() {
        scripts.values().forEach(Script::tick);
    }

    public Set<String> getScriptNames() {
        return Collections.unmodifiableSet(scripts.keySet());
    }

    public Map<String, Script> getScriptMap() {
        return Collections.unmodifiableMap(scripts);
    }

    private boolean isInvalidName(String name) {
        return name == null || name.trim().isEmpty();
    }

    // Decodes an obfuscated string in place using the given key and seed.
    private static String decryptString(char[] chars, long key, int seed0) {
        int hc = 0x74baa858 ^ seed0;
        for (int index = 0; index < chars.length; index++) {
            hc = -(hc ^ (int) key ^ ~index ^ (seed0 - index * chars.length)) * seed0 | index;
            chars[index] ^= hc;
            int shift = index & 255;
            seed0 = seed0 << shift | seed0 >>> -shift;
            key ^= shift;
        }
        return new String(chars);
    }

    private static String[] messages = new String[1];

    static {
        initStrings();
    }

    private static void initStrings() {
        messages[0] = decryptString(
                ""
                        .toCharArray(), 63406L, -1030977201);
    }
}

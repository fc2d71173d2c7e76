package dark.util.string;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import org.lwjgl.glfw.GLFW;

/**
 * Names of keyboard keys, taken from the GLFW key constants: {@code GLFW_KEY_RIGHT_SHIFT} is "right_shift",
 * {@code GLFW_KEY_A} is "a". Names are compared without case.
 */
public final class KeyHelper {
    private static final String KEY_PREFIX = "GLFW_KEY_";

    private static final Map<String, Integer> codesByName = new LinkedHashMap<>();
    private static final Map<Integer, String> namesByCode = new LinkedHashMap<>();

    static {
        for (Field field : GLFW.class.getFields()) {
            int modifiers = field.getModifiers();
            if (field.getType() != int.class || !Modifier.isStatic(modifiers) || !field.getName().startsWith(KEY_PREFIX)) {
                continue;
            }
            try {
                int code = field.getInt(null);
                if (namesByCode.containsKey(code)) {
                    continue; // an alias such as GLFW_KEY_LAST: the key already has its own name
                }
                String name = field.getName().substring(KEY_PREFIX.length()).toLowerCase(Locale.ROOT);
                codesByName.putIfAbsent(name, code);
                namesByCode.put(code, name);
            } catch (IllegalAccessException | RuntimeException ignored) {
            } catch (LinkageError e) {
                break; // GLFW could not be loaded: no key names
            }
        }
    }

    private KeyHelper() {
    }

    /**
     * @return the GLFW key code of the named key, or -1 when no key has that name
     */
    public static int getKeyCode(String name) {
        if (name == null) return -1;
        Integer code = codesByName.get(name.trim().toLowerCase(Locale.ROOT));
        return code == null || code == GLFW.GLFW_KEY_UNKNOWN ? -1 : code;
    }

    /**
     * @return the name of the key code; an unknown or unset code gives the name of {@code GLFW_KEY_UNKNOWN}
     */
    public static String getKeyName(int code) {
        String name = namesByCode.get(code);
        if (name == null) {
            name = namesByCode.get(GLFW.GLFW_KEY_UNKNOWN);
        }
        return name == null ? Integer.toString(code) : name;
    }

    /** The names of all keys that can be bound. */
    public static String[] getAllKeyNames() {
        return codesByName.entrySet().stream()
                .filter(entry -> entry.getValue() != GLFW.GLFW_KEY_UNKNOWN)
                .map(Map.Entry::getKey)
                .toArray(String[]::new);
    }
}

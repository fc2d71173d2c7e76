package dark.util.string;

/**
 * Small text helpers.
 */
public final class StringHelper {

    private StringHelper() {
    }

    public static boolean isNullOrEmpty(String text) {
        return text == null || text.isEmpty();
    }

    /** The text with its first letter in upper case. */
    public static String capitalize(String text) {
        if (isNullOrEmpty(text)) return text;
        return Character.toUpperCase(text.charAt(0)) + text.substring(1);
    }

    /** The text joined from {@code parts[from..]} with single spaces. */
    public static String join(String[] parts, int from) {
        StringBuilder builder = new StringBuilder();
        for (int i = Math.max(0, from); i < parts.length; i++) {
            if (builder.length() > 0) builder.append(' ');
            builder.append(parts[i]);
        }
        return builder.toString();
    }
}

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

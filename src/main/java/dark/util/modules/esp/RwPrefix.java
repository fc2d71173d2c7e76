package dark.util.modules.esp;

/**
 * Donor prefixes on the server are drawn with glyphs from the Unicode private use area (U+E000..U+F8FF),
 * which its resource pack maps to images.
 */
public final class RwPrefix {

    private RwPrefix() {
    }

    /** Whether the character is one of the server's prefix glyphs. */
    public static boolean isPrefixChar(char c) {
        return Character.getType(c) == Character.PRIVATE_USE;
    }

    /**
     * Same test as isPrefixChar. It takes a single char, so supplementary private-use planes never
     * match.
     */
    public static boolean checkChar(char c) {
        return isPrefixChar(c);
    }
}

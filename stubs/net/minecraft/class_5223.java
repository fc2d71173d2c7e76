// Stand-in for the game class class_5223 (intermediary name): plain state, no game logic.
package net.minecraft;

public class class_5223 {
    // Hands each code point of the text, from startIndex, to the visitor; stops when it says so.
    public static boolean method_27473(String text, int startIndex, class_2583 startingStyle, class_2583 resetStyle, class_5224 visitor) {
        for (int i = startIndex; i < text.length(); ) {
            int codePoint = text.codePointAt(i);
            // Unlike the game, § codes pass through.
            if (!visitor.accept(i, startingStyle, codePoint)) {
                return false;
            }
            i += Character.charCount(codePoint);
        }
        return true;
    }
}

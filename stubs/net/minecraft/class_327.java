// Stand-in for the game class class_327 (intermediary name): plain state, no game logic.
package net.minecraft;

public class class_327 {
    public int method_1727(String text) {
        if (text == null) {
            return 0;
        }
        // The width comes from the characters the text visitor hands out, 6 pixels each.
        int[] count = {0};
        class_5223.method_27473(text, 0, class_2583.field_24360, class_2583.field_24360, (index, style, codePoint) -> {
            count[0]++;
            return true;
        });
        return count[0] * 6;
    }
}

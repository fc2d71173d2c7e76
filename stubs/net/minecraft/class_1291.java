// Stand-in for the game class class_1291 (intermediary name): plain state, no game logic.
package net.minecraft;

public class class_1291 {
    private final String translationKey;

    public class_1291(String translationKey) {
        this.translationKey = translationKey;
    }

    // The game's name is the translation of the key; the stand-in has no language files, and a key with no
    // translation shows as itself.
    public class_2561 method_5560() {
        return class_2561.method_43470(translationKey);
    }
}

// Stand-in for the game's command library class (com.mojang.brigadier): plain state.
package com.mojang.brigadier.suggestion;

import com.mojang.brigadier.context.StringRange;

public class Suggestion {
    private final String text;

    /**
     * The range is dropped; Brigadier's keeps it.
     */
    public Suggestion(StringRange range, String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}

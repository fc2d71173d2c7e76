// Stand-in for the game's command library class (com.mojang.brigadier): plain state.
package com.mojang.brigadier.context;

public class StringRange {
    /**
     * start and end are dropped, unlike Brigadier's.
     */
    public StringRange(int start, int end) {
    }

    public static StringRange between(int start, int end) {
        return new StringRange(start, end);
    }
}

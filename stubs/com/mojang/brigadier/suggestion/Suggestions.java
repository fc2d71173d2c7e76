// Stand-in for the game's command library class (com.mojang.brigadier): plain state.
package com.mojang.brigadier.suggestion;

import com.mojang.brigadier.context.StringRange;

import java.util.List;
import java.util.concurrent.CompletableFuture;

public class Suggestions {
    private static final Suggestions EMPTY = new Suggestions(StringRange.between(0, 0), List.of());

    private final List<Suggestion> suggestions;

    /**
     * The range is dropped here, so this stub has no getRange, unlike the library's class.
     */
    public Suggestions(StringRange range, List<Suggestion> suggestions) {
        this.suggestions = suggestions;
    }

    public List<Suggestion> getList() {
        return suggestions;
    }

    public boolean isEmpty() {
        return suggestions.isEmpty();
    }

    public static CompletableFuture<Suggestions> empty() {
        return CompletableFuture.completedFuture(EMPTY);
    }
}

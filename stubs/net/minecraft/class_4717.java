// Stand-in for the game class class_4717 (intermediary name): plain state, no game logic.
package net.minecraft;

import com.mojang.brigadier.suggestion.Suggestion;
import com.mojang.brigadier.suggestion.Suggestions;

import java.util.concurrent.CompletableFuture;

public class class_4717 {
    final class_342 field_21599;
    private CompletableFuture<Suggestions> field_21611;

    public class_4717(class_310 client, class_437 owner, class_342 textField, class_327 textRenderer,
            boolean slashOptional, boolean suggestingWhenEmpty, int inWindowIndexOffset, int maxSuggestionSize,
            boolean chatScreenSized, int color) {
        this.field_21599 = textField;
    }

    // Refresh: the game parses the line as a game command and suggests its arguments; the stand-in
    // knows no game commands, so it has nothing to suggest.
    public void method_23934() {
        this.field_21611 = null;
    }

    // Shows the pending suggestions in the window under the chat line.
    public void method_23920(boolean narrateFirstSuggestion) {
        if (field_21611 == null || !field_21611.isDone()) return;
        Suggestions suggestions = field_21611.join();
        if (!suggestions.isEmpty()) {
            // Printed to standard output here, where the game opens a suggestion window.
            System.out.println("[suggestions] " + String.join(", ", suggestions.getList().stream().map(Suggestion::getText).toList()));
        }
    }
}

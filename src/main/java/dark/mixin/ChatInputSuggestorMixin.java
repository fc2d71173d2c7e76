package dark.mixin;

import com.mojang.brigadier.context.StringRange;
import com.mojang.brigadier.suggestion.Suggestion;
import com.mojang.brigadier.suggestion.Suggestions;

import dark.events.api.EventManager;
import dark.events.impl.TabCompleteEvent;

import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Stream;

import net.minecraft.class_342;
import net.minecraft.class_4717;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Posts {@link TabCompleteEvent} with the chat text before the cursor each time the chat line's
 * suggestions are refreshed; completions a handler gives replace the game's own suggestions for the
 * last word.
 */
@Mixin(class_4717.class)
public abstract class ChatInputSuggestorMixin {

    @Final
    @Shadow
    class_342 field_21599;

    @Shadow
    private CompletableFuture<Suggestions> field_21611;

    @Shadow
    public abstract void method_23920(boolean narrateFirstSuggestion);

    @Inject(method = "method_23934", at = @At("HEAD"), cancellable = true)
    private void onRefresh(CallbackInfo ci) {
        String text = field_21599.method_1882();
        String prefix = text.substring(0, Math.min(text.length(), field_21599.method_1881()));

        TabCompleteEvent event = new TabCompleteEvent(prefix);
        EventManager.post(event);

        if (event.isCancelled()) {
            ci.cancel();
            return;
        }
        if (event.completions != null) {
            ci.cancel();
            if (event.completions.length == 0) {
                field_21611 = Suggestions.empty();
            } else {
                StringRange range = StringRange.between(prefix.lastIndexOf(' ') + 1, prefix.length());
                List<Suggestion> suggestions = Stream.of(event.completions)
                        .map(completion -> new Suggestion(range, completion))
                        .toList();
                field_21611 = CompletableFuture.completedFuture(new Suggestions(range, suggestions));
            }
            method_23920(true);
        }
    }
}

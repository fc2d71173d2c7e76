package dark.mixin;

import dark.events.api.EventManager;
import dark.events.api.events.render.TextFactoryEvent;

import net.minecraft.class_5223;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Mixin(class_5223.class)
public abstract class TextVisitFactoryMixin {
    // Every text drawn passes here: handlers may rewrite it (e.g. hide names).
    @ModifyVariable(method = "method_27473", at = @At("HEAD"), argsOnly = true, ordinal = 0)
    private static String onVisitFormatted(String text) {
        TextFactoryEvent event = new TextFactoryEvent(text);
        EventManager.post(event);
        return event.getText();
    }
}

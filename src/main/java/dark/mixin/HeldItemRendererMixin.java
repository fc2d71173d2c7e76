package dark.mixin;

import dark.events.api.EventManager;
import dark.events.impl.GlassHandsRenderEvent;
import dark.events.impl.GlassHandsRenderEvent$Phase;

import net.minecraft.class_4587;
import net.minecraft.class_746;
import net.minecraft.class_759;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_759.class)
public abstract class HeldItemRendererMixin {
    // Around the first-person hands: PRE may cancel the game's hands, POST follows them.
    @Inject(method = "method_22976", at = @At("HEAD"), cancellable = true)
    private void onRenderHandsPre(float tickDelta, class_4587 matrices, class_746 player, int light, CallbackInfo ci) {
        GlassHandsRenderEvent event = new GlassHandsRenderEvent(GlassHandsRenderEvent$Phase.PRE, matrices, tickDelta);
        EventManager.post(event);
        if (event.isCancelled()) {
            ci.cancel();
        }
    }

    @Inject(method = "method_22976", at = @At("TAIL"))
    private void onRenderHandsPost(float tickDelta, class_4587 matrices, class_746 player, int light, CallbackInfo ci) {
        EventManager.post(new GlassHandsRenderEvent(GlassHandsRenderEvent$Phase.POST, matrices, tickDelta));
    }
}

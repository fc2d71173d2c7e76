package dark.mixin;

import dark.events.api.EventManager;
import dark.events.impl.GlassHandsRenderEvent;
import dark.events.impl.GlassHandsRenderEvent$Phase;
import dark.events.impl.HandOffsetEvent;

import net.minecraft.class_1268;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_4587;
import net.minecraft.class_746;
import net.minecraft.class_759;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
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

    // A held item about to be drawn: scaled by the handlers' scale; a cancel skips the item.
    @Redirect(method = "method_3228", at = @At(value = "INVOKE",
            target = "Lnet/minecraft/class_759;method_3233(Lnet/minecraft/class_1309;Lnet/minecraft/class_1799;Lnet/minecraft/class_1268;Lnet/minecraft/class_4587;I)V"))
    private void onRenderItem(class_759 renderer, class_1309 entity, class_1799 stack, class_1268 hand, class_4587 matrices, int light) {
        HandOffsetEvent event = new HandOffsetEvent(matrices, stack, hand);
        EventManager.post(event);
        if (event.isCancelled()) {
            return;
        }
        float scale = event.getScale();
        if (scale != 1.0F) {
            event.getMatrices().method_22905(scale, scale, scale);
        }
        renderer.method_3233(entity, event.getStack(), event.getHand(), event.getMatrices(), light);
    }
}

package dark.mixin;

import dark.events.api.EventManager;
import dark.events.impl.SwingDurationEvent;

import net.minecraft.class_1309;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1309.class)
public abstract class LivingEntityMixin {
    // The hand swing's length in ticks: handlers may change it; a cancel keeps the game's.
    @Inject(method = "method_6028", at = @At("RETURN"), cancellable = true)
    private void onSwingDuration(CallbackInfoReturnable<Integer> cir) {
        SwingDurationEvent event = new SwingDurationEvent();
        event.setAnimation(cir.getReturnValueI());
        EventManager.post(event);
        if (!event.isCancelled()) {
            cir.setReturnValue(Math.max(1, Math.round(event.getAnimation())));
        }
    }
}

package dark.mixin;

import dark.events.api.EventManager;
import dark.events.impl.PushEvent;
import dark.events.impl.PushEvent$Type;

import net.minecraft.class_1657;
import net.minecraft.class_746;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1657.class)
public abstract class PlayerEntityMixin {
    // Whether water carries the player: a cancel says it does not.
    @Inject(method = "method_5675", at = @At("HEAD"), cancellable = true)
    private void onPushedByFluids(CallbackInfoReturnable<Boolean> cir) {
        if ((Object) this instanceof class_746) {
            PushEvent event = new PushEvent(PushEvent$Type.WATER);
            EventManager.post(event);
            if (event.isCancelled()) {
                cir.setReturnValue(false);
            }
        }
    }
}

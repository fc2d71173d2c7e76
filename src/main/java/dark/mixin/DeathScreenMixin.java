package dark.mixin;

import dark.events.api.EventManager;
import dark.events.impl.DeathScreenEvent;

import net.minecraft.class_418;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_418.class)
public abstract class DeathScreenMixin {
    @Shadow
    private int field_2451;

    // Each tick of the death screen, with the ticks since death.
    @Inject(method = "method_25393", at = @At("TAIL"))
    private void onTick(CallbackInfo ci) {
        EventManager.post(new DeathScreenEvent(field_2451));
    }
}

package dark.mixin;

import dark.events.api.EventManager;
import dark.events.impl.HandledScreenEvent;

import net.minecraft.class_1735;
import net.minecraft.class_332;
import net.minecraft.class_465;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_465.class)
public abstract class HandledScreenMixin {
    @Shadow
    protected class_1735 field_2787;

    // Each frame of a container screen: the slot under the mouse (null if none).
    @Inject(method = "method_25394", at = @At("TAIL"))
    private void onRender(class_332 context, int mouseX, int mouseY, float deltaTicks, CallbackInfo ci) {
        EventManager.post(new HandledScreenEvent(field_2787));
    }
}

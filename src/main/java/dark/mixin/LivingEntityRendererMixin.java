package dark.mixin;

import dark.events.api.EventManager;
import dark.events.impl.EntityColorEvent;

import net.minecraft.class_922;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyArg;

@Mixin(class_922.class)
public abstract class LivingEntityRendererMixin {
    // The colour the model is drawn with (alpha included): handlers may replace it.
    @ModifyArg(method = "method_3926(Lnet/minecraft/class_10042;Lnet/minecraft/class_4587;Lnet/minecraft/class_11659;Lnet/minecraft/class_12075;)V",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/class_922;renderModel(Lnet/minecraft/class_4587;I)V"), index = 1)
    private int onModelColor(int color) {
        EntityColorEvent event = new EntityColorEvent(color);
        EventManager.post(event);
        return event.getColor();
    }
}

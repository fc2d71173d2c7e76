package dark.mixin;

import dark.events.api.EventManager;
import dark.events.impl.ChunkOcclusionEvent;

import net.minecraft.class_2338;
import net.minecraft.class_852;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_852.class)
public abstract class ChunkOcclusionDataBuilderMixin {
    // A block marked closed hides what is behind it: a cancel leaves it open (everything drawn).
    @Inject(method = "method_3682", at = @At("HEAD"), cancellable = true)
    private void onMarkClosed(class_2338 pos, CallbackInfo ci) {
        ChunkOcclusionEvent event = ChunkOcclusionEvent.getInstance();
        EventManager.post(event);
        if (event.isCancelled()) {
            ci.cancel();
        }
    }
}

/*
 * Hooks three points of class_638 to feed the client's event bus and the Ambience module. After
 * construction it posts a WorldLoadEvent. At the head of method_53875 it posts an
 * EntitySpawnEvent, and a cancelled event stops the original call. At the head of method_29090 it
 * writes the Ambience time instead of letting the original run. Each hook reads module or event
 * state at call time, so no call order between them is required.
 */
package dark.mixin;

import dark.IMinecraft;
import dark.events.api.EventManager;
import dark.events.impl.EntitySpawnEvent;
import dark.events.impl.WorldLoadEvent;
import dark.modules.impl.render.Ambience;
import dark.util.string.PlayerInteractionHelper;

import net.minecraft.class_1297;
import net.minecraft.class_638;
import net.minecraft.class_638$class_5271;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_638.class)
public class ClientWorldMixin implements IMinecraft {

    /**
     * Shadow of the target's final field; onAmbienceUpdate writes the animated time straight into
     * it.
     */
    @Shadow
    @Final
    private class_638$class_5271 field_24430;

    @Inject(at = @At("RETURN"), method = "<init>")
    public void onWorldInit(CallbackInfo callback) {
        EventManager.post(new WorldLoadEvent());
    }

    @Inject(at = @At("HEAD"), method = "method_53875", cancellable = true)
    public void onEntitySpawn(class_1297 entity, CallbackInfo callback) {
        // While the helper reports no loaded world, no event is posted and the original method
        // proceeds unchanged.
        if (PlayerInteractionHelper.isWorldNotLoaded()) {
            return;
        }
        EntitySpawnEvent event = new EntitySpawnEvent(entity);
        EventManager.post(event);
        // A cancellation by any listener keeps the original method from running for this entity.
        if (event.isCancelled()) {
            callback.cancel();
        }
    }

    @Inject(method = "method_29090", at = @At("HEAD"), cancellable = true)
    private void onAmbienceUpdate(CallbackInfo ci) {
        Ambience ambience = Ambience.getInstance();
        // With Ambience missing or disabled the original update runs. Otherwise the time is
        // written and the original is cancelled so it cannot overwrite that value.
        if (ambience != null && ambience.isEnabled()) {
            field_24430.method_165(ambience.getAnimatedTime());
            ci.cancel();
        }
    }
}

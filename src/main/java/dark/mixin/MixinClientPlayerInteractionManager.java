/*
 * Posts events at HEAD of two class_636 methods. method_2918 raises an InteractEntityEvent, which
 * can cancel the call, and an AttackEvent, which cannot. method_2906 raises a ClickSlotEvent
 * carrying its sync id, slot, button and action type, which can cancel the call. A cancelled event
 * stops the original method from running at all.
 */
package dark.mixin;

import dark.events.api.EventManager;
import dark.events.impl.AttackEvent;
import dark.events.impl.ClickSlotEvent;
import dark.events.impl.InteractEntityEvent;

import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1713;
import net.minecraft.class_636;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_636.class)
public class MixinClientPlayerInteractionManager {

    @Inject(at = @At("HEAD"), method = "method_2918", cancellable = true)
    public void onInteractEntity(class_1657 player, class_1297 entity, CallbackInfo ci) {
        InteractEntityEvent event = new InteractEntityEvent(entity);
        EventManager.post(event);
        if (event.isCancelled()) {
            ci.cancel();
        }
    }

    /**
     * The hook is not cancellable, so AttackEvent listeners can see the call but cannot stop it.
     */
    @Inject(at = @At("HEAD"), method = "method_2918")
    private void onAttackEntity(class_1657 player, class_1297 target, CallbackInfo ci) {
        EventManager.post(new AttackEvent(target));
    }

    @Inject(at = @At("HEAD"), method = "method_2906", cancellable = true)
    public void onClickSlot(int syncId, int slotId, int button, class_1713 actionType, class_1657 player, CallbackInfo ci) {
        ClickSlotEvent event = new ClickSlotEvent(syncId, slotId, button, actionType);
        EventManager.post(event);
        if (event.isCancelled()) {
            ci.cancel();
        }
    }
}

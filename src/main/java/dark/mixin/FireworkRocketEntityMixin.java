package dark.mixin;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import dark.events.api.EventManager;
import dark.events.impl.FireworkEvent;

import net.minecraft.class_1309;
import net.minecraft.class_1671;
import net.minecraft.class_243;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(class_1671.class)
public abstract class FireworkRocketEntityMixin {
    // The rocket's boost of its gliding shooter: the event carries the shooter's velocity; a
    // handler that replaces it sets the velocity the shooter gets instead of the game's boost.
    @WrapOperation(method = "method_5773", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_1309;method_18799(Lnet/minecraft/class_243;)V"))
    private void onBoost(class_1309 shooter, class_243 boosted, Operation<Void> original) {
        class_243 velocity = shooter.method_18798();
        FireworkEvent event = new FireworkEvent(velocity);
        EventManager.post(event);
        original.call(shooter, event.getVector() != velocity && event.getVector() != null ? event.getVector() : boosted);
    }
}

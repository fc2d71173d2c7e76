package dark.mixin;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import dark.events.api.EventManager;
import dark.events.impl.BoundingBoxControlEvent;
import dark.events.impl.PlayerCollisionEvent;
import dark.events.impl.PlayerVelocityStrafeEvent;
import dark.events.impl.PushEvent;
import dark.events.impl.PushEvent$Type;

import net.minecraft.class_1297;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_746;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1297.class)
public abstract class EntityMixin {
    // Entities pushing each other apart: when the player is one of them, a cancel stops the push.
    @Inject(method = "method_5697", at = @At("HEAD"), cancellable = true)
    private void onPushAwayFrom(class_1297 entity, CallbackInfo ci) {
        if ((Object) this instanceof class_746 || entity instanceof class_746) {
            PushEvent event = new PushEvent(PushEvent$Type.COLLISION);
            EventManager.post(event);
            if (event.isCancelled()) {
                ci.cancel();
            }
        }
    }

    // The player's input turned into velocity: handlers may replace the velocity that gets added.
    @WrapOperation(method = "method_5724", at = @At(value = "INVOKE",
            target = "Lnet/minecraft/class_1297;method_18795(Lnet/minecraft/class_243;FF)Lnet/minecraft/class_243;"))
    private class_243 onStrafe(class_243 movementInput, float speed, float yaw, Operation<class_243> original) {
        class_243 velocity = original.call(movementInput, speed, yaw);
        if (!((Object) this instanceof class_746)) {
            return velocity;
        }
        PlayerVelocityStrafeEvent event = new PlayerVelocityStrafeEvent(movementInput, speed, yaw, velocity);
        EventManager.post(event);
        return event.getVelocity();
    }

    // Every box asked for goes through the handlers, which may replace it.
    @Inject(method = "method_5829", at = @At("RETURN"), cancellable = true)
    private void onBoundingBox(CallbackInfoReturnable<class_238> cir) {
        BoundingBoxControlEvent event = new BoundingBoxControlEvent(cir.getReturnValue(), (class_1297) (Object) this);
        EventManager.post(event);
        cir.setReturnValue(event.getBox());
    }

    // A slowing block (berry bush, powder snow) catching the player: a cancel leaves it unslowed.
    @Inject(method = "method_5844", at = @At("HEAD"), cancellable = true)
    private void onSlowMovement(class_2680 state, class_243 multiplier, CallbackInfo ci) {
        if ((Object) this instanceof class_746) {
            PlayerCollisionEvent event = new PlayerCollisionEvent(state.method_26204());
            EventManager.post(event);
            if (event.isCancelled()) {
                ci.cancel();
            }
        }
    }
}

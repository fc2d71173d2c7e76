package dark.mixin;

import com.llamalad7.mixinextras.injector.ModifyExpressionValue;
import dark.events.api.EventManager;
import dark.events.impl.MoveEvent;
import dark.events.impl.PushEvent;
import dark.events.impl.PushEvent$Type;
import dark.modules.impl.combat.aura.AngleConnection;

import net.minecraft.class_1313;
import net.minecraft.class_243;
import net.minecraft.class_746;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyVariable;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_746.class)
public abstract class ClientPlayerEntityMixin {
    // The player's move: handlers may replace the offset it moves by.
    @ModifyVariable(method = "method_5784", at = @At("HEAD"), argsOnly = true)
    private class_243 onMove(class_243 movement, class_1313 type) {
        MoveEvent event = new MoveEvent(movement);
        EventManager.post(event);
        return event.getMovement();
    }

    // Being pushed out of a block: a cancel keeps the player where it is.
    @Inject(method = "method_30673", at = @At("HEAD"), cancellable = true)
    private void onPushOutOfBlocks(double x, double z, CallbackInfo ci) {
        PushEvent event = new PushEvent(PushEvent$Type.BLOCK);
        EventManager.post(event);
        if (event.isCancelled()) {
            ci.cancel();
        }
    }

    // The look sent to the server is the rotation manager's aim while it has one.
    @ModifyExpressionValue(method = "method_3136", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_746;method_36454()F"))
    private float sendAimYaw(float yaw) {
        return AngleConnection.INSTANCE.getCurrentAngle() != null ? AngleConnection.INSTANCE.getCurrentAngle().getYaw() : yaw;
    }

    @ModifyExpressionValue(method = "method_3136", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_746;method_36455()F"))
    private float sendAimPitch(float pitch) {
        return AngleConnection.INSTANCE.getCurrentAngle() != null ? AngleConnection.INSTANCE.getCurrentAngle().getPitch() : pitch;
    }
}

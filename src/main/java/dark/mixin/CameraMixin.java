package dark.mixin;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import dark.events.api.EventManager;
import dark.events.impl.CameraEvent;
import dark.events.impl.CameraPositionEvent;
import dark.modules.impl.combat.aura.Angle;

import net.minecraft.class_1297;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_4184;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyArg;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_4184.class)
public abstract class CameraMixin {
    @Unique
    private CameraEvent cameraEvent;

    // The frame's camera angle: a cancel puts the camera at the handler's angle instead of the entity's.
    @WrapOperation(method = "method_19321", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_4184;method_19325(FF)V", ordinal = 0))
    private void onRotation(class_4184 camera, float yaw, float pitch, Operation<Void> original) {
        cameraEvent = new CameraEvent(false, 4.0F, new Angle(yaw, pitch));
        EventManager.post(cameraEvent);
        if (cameraEvent.isCancelled() && cameraEvent.getAngle() != null) {
            original.call(camera, cameraEvent.getAngle().getYaw(), cameraEvent.getAngle().getPitch());
        } else {
            original.call(camera, yaw, pitch);
        }
    }

    // The camera position: handlers may replace it.
    @WrapOperation(method = "method_19321", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_4184;method_19322(Lnet/minecraft/class_243;)V"))
    private void onPosition(class_4184 camera, class_243 pos, Operation<Void> original) {
        CameraPositionEvent event = new CameraPositionEvent(pos);
        EventManager.post(event);
        original.call(camera, event.getPos());
    }

    // Third person: the distance behind the player is the handlers' one.
    @ModifyArg(method = "method_19321", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_4184;method_19318(F)F"))
    private float onDistance(float distance) {
        return cameraEvent != null ? cameraEvent.getDistance() : distance;
    }

    // With camera clip on, walls do not pull the camera in.
    @Inject(method = "method_19318", at = @At("HEAD"), cancellable = true)
    private void onClipToSpace(float distance, CallbackInfoReturnable<Float> cir) {
        if (cameraEvent != null && cameraEvent.isCameraClip()) {
            cir.setReturnValue(distance);
        }
    }

    @Inject(method = "method_19321", at = @At("TAIL"))
    private void onUpdateEnd(class_1937 area, class_1297 focusedEntity, boolean thirdPerson, boolean inverseView, float tickDelta, CallbackInfo ci) {
        cameraEvent = null;
    }
}

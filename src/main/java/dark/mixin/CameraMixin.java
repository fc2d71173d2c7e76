package dark.mixin;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import dark.events.api.EventManager;
import dark.events.impl.CameraEvent;
import dark.events.impl.CameraPositionEvent;
import dark.modules.impl.combat.aura.Angle;

import net.minecraft.class_243;
import net.minecraft.class_4184;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(class_4184.class)
public abstract class CameraMixin {
    // The frame's camera angle: a cancel puts the camera at the handler's angle instead of the entity's.
    @WrapOperation(method = "method_19321", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_4184;method_19325(FF)V", ordinal = 0))
    private void onRotation(class_4184 camera, float yaw, float pitch, Operation<Void> original) {
        CameraEvent cameraEvent = new CameraEvent(false, 4.0F, new Angle(yaw, pitch));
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
}

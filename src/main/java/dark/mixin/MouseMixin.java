package dark.mixin;

import dark.events.api.EventManager;
import dark.events.impl.HotBarScrollEvent;
import dark.events.impl.KeyEvent;
import dark.events.impl.MouseRotationEvent;

import net.minecraft.class_11910;
import net.minecraft.class_310;
import net.minecraft.class_312;
import net.minecraft.class_3675;
import net.minecraft.class_746;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_312.class)
public abstract class MouseMixin {
    // A mouse button goes to the binds as a key of the mouse type.
    @Inject(method = "method_1601", at = @At("HEAD"))
    private void onMouseButton(long window, class_11910 input, int action, CallbackInfo ci) {
        class_310 client = class_310.method_1551();
        if (client != null && window == client.method_22683().method_4490()) {
            EventManager.post(new KeyEvent(client.field_1755, class_3675.class_307.field_1672, input.comp_4801(), action));
        }
    }

    // The wheel in game (no screen open): a cancel keeps the hotbar slot.
    @Inject(method = "method_1598", at = @At("HEAD"), cancellable = true)
    private void onMouseScroll(long window, double horizontal, double vertical, CallbackInfo ci) {
        class_310 client = class_310.method_1551();
        if (client != null && client.field_1755 == null && client.field_1724 != null) {
            HotBarScrollEvent event = new HotBarScrollEvent(horizontal, vertical);
            EventManager.post(event);
            if (event.isCancelled()) {
                ci.cancel();
            }
        }
    }

    // The look change from the mouse: handlers may change the deltas; a cancel keeps the player's view.
    @Redirect(method = "method_1606", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_746;method_5872(DD)V"))
    private void onLook(class_746 player, double cursorDeltaX, double cursorDeltaY) {
        MouseRotationEvent event = new MouseRotationEvent((float) cursorDeltaX, (float) cursorDeltaY);
        EventManager.post(event);
        if (!event.isCancelled()) {
            player.method_5872(event.getCursorDeltaX(), event.getCursorDeltaY());
        }
    }
}

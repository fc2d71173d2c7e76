package dark.mixin;

import dark.events.api.EventManager;
import dark.events.impl.KeyEvent;
import dark.screens.clickgui.ClickGui;
import dark.util.config.impl.bind.BindConfig;

import net.minecraft.class_11908;
import net.minecraft.class_309;
import net.minecraft.class_310;
import net.minecraft.class_3675;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_309.class)
public class KeyboardMixin {
    @Final
    @Shadow
    private class_310 field_1678;

    @Inject(method = "method_1466", at = @At("HEAD"))
    private void onKey(long window, int action, class_11908 keyInput, CallbackInfo ci) {
        if (keyInput.comp_4795() != -1) {
            if (window == field_1678.method_22683().method_4490()) {
                if (action == 0 && keyInput.comp_4795() == BindConfig.getInstance().getBindKey() && isInGame()) {
                    ClickGui.INSTANCE.openGui();
                }

                EventManager.post(new KeyEvent(field_1678.field_1755, class_3675.class_307.field_1668, keyInput.comp_4795(), action));
            }
        }
    }

    private boolean isInGame() {
        if (field_1678.field_1687 == null) return false;
        if (field_1678.field_1724 == null) return false;
        if (field_1678.field_1755 != null) return false;
        return true;
    }
}

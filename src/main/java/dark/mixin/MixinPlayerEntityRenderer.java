package dark.mixin;

import dark.modules.impl.render.Esp;
import dark.modules.impl.render.chinahat.ChinaHatFeatureRenderer;

import net.minecraft.class_10055;
import net.minecraft.class_1007;
import net.minecraft.class_11659;
import net.minecraft.class_11890;
import net.minecraft.class_12075;
import net.minecraft.class_4587;
import net.minecraft.class_5617;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1007.class)
public class MixinPlayerEntityRenderer {

    // Adiciona o renderizador customizado do chapéu ao handler de layer
    @Inject(method = "<init>", at = @At("TAIL"))
    private void addChinaHat(class_5617.class_5618 context, boolean slim, CallbackInfo ci) {
        class_1007 self = (class_1007)(Object)this;
        self.method_4046(new ChinaHatFeatureRenderer(self));
    }

    /**
     * Cancela a renderização quando o ESP está ativo
     */
    @Inject(method = "method_4213", at = @At("HEAD"), cancellable = true)
    private void cancelRender(class_10055 renderState, class_4587 matrices, class_11659 queue, class_12075 cameraState, CallbackInfo ci) {
        Esp espModule = Esp.getInstance();
        if (!espModule.isEnabled()) return;
        ci.cancel();
    }

    /**
     * Limpa os dados de nome do estado de renderização quando o ESP está ativo
     */
    @Inject(method = "method_62604", at = @At("TAIL"))
    private void clearNameplateState(class_11890 player, class_10055 renderState, float partialTicks, CallbackInfo ci) {
        Esp espModule = Esp.getInstance();
        if (!espModule.isEnabled()) return;
        renderState.field_53525 = null;
        renderState.field_53337 = null;
    }
}

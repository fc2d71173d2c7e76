package dark.mixin;

import dark.modules.impl.render.NoRender;

import net.minecraft.class_1058;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_4603;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_4603.class)
public class InGameOverlayRendererMixin {
    private static String[] strings = new String[2];

    static {
        initStrings();
    }

    @Inject(method = "method_23070", at = @At("HEAD"), cancellable = true)
    private static void cancelFirstOverlayRender(class_4587 matrices, class_4597 vertexConsumers, class_1058 sprite, CallbackInfo ci) {
        NoRender noRender = NoRender.getInstance();
        if (noRender.isEnabled() && noRender.modeSetting.isSelected(strings[0])) {
            ci.cancel();
        }
    }


    @Inject(method = "method_23068", at = @At("HEAD"), cancellable = true)
    private static void cancelSecondOverlayRender(class_1058 sprite, class_4587 matrices, class_4597 vertexConsumers, CallbackInfo ci) {
        NoRender noRender = NoRender.getInstance();
        if (noRender.isEnabled() && noRender.modeSetting.isSelected(strings[1])) {
            ci.cancel();
        }
    }

    // Decodes an obfuscated string constant.
    private static String decodeString(char[] chars, long key, int seed) {
        int state = 0x796b9ccd ^ seed;
        for (int index = 0; index < chars.length; index++) {
            state = -(state ^ (int) key ^ ~index ^ seed - index * chars.length) * seed | index;
            chars[index] ^= state;
            int shift = index & 0xff;
            seed = seed << shift | seed >>> -shift;
            key ^= (long) shift;
        }
        return new String(chars);
    }

    private static void initStrings() {
        strings[0] = decodeString("".toCharArray(), 71862L, -78804961);
        strings[1] = decodeString("".toCharArray(), 93578L, 803222569);
    }
}

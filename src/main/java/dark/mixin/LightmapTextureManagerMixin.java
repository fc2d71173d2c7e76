/*
 * Changes two results inside class_765. The redirect swaps the second Double.floatValue call in
 * method_3313 for a fixed 200 whenever the FullBright module is enabled. The inject makes
 * method_42596 return 0 when NoRender is enabled in the mode named by decodedStrings[0]. The
 * static block fills that slot when the class loads, before either hook can read it.
 */
package dark.mixin;

import dark.Initialization;
import dark.modules.impl.render.FullBright;
import dark.modules.impl.render.NoRender;

import net.minecraft.class_765;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_765.class)
public class LightmapTextureManagerMixin {
    private static String[] decodedStrings = new String[1];

    static {
        initStrings();
    }

    /**
     * ordinal = 1 picks the second floatValue call, counting from zero. Other calls in method_3313
     * keep their normal values.
     */
    @Redirect(method = "method_3313", at = @At(value = "INVOKE", target = "Ljava/lang/Double;floatValue()F", ordinal = 1))
    private float redirectLightmapBrightness(Double brightness) {
        if (Initialization.getInstance().getManager().getModules().getModule(FullBright.class).isEnabled()) {
            return 200.0F;
        }
        return brightness.floatValue();
    }

    @Inject(method = "method_42596", at = @At("HEAD"), cancellable = true)
    private void suppressDarknessEffect(CallbackInfoReturnable<Float> callback) {
        NoRender noRender = NoRender.getInstance();
        // When NoRender is null, disabled or in another mode, the callback is left alone and
        // method_42596 runs its own body.
        if (noRender != null && noRender.isEnabled() &&
                noRender.modeSetting.isMode(decodedStrings[0])) {
            callback.setReturnValue(0.0F);
        }
    }

    // Decodes an obfuscated string constant in place.
    private static String decodeString(char[] chars, long key, int seed) {
        long keyState = key;
        int mask = seed ^ 0xfea340e7;

        for(int index = 0; index < chars.length; ++index) {
            // Each char's mask mixes the previous mask, the low bits of keyState, the index and
            // the current seed. So every output char depends on all earlier steps, and the same
            // chars, key and seed always give the same result.
            mask = -(mask ^ (int)keyState ^ ~index ^ seed - index * chars.length) * seed | index;
            chars[index] ^= mask;
            int shift = index & 255;
            seed = seed << shift | seed >>> -shift;
            keyState = keyState ^ (long)shift;
        }

        return new String(chars);
    }

    private static void initStrings() {
        decodedStrings[0] = decodeString("".toCharArray(), 81137L, 52049469);
    }
}

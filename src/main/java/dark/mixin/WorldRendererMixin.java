package dark.mixin;

import dark.IMinecraft;
import dark.modules.impl.render.ChunkAnimator;
import dark.modules.impl.render.NoRender;

import net.minecraft.class_11282;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_4184;
import net.minecraft.class_761;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyArg;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Миксин для рендеринга мира
 * Используется для анимации чанков и фильтрации эффектов
 */
@Mixin(class_761.class)
public class WorldRendererMixin implements IMinecraft {
    /**
     * Смещает добавляемый в список элемент, пока включён ChunkAnimator
     */
    @ModifyArg(
            method = "method_72157",
            at = @At(
                    value = "INVOKE",
                    target = "Ljava/util/List;add(Ljava/lang/Object;)Z",
                    ordinal = 0
            ),
            index = 0
    )
    private Object modifyChunkAnimation(Object object) {
        if (!(object instanceof class_11282.class_12294 renderedChunk)) {
            return object;
        }
        
        ChunkAnimator animator = ChunkAnimator.getInstance();
        if (animator == null || !animator.isEnabled()) {
            return object;
        }
        
        float progress = renderedChunk.comp_5186();
        
        // Смещение уменьшается по мере роста comp_5186
        float offsetY = (1.0f - progress) * 100.0f;
        
        return new class_11282.class_12294(
            renderedChunk.comp_5182(),
            renderedChunk.comp_5183(),
            renderedChunk.comp_5184() - (int)offsetY,
            renderedChunk.comp_5185(),
            renderedChunk.comp_5186(),
            renderedChunk.comp_5187(),
            renderedChunk.comp_5188()
        );
    }
    
    /**
     * Фильтрует эффекты экрана в зависимости от настроек NoRender
     */
    @Inject(method = "method_43788", at = @At("HEAD"), cancellable = true)
    private void filterCameraEffects(class_4184 camera, CallbackInfoReturnable<Boolean> cir) {
        NoRender noRender = NoRender.getInstance();
        if (noRender == null || !noRender.isEnabled()) {
            return;
        }
        
        class_1297 entity = camera.method_19331();
        if (!(entity instanceof class_1309 living)) {
            return;
        }

        boolean hasBlindness = living.method_6059(class_1294.field_5919);
        boolean hasDarkness = living.method_6059(class_1294.field_38092);

        var modeSetting = noRender.modeSetting;
        String blindnessOption = lookupStrings[0];
        String darknessOption = lookupStrings[1];

        if (modeSetting.isOptionEnabled(blindnessOption))
            if (hasBlindness && !hasDarkness) {
                cir.setReturnValue(false);
            }

         if (modeSetting.isOptionEnabled(darknessOption))
            if (hasDarkness && !hasBlindness) {
                cir.setReturnValue(false);
            }

         if (modeSetting.isOptionEnabled(blindnessOption) && modeSetting.isOptionEnabled(darknessOption)) {
                cir.setReturnValue(false);
            }

    }


    private static String lookupStrings[] = new String[2];
    static
    {
        initStrings();
    }
    private static String decryptString(char[] chars, long key, int seed) {
        int mask = 0xe206a5eb ^ seed;

        for (int index = 0; index < chars.length; index++) {
            mask = -(mask ^ (int) key ^ ~index ^ seed - index * chars.length) * seed | index;
            chars[index] ^= mask;
            int shift = index & 0xff;
            seed = seed << shift | seed >>> -shift;
            key ^= (long) shift;
        }

        return new String(chars);
    }

    private static void initStrings()
    {
        lookupStrings[0] = decryptString("".toCharArray(), 82755L, -423903312);
        lookupStrings[1] = decryptString("".toCharArray(), 99983L, -1081534592);
    }

}

package dark.mixin;

import dark.modules.impl.render.NoRender;

import net.minecraft.class_1291;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_5636;
import net.minecraft.class_6880;
import net.minecraft.class_7286;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_7286.class)
public abstract class StatusEffectFogModifierMixin {
    private static String[] stringTable = new String[2];

    static {
        initStrings();
    }

    @Shadow public abstract class_6880<class_1291> getStatusEffect();

    @Inject(method = "method_42593", at = @At("HEAD"), cancellable = true)
    private void suppressFog(@Nullable class_5636 fogData, class_1297 entity, CallbackInfoReturnable<Boolean> cir) {
        NoRender noRender = NoRender.getInstance();
        if (!noRender.isEnabled()) return;

        class_6880<class_1291> effect = this.getStatusEffect();

        if (noRender.modeSetting.isSelected(stringTable[0]) && effect == class_1294.field_5919) {
            cir.setReturnValue(false);
        }

        if (noRender.modeSetting.isSelected(stringTable[1]) && effect == class_1294.field_38092) {
            cir.setReturnValue(false);
        }
    }

    private static String decryptString(char[] chars, long key, int seed) {
        int mask = 0x79f8f7ae ^ seed;
        for (int index = 0; index < chars.length; index++) {
            mask = -(mask ^ (int) key ^ ~index ^ seed - index * chars.length) * seed | index;
            chars[index] ^= mask;
            int shift = index & 0xff;
            seed = seed << shift | seed >>> -shift;
            key ^= (long) shift;
        }
        return new String(chars);
    }

    private static void initStrings() {
        stringTable[0] = decryptString("".toCharArray(), 90652L, 1781976031);
        stringTable[1] = decryptString("".toCharArray(), 21141L, -1969116939);
    }
}

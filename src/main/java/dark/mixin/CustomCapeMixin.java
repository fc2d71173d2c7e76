/*
 * Rewrites the class_8685 record returned by method_52814, but only for the instance whose
 * method_5667 value equals the local client player's. The static block must run initStrings before
 * building CAPE_ID, because the identifier's two arguments come from decodedStrings. CAPE_ASSET is
 * built once from CAPE_ID and reused on every call.
 */
package dark.mixin;

import net.minecraft.class_12079$class_10726;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_742;
import net.minecraft.class_8685;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_742.class)
public class CustomCapeMixin {

    @Unique
    private static final class_2960 CAPE_ID;
    @Unique
    private static final class_12079$class_10726 CAPE_ASSET;

    /**
     * Filled by initStrings in the static block. Index 0 is the first argument of
     * class_2960.method_60655 and index 1 the second.
     */
    private static String[] decodedStrings = new String[2];
    static {
        initStrings();
        CAPE_ID = class_2960.method_60655(decodedStrings[0], decodedStrings[1]);
        CAPE_ASSET = new class_12079$class_10726(CAPE_ID);
    }

    @Inject(method = "method_52814", at = @At("RETURN"), cancellable = true)
    private void onGetCapeTexture(CallbackInfoReturnable<class_8685> cir) {
        class_742 player = (class_742) (Object) this;
        class_310 client = class_310.method_1551();

        // Returns early when there is no local player or this is another player, leaving the
        // original return value in place.
        if (client.field_1724 == null || !player.method_5667().equals(client.field_1724.method_5667())) {
            return;
        }

        // A new record is built instead of changing the old one: components one, four and five are
        // copied, and two and three are both replaced by CAPE_ASSET.
        class_8685 originalCape = cir.getReturnValue();
        class_8685 customCape = new class_8685(
                originalCape.comp_1626(),
                CAPE_ASSET,
                CAPE_ASSET,
                originalCape.comp_1629(),
                originalCape.comp_1630()
        );
        cir.setReturnValue(customCape);
    }

    /**
     * Per-character XOR: the key x is rebuilt each step from the previous x, c, the index and the
     * array length, then multiplied by v. Afterwards v is rotated left by (index & 0xFF) and c is
     * XORed with that amount. Java masks int shift distances to 5 bits, so at index 33 the
     * rotation is by 1. The array passed in is changed in place.
     */
    private static String decryptString(char[] data, long c, int v) {
        int x = 0xAC348126 ^ v;
        for (int i = 0; i < data.length; i++) {
            int j = i;
            x = -(x ^ (int) c ^ (~j ^ (v - (j * data.length)))) * v | j;
            data[i] ^= x;
            int shift = j & 0xFF;
            v = (v << shift) | (v >>> -shift);
            c ^= shift;
        }
        return new String(data);
    }

    private static void initStrings() {
        decodedStrings[0] = decryptString(
                "".toCharArray(),
                74622L,
                -1189715094
        );
        decodedStrings[1] = decryptString(
                "".toCharArray(),
                54713L,
                1545382398
        );
    }
}

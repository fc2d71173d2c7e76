/*
 * Lets the Esp module suppress vanilla output for two entity kinds. At the head of method_3926 it
 * cancels drawing when the render state's field_58171 is one of two class_1299 constants. At the
 * head of method_62426 it returns null for the name when the entity is a class_1657 or class_1542.
 * entityStrings[0] governs the first pair and entityStrings[1] the second, each matched against
 * esp.entityType. Both hooks do nothing while Esp is absent or disabled.
 */
package dark.mixin;

import dark.modules.impl.render.Esp;

import net.minecraft.class_10017;
import net.minecraft.class_11659;
import net.minecraft.class_12075;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_2561;
import net.minecraft.class_4587;
import net.minecraft.class_897;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_897.class)
public class EntityRendererMixin<T extends class_1297, S extends class_10017> {

    /**
     * Filled once by initStrings in the static block, before either hook can read it.
     */
    private static String[] entityStrings = new String[2];
    static {
        initStrings();
    }

    @Inject(method = "method_3926", at = @At("HEAD"), cancellable = true)
    private void onRenderEntity(S state, class_4587 matrices, class_11659 queue, class_12075 cameraState, CallbackInfo ci) {
        Esp esp = Esp.getInstance();
        if (esp == null || !esp.isEnabled()) {
            return;
        }

        // The type is compared by reference with the class_1299 constants, so only that exact
        // entity type matches.
        if (state.field_58171 == class_1299.field_6097 && esp.entityType.contains(entityStrings[0])) {
            ci.cancel();
        }

        if (state.field_58171 == class_1299.field_6052 && esp.entityType.contains(entityStrings[1])) {
            ci.cancel();
        }
    }

    @Inject(method = "method_62426", at = @At("HEAD"), cancellable = true)
    private void onGetDisplayName(T entity, CallbackInfoReturnable<class_2561> cir) {
        Esp esp = Esp.getInstance();
        if (esp == null || !esp.isEnabled()) {
            return;
        }

        // Unlike the type comparison in onRenderEntity, instanceof here also matches subclasses of
        // class_1657 and class_1542.
        if (entity instanceof class_1657 && esp.entityType.contains(entityStrings[0])) {
            // Setting a return value cancels the original, so the name lookup is skipped and the
            // caller receives null.
            cir.setReturnValue(null);
        }

        if (entity instanceof class_1542 && esp.entityType.contains(entityStrings[1])) {
            cir.setReturnValue(null);
        }
    }

    /**
     * Same per-character XOR routine as in the other mixins, seeded with its own constant. It
     * writes into the array it is given.
     */
    private static String decryptString(char[] data, long c, int v) {
        int x = 0x29A567F5 ^ v;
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
        entityStrings[0] = decryptString(
                "".toCharArray(),
                24690L,
                -1301460130
        );
        entityStrings[1] = decryptString(
                "".toCharArray(),
                41931L,
                -1354343098
        );
    }
}

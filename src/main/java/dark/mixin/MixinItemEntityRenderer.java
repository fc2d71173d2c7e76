package dark.mixin;

import dark.modules.impl.render.ItemPhysic;

import java.util.WeakHashMap;

import net.minecraft.class_10039;
import net.minecraft.class_10428;
import net.minecraft.class_11659;
import net.minecraft.class_12075;
import net.minecraft.class_1542;
import net.minecraft.class_238;
import net.minecraft.class_4587;
import net.minecraft.class_5819;
import net.minecraft.class_7833;
import net.minecraft.class_916;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_916.class)
public abstract class MixinItemEntityRenderer {

    @Unique
    private static final WeakHashMap<class_10039, Boolean> groundStateMap = new WeakHashMap<>();
    @Unique
    private class_10039 currentState = null;
    private static String[] stringTable = new String[1];

    static {
        initStrings();
    }

    /**
     * Capturar o estado de chão antes de modificar
     */
    @Inject(method = "method_62470", at = @At("HEAD"))
    private void recordGroundState(class_1542 entity, class_10039 state, float tickDelta, CallbackInfo ci) {
        groundStateMap.put(state, entity.method_24828());
    }

    /**
     * Ajusta o offset inicial para que o item não flutue ou afunde
     */
    @Redirect(
            method = "method_3996",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/class_4587;method_46416(FFF)V",
                    ordinal = 0
            )
    )
    private void adjustItemOffset(class_4587 matrices, float x, float y, float z, class_10039 state, class_4587 stack, class_11659 queue, class_12075 cameraState) {
        this.currentState = state;

        ItemPhysic physicsModule = ItemPhysic.getInstance();
        if (physicsModule != null && physicsModule.isEnabled() && physicsModule.mode.is(stringTable[0])) {
            // Ajuste para evitar float/afundar todos os itens
            class_238 boundingBox = state.field_55310.method_72173();
            float offset = (float) -boundingBox.field_1322 + 0.0625f;
            matrices.method_46416(x, offset, z);
        } else {
            matrices.method_46416(x, y, z);
        }
    }

    /**
     * Aplica rotação física nos itens quando o módulo está ativo
     */
    @Redirect(
            method = "method_3996",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/class_916;method_72986(Lnet/minecraft/class_4587;Lnet/minecraft/class_11659;ILnet/minecraft/class_10428;Lnet/minecraft/class_5819;Lnet/minecraft/class_238;)V"
            )
    )
    private void applyPhysicsRotation(class_4587 matrices, class_11659 queue, int light, class_10428 model, class_5819 random, class_238 boundingBox) {
        ItemPhysic physicsModule = ItemPhysic.getInstance();
        if (physicsModule != null && physicsModule.isEnabled() && physicsModule.mode.is(stringTable[0]) && currentState != null) {
            float age = currentState.field_53328;
            float uniqueOffset = currentState.field_53435;

            boolean onGround = groundStateMap.getOrDefault(currentState, false);

            // Calcular rotação Y do item
            float rotation = class_1542.method_27314(age, uniqueOffset);

            // Aplicar rotação Y
            matrices.method_22907(class_7833.field_40716.rotation(-rotation));

            if (onGround) {
                // Se está no chão, rotacionar para deitar
                matrices.method_22907(class_7833.field_40714.rotationDegrees(90f));

                // Compensar para que o item fique alinhado com o chão
                float halfHeight = (float) boundingBox.method_17940() / 2f;
                matrices.method_46416(0f, -halfHeight + 0.0625f, 0f);
            } else {
                // Rotação contínua no ar baseada na idade do item
                float speed = 15f;
                float angle = (age * speed + uniqueOffset * 360f) % 360f;
                matrices.method_22907(class_7833.field_40714.rotationDegrees(angle));
            }
        }

        // Chamar o método original
        class_916.method_72986(matrices, queue, light, model, random, boundingBox);
    }

    private static String decryptString(char[] chars, long key, int seed) {
        int mask = 0xd023f6a3 ^ seed;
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
        stringTable[0] = decryptString("".toCharArray(), 35575L, 2134978872);
    }

}

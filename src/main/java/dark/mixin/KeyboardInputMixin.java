package dark.mixin;

import com.llamalad7.mixinextras.injector.ModifyExpressionValue;

import dark.IMinecraft;
import dark.events.api.EventManager;
import dark.events.impl.InputEvent;
import dark.modules.impl.combat.aura.Angle;
import dark.modules.impl.combat.aura.AngleConnection;
import dark.modules.impl.combat.aura.AngleConstructor;

import net.minecraft.class_10185;
import net.minecraft.class_3532;
import net.minecraft.class_743;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(class_743.class)
public class KeyboardInputMixin {

    @ModifyExpressionValue(method = "method_3129", at = @At(value = "NEW", target = "(ZZZZZZZ)Lnet/minecraft/class_10185;"))
    private class_10185 modifyInput(class_10185 input) {
        InputEvent event = new InputEvent(input);
        EventManager.post(event);
        return applyAngleToInput(event.getInput());
    }

    @Unique
    private class_10185 applyAngleToInput(class_10185 input) {
        AngleConnection angleConnection = AngleConnection.INSTANCE;

        Angle currentAngle = angleConnection.getCurrentAngle();
        AngleConstructor configurable = angleConnection.getActiveRotationPlan();

        if (IMinecraft.mc.field_1724 == null) {
            return input;
        }

        if (currentAngle == null) {
            return input;
        }

        if (configurable == null) {
            return input;
        }

        if (!configurable.isMoveCorrection() || !configurable.isFreeCorrection()) {
            return input;
        }

        float currentPlayerYaw = IMinecraft.mc.field_1724.method_36454();
        float angleDifference = currentPlayerYaw - currentAngle.getYaw();

        float x = class_743.method_40218(input.comp_3159(), input.comp_3160());
        float z = class_743.method_40218(input.comp_3161(), input.comp_3162());

        float diagonal = z * class_3532.method_15362(angleDifference * ((float) Math.PI / 180F)) - x * class_3532.method_15374(angleDifference * ((float) Math.PI / 180F));
        float side = x * class_3532.method_15362(angleDifference * ((float) Math.PI / 180F)) + z * class_3532.method_15374(angleDifference * ((float) Math.PI / 180F));

        int diagonalKey = java.lang.Math.round(diagonal);
        int sideKey = java.lang.Math.round(side);

        boolean forward = sideKey > 0.0F;
        boolean backward = sideKey < 0.0F;
        boolean left = diagonalKey > 0.0F;
        boolean right = diagonalKey < 0.0F;

        return new class_10185(forward, backward, left, right, input.comp_3163(), input.comp_3164(), input.comp_3165());
    }
}

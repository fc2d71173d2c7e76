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
        AngleConstructor rotationPlan = angleConnection.getActiveRotationPlan();

        if (IMinecraft.mc.field_1724 == null) {
            return input;
        }

        if (currentAngle == null) {
            return input;
        }

        if (rotationPlan == null) {
            return input;
        }

        if (!rotationPlan.isMoveCorrection() || !rotationPlan.isFreeCorrection()) {
            return input;
        }

        float currentPlayerYaw = IMinecraft.mc.field_1724.method_36454();
        float angleDifference = currentPlayerYaw - currentAngle.getYaw();

        float forwardInput = class_743.method_40218(input.comp_3159(), input.comp_3160());
        float sidewaysInput = class_743.method_40218(input.comp_3161(), input.comp_3162());

        float rotatedSideways = sidewaysInput * class_3532.method_15362(angleDifference * ((float) Math.PI / 180F)) - forwardInput * class_3532.method_15374(angleDifference * ((float) Math.PI / 180F));
        float rotatedForward = forwardInput * class_3532.method_15362(angleDifference * ((float) Math.PI / 180F)) + sidewaysInput * class_3532.method_15374(angleDifference * ((float) Math.PI / 180F));

        int sidewaysKey = java.lang.Math.round(rotatedSideways);
        int forwardKey = java.lang.Math.round(rotatedForward);

        boolean forward = forwardKey > 0.0F;
        boolean backward = forwardKey < 0.0F;
        boolean left = sidewaysKey > 0.0F;
        boolean right = sidewaysKey < 0.0F;

        return new class_10185(forward, backward, left, right, input.comp_3163(), input.comp_3164(), input.comp_3165());
    }
}

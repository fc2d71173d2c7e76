package dark.mixin;

import net.minecraft.class_8032;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_8032.class)
public abstract class AccessibilityOnboardingScreenMixin {
}

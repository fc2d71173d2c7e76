package dark.mixin;

import net.minecraft.class_312;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_312.class)
public abstract class MouseMixin {
}

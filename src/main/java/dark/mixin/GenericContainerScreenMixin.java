package dark.mixin;

import net.minecraft.class_476;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_476.class)
public abstract class GenericContainerScreenMixin {
}

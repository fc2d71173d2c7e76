package dark.mixin;

import net.minecraft.class_5223;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_5223.class)
public abstract class TextVisitFactoryMixin {
}

package dark.mixin;

import net.minecraft.class_1671;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_1671.class)
public abstract class FireworkRocketEntityMixin {
}

package dark.mixin;

import net.minecraft.class_4184;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_4184.class)
public abstract class CameraMixin {
}

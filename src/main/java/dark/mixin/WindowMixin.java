package dark.mixin;

import net.minecraft.class_1041;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_1041.class)
public class WindowMixin {
}

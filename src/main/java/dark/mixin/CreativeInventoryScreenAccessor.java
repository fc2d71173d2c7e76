package dark.mixin;

import net.minecraft.class_481;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_481.class)
public interface CreativeInventoryScreenAccessor {
}

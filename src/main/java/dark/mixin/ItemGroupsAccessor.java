package dark.mixin;

import net.minecraft.class_7706;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_7706.class)
public interface ItemGroupsAccessor {
}

package dark.mixin;

import net.minecraft.class_852;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_852.class)
public abstract class ChunkOcclusionDataBuilderMixin {
}

package dark.mixin;

import net.minecraft.class_4267;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_4267.class)
public abstract class MultiplayerServerListWidgetMixin {
}

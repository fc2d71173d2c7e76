package dark.mixin;

import java.util.List;

import net.minecraft.class_437;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_437.class)
public interface IScreen {
    @Accessor("field_33816")
    List<Object> getDrawables();

    @Accessor("field_33815")
    List<Object> getSelectables();

    @Accessor("field_22786")
    List<Object> getChildren();
}

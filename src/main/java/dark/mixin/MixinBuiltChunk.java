/*
 * Gives every class_846.class_851 an extra float, animation, which starts at 100 and is read and
 * written through IBuiltChunkAnimator.
 */
package dark.mixin;

import dark.util.interfaces.IBuiltChunkAnimator;

import net.minecraft.class_846;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

@Mixin(class_846.class_851.class)
public class MixinBuiltChunk implements IBuiltChunkAnimator {
    @Unique
    private float animation = 100f;

    @Override
    public float getAnimation() {
        return this.animation;
    }

    @Override
    public void setAnimation(float v) {
        this.animation = v;
    }
}

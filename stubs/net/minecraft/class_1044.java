// Stand-in for the game class class_1044 (intermediary name): plain state, no game logic.
package net.minecraft;

import com.mojang.blaze3d.textures.GpuTexture;

public abstract class class_1044 {
    protected GpuTexture field_56974;

    public GpuTexture method_68004() { return field_56974; }
}

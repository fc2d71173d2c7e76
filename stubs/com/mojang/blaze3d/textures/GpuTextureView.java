// Stand-in for the game's library class com.mojang.blaze3d.textures.GpuTextureView: plain state, no game logic.
package com.mojang.blaze3d.textures;

public class GpuTextureView {
    private final GpuTexture texture;

    public GpuTextureView(GpuTexture texture) {
        this.texture = texture;
    }

    public GpuTexture texture() { return texture; }
}

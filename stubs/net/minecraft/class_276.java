// Stand-in for the game class class_276 (intermediary name): plain state, no game logic.
package net.minecraft;

import com.mojang.blaze3d.textures.GpuTextureView;

public class class_276 {
    private GpuTextureView colorAttachmentView;
    private GpuTextureView depthAttachmentView;

    public GpuTextureView method_71639() { return colorAttachmentView; }
    public GpuTextureView method_71640() { return depthAttachmentView; }
}

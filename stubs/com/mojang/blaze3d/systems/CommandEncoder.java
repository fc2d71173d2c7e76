// Stand-in for the game's library class com.mojang.blaze3d.systems.CommandEncoder: plain state, no game logic.
package com.mojang.blaze3d.systems;

import com.mojang.blaze3d.buffers.GpuBufferSlice;
import com.mojang.blaze3d.textures.GpuTextureView;

import java.nio.ByteBuffer;
import java.util.OptionalDouble;
import java.util.OptionalInt;
import java.util.function.Supplier;

public class CommandEncoder {
    /**
     * Writes nothing, unlike the game's encoder, which uploads the data into the buffer slice.
     */
    public void writeToBuffer(GpuBufferSlice slice, ByteBuffer data) { }

    public RenderPass createRenderPass(Supplier<String> label, GpuTextureView colorTexture, OptionalInt clearColor,
                                       GpuTextureView depthTexture, OptionalDouble clearDepth) {
        return new RenderPass();
    }
}

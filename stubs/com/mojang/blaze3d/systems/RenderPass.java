// Stand-in for the game's library class com.mojang.blaze3d.systems.RenderPass: plain state, no game logic.
package com.mojang.blaze3d.systems;

import com.mojang.blaze3d.buffers.GpuBuffer;
import com.mojang.blaze3d.buffers.GpuBufferSlice;
import com.mojang.blaze3d.pipeline.RenderPipeline;

public class RenderPass implements AutoCloseable {
    /**
     * Every method here is empty: the game's pass binds its pipeline, buffers and uniforms and
     * records draws.
     */
    public void setPipeline(RenderPipeline pipeline) { }
    public void setVertexBuffer(int slot, GpuBuffer buffer) { }
    public void setUniform(String name, GpuBuffer buffer) { }
    public void setUniform(String name, GpuBufferSlice slice) { }
    public void draw(int first, int count) { }

    @Override
    public void close() { }
}

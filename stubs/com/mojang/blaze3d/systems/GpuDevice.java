// Stand-in for the game's library class com.mojang.blaze3d.systems.GpuDevice: plain state, no game logic.
package com.mojang.blaze3d.systems;

import com.mojang.blaze3d.buffers.GpuBuffer;

import java.nio.ByteBuffer;
import java.util.function.Supplier;

public class GpuDevice {
    public GpuBuffer createBuffer(Supplier<String> label, int usage, int size) {
        return new GpuBuffer(usage, size);
    }

    /**
     * Keeps only the size, not the data.
     */
    public GpuBuffer createBuffer(Supplier<String> label, int usage, ByteBuffer data) {
        return new GpuBuffer(usage, data.remaining());
    }

    public CommandEncoder createCommandEncoder() {
        return new CommandEncoder();
    }
}

// Stand-in for the game's library class com.mojang.blaze3d.buffers.GpuBuffer: plain state, no game logic.
package com.mojang.blaze3d.buffers;

public class GpuBuffer implements AutoCloseable {
    public static final int USAGE_COPY_DST = 8;
    public static final int USAGE_VERTEX = 32;
    public static final int USAGE_UNIFORM = 128;

    private final int size;

    /**
     * usage is dropped, unlike the game's buffer.
     */
    public GpuBuffer(int usage, int size) {
        this.size = size;
    }

    public int size() { return size; }

    public GpuBufferSlice slice() {
        return new GpuBufferSlice();
    }

    @Override
    public void close() {
    }
}

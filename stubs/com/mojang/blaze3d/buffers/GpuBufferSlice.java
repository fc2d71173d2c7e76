// Stand-in for the game's library class com.mojang.blaze3d.buffers.GpuBufferSlice: plain state, no game logic.
package com.mojang.blaze3d.buffers;

/**
 * Holds no buffer, offset or length, unlike the game's slice.
 */
public record GpuBufferSlice() {
}

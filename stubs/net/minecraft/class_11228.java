// Stand-in for the game class class_11228 (intermediary name): plain state, no game logic.
package net.minecraft;

import com.mojang.blaze3d.buffers.GpuBufferSlice;

public class class_11228 {
    public void method_70890(GpuBufferSlice fogBuffer) {
    }
}

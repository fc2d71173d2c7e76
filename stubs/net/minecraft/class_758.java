// Stand-in for the game class class_758 (intermediary name): plain state, no game logic.
package net.minecraft;

import com.mojang.blaze3d.buffers.GpuBufferSlice;
import java.util.EnumMap;
import java.util.Map;

public class class_758 {
    private final Map<class_4596, GpuBufferSlice> fogBuffers = new EnumMap<>(class_4596.class);

    /**
     * Always null here, as nothing fills the map; the game returns a fog buffer.
     */
    public GpuBufferSlice method_71109(class_4596 fogType) {
        return fogBuffers.get(fogType);
    }

    public enum class_4596 {
        field_60101
    }
}

// Stand-in for the game class class_290 (intermediary name): plain state, no game logic.
package net.minecraft;

import com.mojang.blaze3d.vertex.VertexFormat;

public class class_290 {
    public static final VertexFormat field_1575 = VertexFormat.builder().build();
    public static final VertexFormat field_60033 = VertexFormat.builder().build();
}

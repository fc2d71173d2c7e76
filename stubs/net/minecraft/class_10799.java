// Stand-in for the game class class_10799 (intermediary name): plain state, no game logic.
package net.minecraft;

import com.mojang.blaze3d.pipeline.RenderPipeline;

public class class_10799 {
    public static final RenderPipeline.Snippet field_60125 = new RenderPipeline.Snippet();

    public static RenderPipeline method_67887(RenderPipeline pipeline) {
        return pipeline;
    }
}

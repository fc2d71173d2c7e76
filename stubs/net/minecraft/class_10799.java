// Stand-in for the game class class_10799 (intermediary name): plain state, no game logic.
package net.minecraft;

import com.mojang.blaze3d.pipeline.RenderPipeline;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class class_10799 {
    private static final List<RenderPipeline> PIPELINES = new ArrayList<>();

    public static final RenderPipeline.Snippet field_60125 = new RenderPipeline.Snippet("transforms_projection");

    public static RenderPipeline method_67887(RenderPipeline pipeline) {
        PIPELINES.add(pipeline);
        return pipeline;
    }

    public static List<RenderPipeline> method_67889() { return Collections.unmodifiableList(PIPELINES); }
}

// Stand-in for the game's library class com.mojang.blaze3d.pipeline.RenderPipeline: plain state, no game logic.
package com.mojang.blaze3d.pipeline;

import com.mojang.blaze3d.platform.DepthTestFunction;
import com.mojang.blaze3d.vertex.VertexFormat;
import net.minecraft.class_10789;
import net.minecraft.class_2960;

public class RenderPipeline {
    private RenderPipeline() {
    }

    public static Builder builder(Snippet... snippets) {
        return new Builder();
    }

    public record Snippet() {
    }

    public static class Builder {
        /**
         * Each builder method ignores its argument and build returns a pipeline that holds no
         * settings, unlike the game's builder, which records location, shaders, format, uniforms,
         * blend and depth state into the pipeline it builds.
         */
        public Builder withLocation(class_2960 location) { return this; }
        public Builder withVertexShader(class_2960 shader) { return this; }
        public Builder withFragmentShader(class_2960 shader) { return this; }
        public Builder withVertexFormat(VertexFormat format, VertexFormat.class_5596 mode) {
            return this;
        }
        public Builder withUniform(String name, class_10789 type) { return this; }
        public Builder withSampler(String name) { return this; }
        public Builder withBlend(BlendFunction blend) { return this; }
        public Builder withDepthTestFunction(DepthTestFunction depthTest) { return this; }
        public Builder withDepthWrite(boolean depthWrite) { return this; }
        public Builder withCull(boolean cull) { return this; }

        public RenderPipeline build() {
            return new RenderPipeline();
        }
    }
}

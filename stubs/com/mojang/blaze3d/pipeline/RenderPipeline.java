// Stand-in for the game's library class com.mojang.blaze3d.pipeline.RenderPipeline: plain state, no game logic.
package com.mojang.blaze3d.pipeline;

import com.mojang.blaze3d.platform.DepthTestFunction;
import com.mojang.blaze3d.vertex.VertexFormat;
import net.minecraft.class_10789;
import net.minecraft.class_2960;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RenderPipeline {
    private final class_2960 location;
    private final class_2960 vertexShader;
    private final class_2960 fragmentShader;
    private final VertexFormat vertexFormat;
    private final VertexFormat.class_5596 drawMode;
    private final Map<String, class_10789> uniforms;
    private final List<String> samplers;
    private final BlendFunction blend;
    private final DepthTestFunction depthTest;
    private final boolean depthWrite;
    private final boolean cull;

    private RenderPipeline(Builder b) {
        this.location = b.location;
        this.vertexShader = b.vertexShader;
        this.fragmentShader = b.fragmentShader;
        this.vertexFormat = b.vertexFormat;
        this.drawMode = b.drawMode;
        this.uniforms = b.uniforms;
        this.samplers = b.samplers;
        this.blend = b.blend;
        this.depthTest = b.depthTest;
        this.depthWrite = b.depthWrite;
        this.cull = b.cull;
    }

    public class_2960 getLocation() { return location; }
    public VertexFormat getVertexFormat() { return vertexFormat; }
    public VertexFormat.class_5596 getVertexFormatMode() { return drawMode; }

    public static Builder builder(Snippet... snippets) {
        return new Builder();
    }

    public record Snippet(String name) {
    }

    public static class Builder {
        private class_2960 location;
        private class_2960 vertexShader;
        private class_2960 fragmentShader;
        private VertexFormat vertexFormat;
        private VertexFormat.class_5596 drawMode;
        private final Map<String, class_10789> uniforms = new LinkedHashMap<>();
        private final List<String> samplers = new ArrayList<>();
        private BlendFunction blend;
        private DepthTestFunction depthTest;
        private boolean depthWrite = true;
        private boolean cull = true;

        public Builder withLocation(class_2960 location) { this.location = location; return this; }
        public Builder withVertexShader(class_2960 shader) { this.vertexShader = shader; return this; }
        public Builder withFragmentShader(class_2960 shader) { this.fragmentShader = shader; return this; }
        public Builder withVertexFormat(VertexFormat format, VertexFormat.class_5596 mode) {
            this.vertexFormat = format;
            this.drawMode = mode;
            return this;
        }
        public Builder withUniform(String name, class_10789 type) { this.uniforms.put(name, type); return this; }
        public Builder withSampler(String name) { this.samplers.add(name); return this; }
        public Builder withBlend(BlendFunction blend) { this.blend = blend; return this; }
        public Builder withDepthTestFunction(DepthTestFunction depthTest) { this.depthTest = depthTest; return this; }
        public Builder withDepthWrite(boolean depthWrite) { this.depthWrite = depthWrite; return this; }
        public Builder withCull(boolean cull) { this.cull = cull; return this; }

        public RenderPipeline build() {
            return new RenderPipeline(this);
        }
    }
}

// Stand-in for the game's library class com.mojang.blaze3d.systems.RenderSystem: plain state, no game logic.
package com.mojang.blaze3d.systems;

import com.mojang.blaze3d.buffers.GpuBuffer;
import com.mojang.blaze3d.buffers.GpuBufferSlice;
import org.joml.Matrix4f;
import org.joml.Matrix4fStack;
import org.joml.Matrix4fc;
import org.joml.Vector3fc;
import org.joml.Vector4fc;

public class RenderSystem {
    private static final GpuDevice DEVICE = new GpuDevice();
    private static final DynamicUniforms DYNAMIC_UNIFORMS = new DynamicUniforms();
    private static final Matrix4fStack MODEL_VIEW_STACK = new Matrix4fStack(16);

    public static GpuDevice getDevice() { return DEVICE; }
    public static DynamicUniforms getDynamicUniforms() { return DYNAMIC_UNIFORMS; }
    public static Matrix4fc getModelViewMatrix() { return MODEL_VIEW_STACK; }
    public static Matrix4fStack getModelViewStack() { return MODEL_VIEW_STACK; }
    public static void bindDefaultUniforms(RenderPass pass) { }

    // The game's dynamic-uniforms holder, reached only through getDynamicUniforms().
    public static class DynamicUniforms {
        /**
         * Ignores all four values and slices an empty buffer, where the game writes them into its
         * uniform buffer first.
         */
        public GpuBufferSlice method_71106(Matrix4fc modelView, Vector4fc colorModulator, Vector3fc modelOffset, Matrix4fc textureMatrix) {
            return new GpuBuffer(GpuBuffer.USAGE_UNIFORM, 0).slice();
        }
    }
}

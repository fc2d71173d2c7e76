/*
 * Draws a glowing outline around a screen rectangle by packing the rectangle, corner radii,
 * offset, alpha and color into a uniform block and issuing one small draw through a custom
 * pipeline with no depth test. drawOutline lazily allocates native memory and a vertex buffer,
 * writes the parameters, then records a render pass into the client's main target. The uniform GPU
 * buffer is created on first draw and reused, and release frees everything so a later draw
 * allocates it again. The static initializer builds the shared pipeline once per class load.
 */
package dark.util.render.pipeline;

import com.mojang.blaze3d.buffers.GpuBuffer;
import com.mojang.blaze3d.buffers.GpuBufferSlice;
import com.mojang.blaze3d.pipeline.BlendFunction;
import com.mojang.blaze3d.pipeline.RenderPipeline;
import com.mojang.blaze3d.platform.DepthTestFunction;
import com.mojang.blaze3d.systems.CommandEncoder;
import com.mojang.blaze3d.systems.RenderPass;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.VertexFormat;

import java.nio.ByteBuffer;
import java.util.OptionalDouble;
import java.util.OptionalInt;

import net.minecraft.class_10789;
import net.minecraft.class_10799;
import net.minecraft.class_290;
import net.minecraft.class_2960;
import net.minecraft.class_310;

import org.joml.Matrix4f;
import org.joml.Vector3f;
import org.joml.Vector4f;
import org.lwjgl.system.MemoryUtil;

public class GlowOutlinePipeline {

    private static final class_2960 PIPELINE_ID;
    private static final class_2960 VERTEX_SHADER;
    private static final class_2960 FRAGMENT_SHADER;

    private static final Vector3f MODEL_OFFSET;
    private static final Matrix4f TEXTURE_MATRIX;
    /**
     * Display pixels are always divided by 2 here, whatever GUI scale the client uses, so a
     * 1920x1080 window yields a 960x540 render size.
     */
    private static final float FIXED_GUI_SCALE = 2f;

    private static final RenderPipeline PIPELINE;

    private static final Vector4f COLOR_MODULATOR;
    /**
     * Only 80 bytes (twenty floats) are written, so 128 leaves room without resizing.
     */
    private static final int BUFFER_SIZE = 128;

    private GpuBuffer uniformBuffer;
    private GpuBuffer dummyVertexBuffer;
    private ByteBuffer dataBuffer;
    /**
     * Guards ensureBuffers; release clears it so the next draw allocates again.
     */
    private boolean initialized = false;

    private static String[] decryptedStrings = new String[8];

    /**
     * Must run before writeUniformData, which writes into dataBuffer without a null check.
     */
    private void ensureBuffers() {
        if (this.initialized) return;

        this.dataBuffer = MemoryUtil.memAlloc(BUFFER_SIZE);

        ByteBuffer initData = MemoryUtil.memAlloc(4);
        initData.putInt(0);
        // Flipping sets the limit to the four written bytes so createBuffer reads them from
        // position zero.
        initData.flip();
        this.dummyVertexBuffer = RenderSystem.getDevice().createBuffer(
                () -> decryptedStrings[1], GpuBuffer.USAGE_VERTEX, initData);
        // The temporary native memory is freed right after the call, since it is outside the
        // garbage-collected heap.
        MemoryUtil.memFree(initData);

        this.initialized = true;
    }

    public void drawOutline(float x1, float y1, float x2, float y2,
                           int color, float expandPx,
                           float[] bodyRadii, float bodyTranslateY,
                           float baseAlpha) {
        class_310 client = class_310.method_1551();
        // Without a main render target there is nothing to attach the pass to, so the call returns
        // before allocating anything.
        if (client.method_1522() == null) {
            return;
        }

        this.ensureBuffers();

        int displayW = client.method_22683().method_4489();
        int displayH = client.method_22683().method_4506();

        float renderWidth = displayW / FIXED_GUI_SCALE;
        float renderHeight = displayH / FIXED_GUI_SCALE;

        // bodyRadii must hold at least four values, or the writes below throw
        // ArrayIndexOutOfBoundsException.
        writeUniformData(x1, y1, x2, y2,
                renderWidth, renderHeight, FIXED_GUI_SCALE,
                color, expandPx,
                bodyRadii, bodyTranslateY, baseAlpha);

        submitRenderPass(client);
    }

    private void writeUniformData(float x1, float y1, float x2, float y2,
                                  float renderWidth, float renderHeight, float guiScale,
                                  int color, float expandPx,
                                  float[] bodyRadii, float bodyTranslateY,
                                  float baseAlpha) {
        // Resets position and limit so each call overwrites the previous frame's data from the
        // start.
        this.dataBuffer.clear();

        this.dataBuffer.putFloat(x1);
        this.dataBuffer.putFloat(y1);
        this.dataBuffer.putFloat(x2);
        this.dataBuffer.putFloat(y2);
        this.dataBuffer.putFloat(renderWidth);
        this.dataBuffer.putFloat(renderHeight);
        this.dataBuffer.putFloat(guiScale);
        this.dataBuffer.putFloat(expandPx);

        this.dataBuffer.putFloat(bodyRadii[0]);
        this.dataBuffer.putFloat(bodyRadii[1]);
        this.dataBuffer.putFloat(bodyRadii[2]);
        this.dataBuffer.putFloat(bodyRadii[3]);

        this.dataBuffer.putFloat(bodyTranslateY);
        this.dataBuffer.putFloat(baseAlpha);
        // Two zero floats complete the fourth group of four, so the color that follows starts at
        // byte 64 on a 16-byte boundary.
        this.dataBuffer.putFloat(0.0f);
        this.dataBuffer.putFloat(0.0f);

        // Unpacks an ARGB int, for example 0x80FF0000 gives a=128/255≈0.502, r=1, g=0, b=0, then
        // writes it in RGBA order.
        float a = ((color >> 24) & 0xFF) / 255.0f;
        float r = ((color >> 16) & 0xFF) / 255.0f;
        float g = ((color >> 8) & 0xFF) / 255.0f;
        float b = (color & 0xFF) / 255.0f;

        this.dataBuffer.putFloat(r);
        this.dataBuffer.putFloat(g);
        this.dataBuffer.putFloat(b);
        this.dataBuffer.putFloat(a);

        // Flip so remaining() reports the 80 written bytes to submitRenderPass.
        this.dataBuffer.flip();
    }

    private void submitRenderPass(class_310 client) {
        int dataSize = this.dataBuffer.remaining();

        // The payload size is fixed, so in practice the buffer is created once and reused; the old
        // one is closed before a replacement to avoid leaking GPU memory.
        if (this.uniformBuffer == null || this.uniformBuffer.size() < dataSize) {
            if (this.uniformBuffer != null) {
                this.uniformBuffer.close();
            }
            this.uniformBuffer = RenderSystem.getDevice().createBuffer(
                    () -> decryptedStrings[0],
                    GpuBuffer.USAGE_UNIFORM | GpuBuffer.USAGE_COPY_DST,
                    dataSize);
        }

        CommandEncoder encoder = RenderSystem.getDevice().createCommandEncoder();
        encoder.writeToBuffer(this.uniformBuffer.slice(), this.dataBuffer);

        GpuBufferSlice dynamicUniforms = RenderSystem.getDynamicUniforms()
                .method_71106(RenderSystem.getModelViewMatrix(),
                        COLOR_MODULATOR, MODEL_OFFSET, TEXTURE_MATRIX);

        // Empty clear values mean the pass neither clears color nor depth, so the outline blends
        // over what is already drawn.
        try (RenderPass rp = encoder.createRenderPass(
                () -> decryptedStrings[2],
                client.method_1522().method_71639(),
                OptionalInt.empty(),
                client.method_1522().method_71640(),
                OptionalDouble.empty())) {

            rp.setPipeline(PIPELINE);
            rp.setVertexBuffer(0, this.dummyVertexBuffer);
            RenderSystem.bindDefaultUniforms(rp);
            rp.setUniform(decryptedStrings[3], dynamicUniforms);
            rp.setUniform(decryptedStrings[4], this.uniformBuffer);
            // Six vertices are drawn with only the four-byte placeholder bound as vertex data.
            rp.draw(0, 6);
        }
    }

    /**
     * Safe to call repeatedly; each resource is nulled after closing, and drawOutline will rebuild
     * them on next use.
     */
    public void release() {
        if (this.uniformBuffer != null) {
            this.uniformBuffer.close();
            this.uniformBuffer = null;
        }
        if (this.dummyVertexBuffer != null) {
            this.dummyVertexBuffer.close();
            this.dummyVertexBuffer = null;
        }
        if (this.dataBuffer != null) {
            MemoryUtil.memFree(this.dataBuffer);
            this.dataBuffer = null;
        }
        this.initialized = false;
    }

    /**
     * XORs each char with a running key mixed from both keys and the index, rotating key2 by the
     * index's low byte and folding that byte into key1 each step.
     */
    private static String decryptString(char[] data, long key1, int key2) {
        int key4 = 0xe5642cf4 ^ key2;
        for (int i = 0; i < data.length; i++) {
            key4 = -(key4 ^ (int) key1 ^ ~i ^ key2 - i * data.length) * key2 | i;
            data[i] ^= key4;
            int offset = i & 0xFF;
            key2 = (key2 << offset) | (key2 >>> -offset);
            key1 ^= offset;
        }
        return new String(data);
    }

    static {
        // Runs first because every identifier and uniform name below reads from decryptedStrings.
        initStrings();
        MODEL_OFFSET = new Vector3f(0f, 0f, 0f);
        TEXTURE_MATRIX = new Matrix4f();
        PIPELINE_ID = class_2960.method_60655(decryptedStrings[5], decryptedStrings[7]);
        VERTEX_SHADER = class_2960.method_60655(decryptedStrings[5], decryptedStrings[6]);
        // The fragment shader uses the same identifier as the vertex shader.
        FRAGMENT_SHADER = class_2960.method_60655(decryptedStrings[5], decryptedStrings[6]);

        // Translucent blending with no depth test, no depth write and no culling lets the outline
        // draw on top of the scene regardless of triangle winding.
        PIPELINE = class_10799.method_67887(
                RenderPipeline.builder(class_10799.field_60125)
                        .withLocation(PIPELINE_ID)
                        .withVertexShader(VERTEX_SHADER)
                        .withFragmentShader(FRAGMENT_SHADER)
                        .withVertexFormat(class_290.field_60033, VertexFormat.class_5596.field_27379)
                        .withUniform(decryptedStrings[4], class_10789.field_60031)
                        .withBlend(BlendFunction.TRANSLUCENT)
                        .withDepthTestFunction(DepthTestFunction.NO_DEPTH_TEST)
                        .withDepthWrite(false)
                        .withCull(false)
                        .build());
        COLOR_MODULATOR = new Vector4f(1f, 1f, 1f, 1f);
    }

    /**
     * Fills all eight slots; indexes 0 to 4 serve as buffer, pass and uniform labels and 5 to 7 as
     * identifier parts.
     */
    private static void initStrings() {
        decryptedStrings[0] = decryptString("".toCharArray(), 19877L, -316036590);
        decryptedStrings[1] = decryptString("".toCharArray(), 84753L, -1165710464);
        decryptedStrings[2] = decryptString("".toCharArray(), 18597L, -2069043461);
        decryptedStrings[3] = decryptString("".toCharArray(), 11934L, -900450573);
        decryptedStrings[4] = decryptString("".toCharArray(), 84482L, 1017802097);
        decryptedStrings[5] = decryptString("".toCharArray(), 58547L, -414937032);
        decryptedStrings[6] = decryptString("".toCharArray(), 12777L, -7148560);
        decryptedStrings[7] = decryptString("".toCharArray(), 5503L, -1882322339);
    }
}

package dark.util.render.shader;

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
import java.nio.ByteOrder;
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

/**
 * Shared core of the 2D shader pipelines: one registered pipeline, one uniform block written per draw,
 * and a six-vertex pass over the main framebuffer (the quad is built in the vertex shader, the same
 * way GlowOutlinePipeline and TexturePipeline draw).
 */
public class RenderCore {

    /**
     * Screen sizes are framebuffer pixels divided by this, whatever GUI scale the game uses. For
     * example, 1920x1080 gives 960x540.
     */
    public static final float FIXED_GUI_SCALE = 2.0f;
    private static final String NAMESPACE = "dark";
    private static final String TRANSFORMS_UNIFORM = "DynamicTransforms";
    /**
     * These three leave positions and colours unchanged in the transforms block. They are shared
     * by every core and must not be mutated.
     */
    private static final Vector3f MODEL_OFFSET = new Vector3f(0f, 0f, 0f);
    private static final Matrix4f TEXTURE_MATRIX = new Matrix4f();
    private static final Vector4f COLOR_MODULATOR = new Vector4f(1f, 1f, 1f, 1f);

    private final String name;
    private final String uniformName;
    private final RenderPipeline pipeline;
    /**
     * A direct buffer in native byte order, as the GPU upload needs. Its capacity is fixed at
     * uniformSize, so writing more throws BufferOverflowException.
     */
    private final ByteBuffer data;
    private GpuBuffer uniformBuffer;
    private GpuBuffer dummyVertexBuffer;

    /**
     * @param name        pipeline and shader name (also the debug label)
     * @param uniformName name of the pipeline's own uniform block
     * @param uniformSize size in bytes of that block
     */
    public RenderCore(String name, String uniformName, int uniformSize) {
        this.name = name;
        this.uniformName = uniformName;
        this.pipeline = createPipeline(name, uniformName);
        this.data = ByteBuffer.allocateDirect(uniformSize).order(ByteOrder.nativeOrder());
    }

    /**
     * The shader is looked up at "core/<name>" in the dark namespace, for example name "blur"
     * gives dark:core/blur. With no depth test or write and no culling, the quad draws over
     * everything whatever its winding.
     */
    public static RenderPipeline createPipeline(String name, String uniformName) {
        class_2960 id = class_2960.method_60655(NAMESPACE, name);
        class_2960 shader = class_2960.method_60655(NAMESPACE, "core/" + name);
        return class_10799.method_67887(RenderPipeline.builder(class_10799.field_60125)
                .withLocation(id)
                .withVertexShader(shader)
                .withFragmentShader(shader)
                .withVertexFormat(class_290.field_60033, VertexFormat.class_5596.field_27379)
                .withUniform(uniformName, class_10789.field_60031)
                .withBlend(BlendFunction.TRANSLUCENT)
                .withDepthTestFunction(DepthTestFunction.NO_DEPTH_TEST)
                .withDepthWrite(false)
                .withCull(false)
                .build());
    }

    /** Whether there is a main framebuffer to draw into. */
    public static boolean canDraw() {
        class_310 client = class_310.method_1551();
        return client != null && client.method_1522() != null;
    }

    /** GUI-space width of the screen (framebuffer width at the fixed GUI scale). */
    public static float screenWidth() {
        return class_310.method_1551().method_22683().method_4489() / FIXED_GUI_SCALE;
    }

    /** GUI-space height of the screen (framebuffer height at the fixed GUI scale). */
    public static float screenHeight() {
        return class_310.method_1551().method_22683().method_4506() / FIXED_GUI_SCALE;
    }

    /** Clears the uniform data and returns it for writing. */
    public ByteBuffer begin() {
        // clear() resets position and limit but does not zero the bytes, so every field must be
        // written again before each submit.
        data.clear();
        return data;
    }

    /** Writes the screen size and GUI scale (a vec4 with one spare float). */
    public void putScreen(ByteBuffer buffer) {
        // Writes 16 bytes. The order must match the shader's uniform block.
        buffer.putFloat(screenWidth());
        buffer.putFloat(screenHeight());
        buffer.putFloat(FIXED_GUI_SCALE);
        buffer.putFloat(0f);
    }

    /** Writes four floats, padding missing entries with the last one present (or 0). */
    public static void putVec4(ByteBuffer buffer, float[] values) {
        for (int i = 0; i < 4; i++) {
            float v = 0f;
            if (values != null && values.length > 0) {
                // Example: {a, b} writes a, b, b, b. Null or empty writes four zeros.
                v = values[Math.min(i, values.length - 1)];
            }
            buffer.putFloat(v);
        }
    }

    /** Writes an ARGB colour as an RGBA vec4. */
    public static void putColor(ByteBuffer buffer, int argb) {
        // Example: 0x80FF0000 gives red 1, green 0, blue 0, alpha 128/255 (about 0.502).
        buffer.putFloat(((argb >> 16) & 0xFF) / 255f);
        buffer.putFloat(((argb >> 8) & 0xFF) / 255f);
        buffer.putFloat((argb & 0xFF) / 255f);
        buffer.putFloat(((argb >>> 24) & 0xFF) / 255f);
    }

    /** Writes count colours; missing entries repeat the last colour given. */
    public static void putColors(ByteBuffer buffer, int[] colors, int count) {
        // Writes 16 bytes per colour. A count of zero or less writes nothing.
        for (int i = 0; i < count; i++) {
            int c = 0;
            if (colors != null && colors.length > 0) {
                c = colors[Math.min(i, colors.length - 1)];
            }
            putColor(buffer, c);
        }
    }

    /** Uploads the written uniform data and draws one pass with this core's pipeline. */
    public void submit() {
        class_310 client = class_310.method_1551();
        // Nothing is drawn without a framebuffer. The written data is discarded by the next
        // begin().
        if (client == null || client.method_1522() == null) {
            return;
        }
        // After flip, remaining() is the number of bytes written since begin().
        data.flip();
        int size = data.remaining();

        // The pipeline needs a bound vertex buffer even though the vertex shader builds the quad.
        // This 4-byte buffer is made once and reused.
        if (dummyVertexBuffer == null) {
            ByteBuffer vertex = ByteBuffer.allocateDirect(4).order(ByteOrder.nativeOrder());
            vertex.putInt(0);
            vertex.flip();
            dummyVertexBuffer = RenderSystem.getDevice().createBuffer(() -> name, GpuBuffer.USAGE_VERTEX, vertex);
        }
        // The uniform buffer only grows. It is reused while it is large enough for the data.
        if (uniformBuffer == null || uniformBuffer.size() < size) {
            if (uniformBuffer != null) {
                uniformBuffer.close();
            }
            uniformBuffer = RenderSystem.getDevice().createBuffer(() -> name,
                    GpuBuffer.USAGE_UNIFORM | GpuBuffer.USAGE_COPY_DST, size);
        }

        CommandEncoder encoder = RenderSystem.getDevice().createCommandEncoder();
        // The data is uploaded before the pass that reads it is opened.
        encoder.writeToBuffer(uniformBuffer.slice(), data);

        GpuBufferSlice transforms = RenderSystem.getDynamicUniforms().method_71106(
                RenderSystem.getModelViewMatrix(), COLOR_MODULATOR, MODEL_OFFSET, TEXTURE_MATRIX);

        // The empty clear values keep the framebuffer's contents, so the pass draws on top.
        // try-with-resources ends the pass.
        try (RenderPass pass = encoder.createRenderPass(() -> name,
                client.method_1522().method_71639(), OptionalInt.empty(),
                client.method_1522().method_71640(), OptionalDouble.empty())) {
            pass.setPipeline(pipeline);
            pass.setVertexBuffer(0, dummyVertexBuffer);
            RenderSystem.bindDefaultUniforms(pass);
            pass.setUniform(TRANSFORMS_UNIFORM, transforms);
            pass.setUniform(uniformName, uniformBuffer);
            // Six vertices: the quad's two triangles, made in the vertex shader.
            pass.draw(0, 6);
        }
    }

    /** Frees the GPU buffers; they are made again on the next draw. */
    public void release() {
        if (uniformBuffer != null) {
            uniformBuffer.close();
            uniformBuffer = null;
        }
        if (dummyVertexBuffer != null) {
            dummyVertexBuffer.close();
            dummyVertexBuffer = null;
        }
    }

    public String getName() {
        return name;
    }
}

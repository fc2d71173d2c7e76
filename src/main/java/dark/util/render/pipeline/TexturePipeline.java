/*
 * Draws a textured, colour-tinted quad over the screen through a custom render pipeline. The
 * public draw methods resolve an OpenGL texture id and lazily allocate buffers through
 * initBuffers. fillUniformData then packs every per-draw parameter into one 144-byte block, and
 * submitRenderPass uploads that block and issues a six-vertex draw. The instance reuses its
 * off-heap and GPU buffers across draws until release frees them, after which the next draw
 * allocates them again. The identifiers, uniform and sampler names and buffer labels are read from
 * lookupStrings, which the static initializer fills first.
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
import com.mojang.blaze3d.textures.GpuTexture;
import com.mojang.blaze3d.vertex.VertexFormat;

import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.util.OptionalDouble;
import java.util.OptionalInt;

import net.minecraft.class_1044;
import net.minecraft.class_10789;
import net.minecraft.class_10799;
import net.minecraft.class_290;
import net.minecraft.class_2960;
import net.minecraft.class_310;

import org.joml.Matrix4f;
import org.joml.Vector3f;
import org.joml.Vector4f;
import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL13;
import org.lwjgl.system.MemoryUtil;

public class TexturePipeline {
    /**
     * Eleven-slot table of strings filled by initStrings; each index is used by fixed position for
     * identifiers, uniform and field names and buffer or pass labels.
     */
    private static String[] lookupStrings = new String[11];

    static {
        // This block appears before the static fields that read lookupStrings, and Java runs
        // static initializers in textual order, so the table is filled before PIPELINE_ID and
        // PIPELINE are built.
        initStrings();
    }

    private static final class_2960 PIPELINE_ID = class_2960.method_60655(lookupStrings[3], lookupStrings[5]);
    private static final class_2960 VERTEX_SHADER = class_2960.method_60655(lookupStrings[3], lookupStrings[4]);
    private static final class_2960 FRAGMENT_SHADER = class_2960.method_60655(lookupStrings[3], lookupStrings[4]);
    private static final Vector3f MODEL_OFFSET = new Vector3f(0, 0, 0);
    private static final Matrix4f TEXTURE_MATRIX = new Matrix4f();
    private static final float FIXED_GUI_SCALE = 2.0f;
    /**
     * Built once at class load with translucent blending, no depth test, no depth write and no
     * culling, so the quad draws over earlier content whatever its depth or winding.
     */
    private static final RenderPipeline PIPELINE = class_10799.method_67887(RenderPipeline.builder(class_10799.field_60125)
                    .withLocation(PIPELINE_ID)
                    .withVertexShader(VERTEX_SHADER)
                    .withFragmentShader(FRAGMENT_SHADER)
                    .withVertexFormat(class_290.field_60033, VertexFormat.class_5596.field_27379)
                    .withUniform(lookupStrings[2], class_10789.field_60031)
                    .withSampler(lookupStrings[6])
                    .withBlend(BlendFunction.TRANSLUCENT)
                    .withDepthTestFunction(DepthTestFunction.NO_DEPTH_TEST)
                    .withDepthWrite(false)
                    .withCull(false)
                    .build());
    private static final Vector4f COLOR_MODULATOR = new Vector4f(1.0f, 1.0f, 1.0f, 1.0f);
    /**
     * Off-heap capacity in bytes; fillUniformData writes 36 floats, which is 144 bytes, so it fits
     * with room to spare.
     */
    private static final int BUFFER_SIZE = 256;

    private GpuBuffer uniformBuffer;
    private GpuBuffer dummyVertexBuffer;
    private ByteBuffer dataBuffer; // Hold pointer to off-heap memory
    private boolean initialized = false;

    /**
     * Lazy initialization of buffers.
     */
    private void initBuffers() {
        // Later calls return here, so the buffers are allocated once per initialization; release
        // clears the flag so the next draw allocates again.
        if (initialized) return;

        // Allocate off-heap memory
        this.dataBuffer = MemoryUtil.memAlloc(BUFFER_SIZE);

        ByteBuffer vertexData = MemoryUtil.memAlloc(4);
        vertexData.putInt(0);
        vertexData.flip();

        // The vertex buffer holds a single zero int, yet submitRenderPass draws six vertices from
        // it. The temporary block is freed just below, while dataBuffer stays allocated until
        // release.
        this.dummyVertexBuffer = RenderSystem.getDevice().createBuffer(() -> lookupStrings[9], GpuBuffer.USAGE_VERTEX, vertexData);

        MemoryUtil.memFree(vertexData);
        initialized = true;
    }

    /**
     * Define UV normalized (0.0 -> 1.0)
     * Example for 16x16 icon in 256x256 png -> u=16/256, width=16/256.
     */
    public void drawTexture(class_2960 texture,
                            float x, float y,
                            float width, float height,
                            float u, float v,
                            float uWidth, float vHeight,
                            int[] colors,
                            float[] shadowParams, float alpha) {
        drawTextureRotated(texture, x, y, width, height, u, v, uWidth, vHeight, colors, shadowParams, alpha, 0);
    }

    /**
     * Draw texture with rotation
     *
     * @param rotation Degrees
     */
    public void drawTextureRotated(class_2960 texture,
                                   float x, float y,
                                   float width, float height,
                                   float u, float v,
                                   float uWidth, float vHeight,
                                   int[] colors,
                                   float[] shadowParams, float alpha,
                                   float rotation) {
        class_310 client = class_310.method_1551();
        // Each guard below returns silently, so a missing render target, unknown texture or
        // unresolved id simply draws nothing.
        if (client.method_1522() == null) return;

        class_1044 glTexture = client.method_1531().method_4619(texture);
        if (glTexture == null) return;

        int textureId;
        try {
            GpuTexture gpuTexture = glTexture.method_68004();
            if (gpuTexture == null) return;
            textureId = getGlTextureId(gpuTexture);
            // getGlTextureId returns 0 when it finds no usable field, and this check turns that
            // case into a skipped draw.
            if (textureId <= 0) return;
        } catch (Exception e) {
            return;
        }

        initBuffers();

        int screenWidth = client.method_22683().method_4489();
        int screenHeight = client.method_22683().method_4506();

        // The block slot labelled ScreenSize receives half the window size: a 1920x1080 window
        // gives 960 and 540.
        float centerX = screenWidth / 2.0f;
        float centerY = screenHeight / 2.0f;

        // Scale is always FIXED_GUI_SCALE here, not a value read from the window.
        fillUniformData(x, y, width, height, u, v, uWidth, vHeight, centerX, centerY, FIXED_GUI_SCALE, colors, shadowParams, alpha, rotation);

        submitRenderPass(client, textureId);
    }

    public void drawGlTexture(int glTextureId,
                              float x, float y,
                              float width, float height,
                              int[] colors,
                              float[] shadowParams, float alpha) {
        if (glTextureId <= 0) return;

        class_310 client = class_310.method_1551();
        if (client.method_1522() == null) return;

        initBuffers();

        int screenWidth = client.method_22683().method_4489();
        int screenHeight = client.method_22683().method_4506();

        float centerX = screenWidth / 2.0f;
        float centerY = screenHeight / 2.0f;

        // The UV rectangle covers the whole texture and rotation is zero. The block's alpha is
        // fixed at 1.0, so the alpha argument does not reach it, and transparency comes only
        // through the colours.
        fillUniformData(x, y, width, height,
                0, 0, 1, 1,
                centerX, centerY, FIXED_GUI_SCALE,
                colors, shadowParams, 1.0f, 0.0f);

        submitRenderPass(client, glTextureId);
    }

    /**
     * Draws a GL texture by id; alpha scales the alpha of the corner colours.
     */
    public void drawTextureId(int glTextureId,
                              float x, float y,
                              float width, float height,
                              int[] colors,
                              float[] shadowParams, float alpha) {
        // Folds alpha into each colour's alpha byte. With alpha 0.5, a becomes round(127.5) = 128,
        // and a colour with alpha 0xFF gets 255 * 128 / 255 = 128, which is 0x80; RGB bits are
        // kept.
        int a = Math.max(0, Math.min(255, Math.round(alpha * 255)));
        int[] scaled = new int[colors.length];
        for (int i = 0; i < colors.length; i++) {
            int ca = (colors[i] >>> 24) & 0xFF;
            scaled[i] = (colors[i] & 0x00FFFFFF) | ((ca * a / 255) << 24);
        }
        drawGlTexture(glTextureId, x, y, width, height, scaled, shadowParams, alpha);
    }

    private void fillUniformData(float x, float y, float width, float height,
                                 float u, float v, float uWidth, float vHeight,
                                 float centerX, float centerY, float guiScale,
                                 int[] colors, float[] shadowParams, float alpha,
                                 float rotation) {
        // clear resets the position to zero so each draw overwrites the previous block from the
        // start.
        dataBuffer.clear();

        // ScreenSize (vec2)
        dataBuffer.putFloat(centerX);
        // Byte offsets of the layout: screen 0, alpha 8, scale 12, FitRect 16, UVRect 32,
        // ShadowParams 48, rotation 64, padding 68, colours 80 to 144.
        dataBuffer.putFloat(centerY);

        // GuiAlpha (float)
        dataBuffer.putFloat(alpha);

        // GuiScale (float) - Scale factor of the GUI
        dataBuffer.putFloat(guiScale);

        // FitRect (vec4)
        dataBuffer.putFloat(x);
        dataBuffer.putFloat(y);
        dataBuffer.putFloat(width);
        dataBuffer.putFloat(height);

        // UVRect (vec4)
        dataBuffer.putFloat(u);
        dataBuffer.putFloat(v);
        dataBuffer.putFloat(uWidth);
        dataBuffer.putFloat(vHeight);

        // ShadowParams (vec4)
        dataBuffer.putFloat(shadowParams[0]);
        dataBuffer.putFloat(shadowParams[1]);
        dataBuffer.putFloat(shadowParams[2]);
        // shadowParams must hold at least four values or this throws.
        dataBuffer.putFloat(shadowParams[3]);

        // Rotation (float) - in radians
        float radians = (float) Math.toRadians(rotation);
        // Degrees are converted here, so 90 becomes about 1.5708.
        dataBuffer.putFloat(radians);

        // Padding (vec3) - 3 floats to 16-byte alignment
        dataBuffer.putFloat(0.0f);
        dataBuffer.putFloat(0.0f);
        dataBuffer.putFloat(0.0f);

        // Colors (vec4[4]) - 16 floats
        for (int i = 0; i < 4; i++) {
            // Arrays shorter than four repeat their last colour, so a single colour tints all four
            // corners; an empty array fails with index -1.
            int color = (i < colors.length) ? colors[i] : colors[colors.length - 1];
            float a = ((color >> 24) & 0xFF) / 255.0f;
            float r = ((color >> 16) & 0xFF) / 255.0f;
            float g = ((color >> 8) & 0xFF) / 255.0f;
            // Input is packed ARGB but written as r, g, b, a; 0x80FF0000 gives 1, 0, 0 and about
            // 0.502.
            float b = (color & 0xFF) / 255.0f;
            dataBuffer.putFloat(r);
            dataBuffer.putFloat(g);
            dataBuffer.putFloat(b);
            dataBuffer.putFloat(a);
        }

        // flip sets the limit to the 144 bytes written and the position to zero, so remaining and
        // writeToBuffer see exactly this block.
        dataBuffer.flip();
    }

    private void submitRenderPass(class_310 client, int glTextureId) {
        int limit = dataBuffer.remaining();

        // The GPU buffer is recreated only when it is missing or smaller than the block; the old
        // one is closed first. Because the layout size is constant, this normally happens once.
        if (uniformBuffer == null || uniformBuffer.size() < limit) {
            if (uniformBuffer != null) uniformBuffer.close();
            uniformBuffer = RenderSystem.getDevice().createBuffer(() -> lookupStrings[10], GpuBuffer.USAGE_UNIFORM | GpuBuffer.USAGE_COPY_DST, limit);
        }

        CommandEncoder commandEncoder = RenderSystem.getDevice().createCommandEncoder();
        commandEncoder.writeToBuffer(uniformBuffer.slice(), dataBuffer);

        // Per-draw slice built from the current model-view matrix plus the fixed white modulator,
        // zero offset and identity texture matrix.
        GpuBufferSlice dynamicUniforms = RenderSystem.getDynamicUniforms().method_71106(
                RenderSystem.getModelViewMatrix(), COLOR_MODULATOR, MODEL_OFFSET, TEXTURE_MATRIX);

        GL13.glActiveTexture(GL13.GL_TEXTURE0);
        // The texture is bound to unit 0 directly through OpenGL for the duration of the pass and
        // unbound afterwards.
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, glTextureId);

        try (RenderPass renderPass = commandEncoder.createRenderPass(
                () -> lookupStrings[0],
                client.method_1522().method_71639(), OptionalInt.empty(),
                client.method_1522().method_71640(), OptionalDouble.empty())) {

            renderPass.setPipeline(PIPELINE);
            renderPass.setVertexBuffer(0, this.dummyVertexBuffer);
            RenderSystem.bindDefaultUniforms(renderPass);
            renderPass.setUniform(lookupStrings[1], dynamicUniforms);
            renderPass.setUniform(lookupStrings[2], this.uniformBuffer);
            // Six vertices, enough for two triangles, are drawn from vertex 0; try-with-resources
            // closes the pass before the texture is unbound.
            renderPass.draw(0, 6);
        }

        GL11.glBindTexture(GL11.GL_TEXTURE_2D, 0);
    }

    private int getGlTextureId(GpuTexture gpuTexture) {
        try {
            // Tries two named fields in turn, then falls back to the first declared int field
            // whose value is positive. It returns 0 when every attempt fails or no positive int
            // exists.
            Field idField = gpuTexture.getClass().getDeclaredField(lookupStrings[8]);
            idField.setAccessible(true);
            return idField.getInt(gpuTexture);
        } catch (Exception e) {
            try {
                Field idField = gpuTexture.getClass().getDeclaredField(lookupStrings[7]);
                idField.setAccessible(true);
                return idField.getInt(gpuTexture);
            } catch (Exception ex) {
                try {
                    Field[] fields = gpuTexture.getClass().getDeclaredFields();
                    for (Field field : fields) {
                        if (field.getType() == int.class) {
                            field.setAccessible(true);
                            int val = field.getInt(gpuTexture);
                            if (val > 0) return val;
                        }
                    }
                } catch (Exception ignored) {
                }
            }
        }
        return 0;
    }

    public void noOp() {
    }

    /**
     * Call this when game/mod is closed to prevent memory leak.
     */
    public void release() {
        if (uniformBuffer != null) {
            uniformBuffer.close();
            uniformBuffer = null;
        }
        if (dummyVertexBuffer != null) {
            dummyVertexBuffer.close();
            dummyVertexBuffer = null;
        }
        if (dataBuffer != null) {
            MemoryUtil.memFree(dataBuffer);
            dataBuffer = null;
        }
        initialized = false;
    }

    private static String decryptString(char[] chars, long k1, int k2) {
        char[] arr = chars;
        int len = arr.length;
        // Runs a keystream over the characters in place: each step mixes k1, k2, the index and the
        // length into state and XORs state into the character. It then rotates k2 left by the
        // index's low byte, which Java reduces modulo 32, and XORs that shift into k1.
        int state = 0x9712ad43 ^ k2;
        for (int i = 0; i < len; ++i) {
            int keyStream = (int) k1 ^ ~i ^ (k2 - i * len);
            state = -(state ^ keyStream) * k2 | i;
            arr[i] ^= state;
            int shift = i & 0xff;
            k2 = (k2 << shift) | (k2 >>> (-shift));
            k1 ^= shift;
        }
        return new String(arr);
    }

    private static void initStrings() {
        // Each slot is produced by decryptString with its own pair of keys; the index order must
        // match every use of lookupStrings above.
        lookupStrings[0] = decryptString("".toCharArray(), 72091L, -566054240);
        lookupStrings[1] = decryptString("".toCharArray(), 42771L, -1020987865);
        lookupStrings[2] = decryptString("".toCharArray(), 12016L, -1960414634);
        lookupStrings[3] = decryptString("".toCharArray(), 79942L, 1584962167);
        lookupStrings[4] = decryptString("".toCharArray(), 82381L, 1593224897);
        lookupStrings[5] = decryptString("".toCharArray(), 90322L, 958497769);
        lookupStrings[6] = decryptString("".toCharArray(), 98837L, 478856045);
        lookupStrings[7] = decryptString("".toCharArray(), 93191L, 438712388);
        lookupStrings[8] = decryptString("".toCharArray(), 25672L, 480278219);
        lookupStrings[9] = decryptString("".toCharArray(), 73737L, -320854465);
        lookupStrings[10] = decryptString("".toCharArray(), 4843L, -1147034186);
    }
}

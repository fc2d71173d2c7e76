/*
 * Draws a 2D arc with a fill color and an outline color through a custom blaze3d render pipeline
 * that uses translucent blending, no depth test and no culling. The pipeline and a 176-byte
 * uniform buffer are created lazily and held in static fields. init, setup, prepare and drawArc
 * all go through initPipeline, which does nothing once the pipeline exists, while finish or
 * release drops both so that the next draw builds them again. drawArc packs a matrix, scaled
 * geometry, the screen size and both colors into the uniform buffer, then issues a six-vertex pass
 * with no vertex data. Resource names come from a string table filled at class load, and error
 * text is built by a string-concatenation call site that is linked on first use and cached.
 */
package dark.util.render.pipeline;

import com.mojang.blaze3d.buffers.GpuBuffer;
import com.mojang.blaze3d.pipeline.BlendFunction;
import com.mojang.blaze3d.pipeline.RenderPipeline;
import com.mojang.blaze3d.platform.DepthTestFunction;
import com.mojang.blaze3d.systems.CommandEncoder;
import com.mojang.blaze3d.systems.RenderPass;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.VertexFormat;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.StringConcatException;
import java.lang.invoke.StringConcatFactory;
import java.lang.invoke.WrongMethodTypeException;
import java.nio.ByteBuffer;
import java.util.OptionalDouble;
import java.util.OptionalInt;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_10789;
import net.minecraft.class_276;
import net.minecraft.class_2960;
import net.minecraft.class_310;

import org.joml.Matrix4f;
import org.lwjgl.system.MemoryUtil;

/**
 * 2D arc outline rendering pipeline (no depth test, no culling).
 */
public class ArcOutline2D {
    /**
     * Null means not built yet; initPipeline and drawArc both test this before doing any work.
     */
    private static RenderPipeline pipeline;
    private static GpuBuffer uniformBuffer;
    /**
     * 176 bytes is eleven 16-byte blocks; drawArc writes the first ten of them, 160 bytes.
     */
    private static final int UNIFORM_SIZE = 176;

    /**
     * Positions and radii are multiplied by this before upload, so a center x of 10 is sent as 20;
     * the value itself is also written into the last uniform block drawArc fills.
     */
    private static final float FIXED_GUI_SCALE = 2.0f;

    /**
     * Filled once by the static initializer before any other method reads it; each index has a
     * fixed role as a label, a resource name or a concatenation constant.
     */
    private static final String[] strings = new String[8];

    static {
        // Runs at class load, so the table is ready before init or drawArc can use it.
        initStrings();
    }

    public static void init() {
        initPipeline();
    }

    public static void setup() {
        initPipeline();
    }

    public static void prepare() {
        initPipeline();
    }

    /**
     * Frees the pipeline and its uniform buffer; they are made again on the next draw.
     */
    public static void finish() {
        release();
    }

    /**
     * Initialize the pipeline
     */
    public static void initPipeline() {
        // Makes repeated calls from init, setup, prepare and drawArc cost only this check.
        if (pipeline != null) {
            return;
        }

        try {
            pipeline = RenderPipeline.builder()
                    .withLocation(class_2960.method_60655(strings[5], strings[6]))
                    .withVertexShader(class_2960.method_60655(strings[5], strings[4]))
                    .withFragmentShader(class_2960.method_60655(strings[5], strings[7]))
                    .withVertexFormat(VertexFormat.builder().build(), VertexFormat.class_5596.field_27379)
                    .withUniform(strings[2], class_10789.field_60031)
                    .withBlend(BlendFunction.TRANSLUCENT)
                    .withDepthTestFunction(DepthTestFunction.NO_DEPTH_TEST)
                    .withCull(false)
                    .build();

            // USAGE_COPY_DST is what allows drawArc to fill this buffer through
            // CommandEncoder.writeToBuffer on every draw.
            uniformBuffer = RenderSystem.getDevice().createBuffer(() -> strings[3],
                    GpuBuffer.USAGE_UNIFORM | GpuBuffer.USAGE_COPY_DST,
                    UNIFORM_SIZE);
        } catch (Exception e) {
            // Failures are only printed; the fields can stay null, and drawArc then returns
            // without drawing.
            System.err.println(describe(e.getMessage()));
        }
    }

    /**
     * Draw an outlined arc with a fill color
     */
    public static void drawArc(Matrix4f matrix, float centerX, float centerY, float radiusX, float radiusY, float startAngle, float endAngle, float segments, int fillColor, int lineColor, float lineWidth) {

        if (pipeline == null) {
            initPipeline();
        }

        // A second check is needed because initPipeline can fail and leave either field null.
        if (pipeline == null || uniformBuffer == null) {
            return;
        }

        class_310 client = class_310.method_1551();
        int screenWidth = client.method_22683().method_4489();
        int screenHeight = client.method_22683().method_4506();

        // Colors are ARGB with 8 bits per channel, so 0x80FF0000 gives red 1.0, green 0, blue 0
        // and alpha 128/255, about 0.502.
        float fillR = ((fillColor >> 16) & 0xFF) / 255.0f;
        float fillG = ((fillColor >> 8) & 0xFF) / 255.0f;
        float fillB = (fillColor & 0xFF) / 255.0f;
        float fillA = ((fillColor >> 24) & 0xFF) / 255.0f;

        float lineR = ((lineColor >> 16) & 0xFF) / 255.0f;
        float lineG = ((lineColor >> 8) & 0xFF) / 255.0f;
        float lineB = (lineColor & 0xFF) / 255.0f;
        float lineA = ((lineColor >> 24) & 0xFF) / 255.0f;

        // Off-heap memory from LWJGL is not garbage collected, so it is freed explicitly right
        // after the write below.
        ByteBuffer buffer = MemoryUtil.memAlloc(UNIFORM_SIZE);
        buffer.putFloat(matrix.m00()).putFloat(matrix.m01()).putFloat(matrix.m02()).putFloat(matrix.m03());
        buffer.putFloat(matrix.m10()).putFloat(matrix.m11()).putFloat(matrix.m12()).putFloat(matrix.m13());
        buffer.putFloat(matrix.m20()).putFloat(matrix.m21()).putFloat(matrix.m22()).putFloat(matrix.m23());
        buffer.putFloat(matrix.m30()).putFloat(matrix.m31()).putFloat(matrix.m32()).putFloat(matrix.m33());

        // The sixteen matrix floats fill exactly 64 bytes; the geometry block starts at this
        // offset.
        buffer.position(64);
        buffer.putFloat(centerX * FIXED_GUI_SCALE).putFloat(centerY * FIXED_GUI_SCALE).putFloat(radiusX * FIXED_GUI_SCALE)
                .putFloat(radiusX * FIXED_GUI_SCALE);
        buffer.putFloat(radiusX * FIXED_GUI_SCALE).putFloat(radiusY * FIXED_GUI_SCALE).putFloat(startAngle).putFloat(endAngle);
        // Third geometry block: line width, scaled segments, then the two window dimensions as
        // floats.
        buffer.putFloat(lineWidth).putFloat(segments * FIXED_GUI_SCALE).putFloat((float) screenWidth)
                .putFloat((float) screenHeight);

        buffer.putFloat(fillR).putFloat(fillG).putFloat(fillB).putFloat(fillA);
        buffer.putFloat(lineR).putFloat(lineG).putFloat(lineB).putFloat(lineA);

        // The scale and three zero floats pad this block out to a full 16 bytes.
        buffer.putFloat(FIXED_GUI_SCALE).putFloat(0.0f).putFloat(0.0f).putFloat(0.0f);

        // Sets the limit to the 160 bytes written, so only those are copied into the GPU buffer.
        buffer.flip();

        CommandEncoder encoder = RenderSystem.getDevice().createCommandEncoder();
        encoder.writeToBuffer(uniformBuffer.slice(), buffer);
        // Freeing here is possible because nothing reads the CPU buffer after writeToBuffer has
        // been called.
        MemoryUtil.memFree(buffer);

        class_276 framebuffer = client.method_1522();
        // The color attachment gets no clear value, so the arc draws over what is already on
        // screen, and the depth attachment gets a clear value of 1.0.
        try (RenderPass pass = encoder.createRenderPass(() -> strings[0], framebuffer.method_71639(), OptionalInt.empty(),
                framebuffer.method_71640(), OptionalDouble.of(1.0))) {

            pass.setPipeline(pipeline);
            pass.setUniform(strings[2], uniformBuffer);
            // The vertex format has no attributes, so the shader must derive each vertex from its
            // index and the uniform data.
            pass.draw(0, 6); // Draw 6 vertices
        }
    }

    /**
     * Cleanup resources
     */
    public static void release() {
        // Both fields are nulled, so a second call finds nothing left to close.
        if (uniformBuffer != null) {
            uniformBuffer.close();
            uniformBuffer = null;
        }
        pipeline = null;
    }

    /**
     * Each entry is built from its own pair of key and seed, and its index is what the other
     * methods refer to.
     */
    private static void initStrings() {
        strings[0] = decrypt("".toCharArray(), 68688L, 1636157919);
        strings[1] = decrypt("".toCharArray(), 74630L, -602352682);
        strings[2] = decrypt("".toCharArray(), 83446L, 740787842);
        strings[3] = decrypt("".toCharArray(), 5717L, 205774391);
        strings[4] = decrypt("".toCharArray(), 95068L, -1076083074);
        strings[5] = decrypt("".toCharArray(), 72684L, 1635368379);
        strings[6] = decrypt("".toCharArray(), 55225L, 1351748730);
        strings[7] = decrypt("".toCharArray(), 78339L, -1333616021);
    }

    /**
     * Decodes an entry of the string table in place.
     */
    private static String decrypt(char[] encoded, long key, int seed) {
        // Each char is XORed with a rolling value mixed from key, seed, index and length; after
        // each step the seed is rotated by the index and the key is XORed with it. The array
        // passed in is changed in place.
        int k1 = 0xEBEFCF39 ^ seed;
        for (int index = 0; index < encoded.length; index++) {
            k1 = -(k1 ^ (int) key ^ ~index ^ seed - index * encoded.length) * seed | index;
            encoded[index] ^= k1;
            int shift = index & 0xff;
            seed = seed << shift | seed >>> -shift;
            key ^= (long) shift;
        }
        return new String(encoded);
    }

/**
 * Caches one resolved value or one linkage failure per cell: cell 0 holds the call site used by
 * describe and cell 1 holds the bootstrap method handle.
 */
private static final class Linkage {
	static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(2);
	final Object value;
	final LinkageError error;

	Linkage(Object value, LinkageError error) {
		this.value = value;
		this.error = error;
	}

	static Linkage keep(int cellIndex, Object value, LinkageError error) {
		// compareAndSet means the first result stored wins under a race, and returning get makes
		// every caller use that stored result.
		cells.compareAndSet(cellIndex, null, new Linkage(value, error));
		return cells.get(cellIndex);
	}

	Object get() {
		if (this.error != null) {
			// A cached failure is thrown again on every use and is never retried.
			throw this.error;
		}
		return this.value;
	}

	static Object callSite(MethodHandle bootstrap, Object... args) {
		try {
			// The bootstrap result must be a CallSite whose target type equals the requested
			// MethodType in args[2]; otherwise linkage fails.
			Object result = bootstrap.invokeWithArguments(args);
			if (!(result instanceof CallSite)) {
				throw new ClassCastException();
			}
			if (!((CallSite) result).getTarget().type().equals(args[2])) {
				throw new WrongMethodTypeException();
			}
			return result;
		} catch (Error e) {
			throw e;
		} catch (Throwable t) {
			throw new BootstrapMethodError(t);
		}
	}

	static Object constant(MethodHandle bootstrap, Object... args) {
		try {
			if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
				throw new BootstrapMethodError();
			}
			return MethodHandles.identity((Class<?>) args[2]).invoke(bootstrap.invokeWithArguments(args));
		} catch (Error e) {
			throw e;
		} catch (Throwable t) {
			throw new BootstrapMethodError(t);
		}
	}

	/**
	 * Unwraps an existing LinkageError cause, or else maps the exception type to the matching
	 * error; later checks override earlier ones, and IncompatibleClassChangeError is the default.
	 */
	static LinkageError failure(ReflectiveOperationException cause) {
		if (cause.getCause() instanceof LinkageError) {
			return (LinkageError) cause.getCause();
		}
		LinkageError wrapped = new IncompatibleClassChangeError(cause.getMessage());
		if (cause instanceof IllegalAccessException) {
			wrapped = new IllegalAccessError(cause.getMessage());
		}
		if (cause instanceof NoSuchMethodException) {
			wrapped = new NoSuchMethodError(cause.getMessage());
		}
		if (cause instanceof NoSuchFieldException) {
			wrapped = new NoSuchFieldError(cause.getMessage());
		}
		wrapped.initCause(cause.getCause() == null ? cause : cause.getCause());
		return wrapped;
	}

	@SuppressWarnings("unchecked")
	static <T extends Throwable> RuntimeException pass(Throwable t) throws T {
		throw (T) t;
	}
}

/**
 * Matches the signature given by bootstrapType and forwards to StringConcatFactory with strings[1]
 * added as a constant.
 */
private static CallSite concatBootstrap(MethodHandles.Lookup lookup, String name, MethodType type, String str) throws StringConcatException {
	return StringConcatFactory.makeConcatWithConstants(lookup, name, type, str, strings[1]);
}

// Builds the error message through a lazily linked string concatenation call site
private static String describe(String prefix) {
	// The call site is linked once and stored in cell 0; a linkage failure is cached too and
	// thrown on every later call.
	Linkage linkage = Linkage.cells.get(0);
	if (linkage == null) {
		try {
			linkage = Linkage.keep(0, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(), "", stringToStringType(), ""), null);
		} catch (LinkageError e) {
			linkage = Linkage.keep(0, null, e);
		}
	}
	try {
		// invokeExact needs the String-to-String type that the call site was validated against
		// when it was linked.
		return (String) ((CallSite) linkage.get()).getTarget().invokeExact(prefix);
	} catch (Throwable e2) {
		throw Linkage.pass(e2);
	}
}

/**
 * Resolves the bootstrap method once through a private lookup and caches the handle, or the mapped
 * error, in cell 1.
 */
private static MethodHandle bootstrapHandle() {
	Linkage linkage = Linkage.cells.get(1);
	if (linkage == null) {
		try {
			linkage = Linkage.keep(1, MethodHandles.lookup().findStatic(ArcOutline2D.class, "", bootstrapType()), null);
		} catch (ReflectiveOperationException e) {
			linkage = Linkage.keep(1, null, Linkage.failure(e));
		} catch (LinkageError e2) {
			linkage = Linkage.keep(1, null, e2);
		}
	}
	return (MethodHandle) linkage.get();
}

/**
 * Lookup, name, MethodType and one String argument, returning CallSite: the shape of an
 * invokedynamic bootstrap method.
 */
private static MethodType bootstrapType() {
	return MethodType.methodType(CallSite.class, new Class[]{MethodHandles.Lookup.class, String.class, MethodType.class, String.class});
}

private static MethodType stringToStringType() {
	return MethodType.methodType(String.class, new Class[]{String.class});
}
}

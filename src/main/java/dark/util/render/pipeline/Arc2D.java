/*
 * Draws a filled or stroked arc on the main framebuffer with a custom GPU pipeline that has no
 * vertex data, sending every shape parameter through a single uniform buffer. ensurePipeline
 * builds the pipeline and the buffer lazily and keeps them in static fields. drawArc packs the
 * matrix, the geometry and nine colors into that buffer, then records one six-vertex draw. release
 * drops both objects so the next call rebuilds them. Names and labels come from lookupStrings,
 * filled once during class initialization, and a cached string-concatenation call site formats
 * setup errors.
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

public class Arc2D {
	public Arc2D() {
	}

	/**
	 * Null until ensurePipeline succeeds and again after release; drawArc returns early when it is
	 * null.
	 */
	private static RenderPipeline pipeline;
	/**
	 * Written in full by each drawArc call, so one draw's parameters replace the previous ones.
	 */
	private static GpuBuffer uniformBuffer;
	/**
	 * Size of the buffer in bytes; the layout written in drawArc uses 256 of them (64 for the
	 * matrix, 48 for the parameters, 144 for the colors).
	 */
	private static final int UNIFORM_SIZE = 320;
	/**
	 * Positions and lengths are multiplied by this constant, not by a scale read from the window,
	 * and the constant itself is also sent to the shader.
	 */
	private static final float FIXED_GUI_SCALE = 2.0F;
	/**
	 * Filled by the static block below before any method can run, so every index read elsewhere is
	 * already set.
	 */
	private static String[] lookupStrings = new String[8];
	static {
		initLookupStrings();
	}

	/**
	 * setup and prepare do the same thing; either can be called ahead of drawing to build the
	 * pipeline early.
	 */
	public static void setup() {
		ensurePipeline();
	}

	public static void prepare() {
		ensurePipeline();
	}

	/**
	 * Frees the pipeline and its uniform buffer; they are made again on the next draw.
	 */
	public static void finish() {
		release();
	}

	/**
	 * Does nothing once the pipeline exists; after release it builds the pipeline and buffer
	 * again.
	 */
	public static void ensurePipeline() {
		if (pipeline != null) return;
		try {
			// The uniform name at index 0 is also the one bound in drawArc, so the two uses must
			// stay the same.
			pipeline = RenderPipeline.builder()
					.withLocation(class_2960.method_60655(lookupStrings[3], lookupStrings[2]))
					.withVertexShader(class_2960.method_60655(lookupStrings[3], lookupStrings[5]))
					.withFragmentShader(class_2960.method_60655(lookupStrings[3], lookupStrings[4]))
					.withVertexFormat(com.mojang.blaze3d.vertex.VertexFormat.builder().build(),
							VertexFormat.class_5596.field_27379)
					.withUniform(lookupStrings[0], class_10789.field_60031)
					.withBlend(BlendFunction.TRANSLUCENT)
					.withDepthTestFunction(DepthTestFunction.NO_DEPTH_TEST)
					.withCull(false)
					.build();

			// Copy-destination usage is what lets drawArc fill the buffer through
			// CommandEncoder.writeToBuffer.
			uniformBuffer = RenderSystem.getDevice().createBuffer(() -> lookupStrings[1],
					GpuBuffer.USAGE_UNIFORM | GpuBuffer.USAGE_COPY_DST, UNIFORM_SIZE);
		} catch (Exception e) {
			// Failures are printed rather than thrown, so a field can stay null; drawArc checks
			// both fields for that reason.
			System.err.println(callSite(e.getMessage()));
			e.printStackTrace();
		}
	}

	public static void drawArc(Matrix4f matrix, float x, float y, float radius, float thickness,
							   float startAngle, float endAngle, float smoothness, int... colors) {
		if (pipeline == null) ensurePipeline();
		if (pipeline == null || uniformBuffer == null) return;

		class_310 mc = class_310.method_1551();
		int windowWidth = mc.method_22683().method_4489();
		int windowHeight = mc.method_22683().method_4506();

		// After this there are exactly nine or more entries, and only the first nine are read
		// below.
		int[] colorArray = expandColors(colors);

		// Off-heap memory that must be freed by hand; it is freed right after the write call.
		ByteBuffer buffer = MemoryUtil.memAlloc(UNIFORM_SIZE);

		// Uniform layout: 4x4 matrix, arc parameters at offset 64, nine RGBA colors at offset 112
		buffer.putFloat(matrix.m00()).putFloat(matrix.m01()).putFloat(matrix.m02()).putFloat(matrix.m03());
		buffer.putFloat(matrix.m10()).putFloat(matrix.m11()).putFloat(matrix.m12()).putFloat(matrix.m13());
		buffer.putFloat(matrix.m20()).putFloat(matrix.m21()).putFloat(matrix.m22()).putFloat(matrix.m23());
		buffer.putFloat(matrix.m30()).putFloat(matrix.m31()).putFloat(matrix.m32()).putFloat(matrix.m33());

		// Positioning explicitly keeps each block at its fixed offset regardless of how many bytes
		// came before.
		buffer.position(64);
		buffer.putFloat(x * FIXED_GUI_SCALE);
		buffer.putFloat(y * FIXED_GUI_SCALE);
		buffer.putFloat(radius * FIXED_GUI_SCALE);
		// The scaled radius fills three consecutive float slots; for radius 5 each slot holds 10.
		buffer.putFloat(radius * FIXED_GUI_SCALE);
		buffer.putFloat(radius * FIXED_GUI_SCALE);
		buffer.putFloat(thickness * FIXED_GUI_SCALE);
		buffer.putFloat(startAngle);
		buffer.putFloat(endAngle);
		buffer.putFloat(smoothness);
		// The twelve floats from offset 64 end exactly at 112, where the color block starts.
		buffer.putFloat(FIXED_GUI_SCALE);
		buffer.putFloat(windowWidth);
		buffer.putFloat(windowHeight);

		buffer.position(112);
		for (int i = 0; i < 9; i++) {
			int argb = colorArray[i];
			// ARGB ints are written in RGBA order as 0..1 floats; 0x80FF0000 gives 1, 0, 0 and
			// 128/255, about 0.502.
			buffer.putFloat(((argb >> 16) & 0xFF) / 255.0f);
			buffer.putFloat(((argb >> 8) & 0xFF) / 255.0f);
			buffer.putFloat((argb & 0xFF) / 255.0f);
			buffer.putFloat(((argb >> 24) & 0xFF) / 255.0f);
		}

		// Sets the limit to 256, the bytes actually written, so only that range is sent to the
		// GPU.
		buffer.flip();
		CommandEncoder encoder = RenderSystem.getDevice().createCommandEncoder();
		encoder.writeToBuffer(uniformBuffer.slice(), buffer);
		MemoryUtil.memFree(buffer);

		class_276 mainFramebuffer = mc.method_1522();
		// The color attachment gets no clear value, and the depth argument is given 1.0;
		// translucent blending with no depth test puts the arc over what is already drawn.
		try (RenderPass renderPass = encoder.createRenderPass(() -> lookupStrings[6],
				mainFramebuffer.method_71639(), OptionalInt.empty(),
				mainFramebuffer.method_71640(), OptionalDouble.of(1.0))) {
			renderPass.setPipeline(pipeline);
			renderPass.setUniform(lookupStrings[0], uniformBuffer);
			// No vertex buffer is set, since the vertex format has no elements, so the six
			// vertices must be positioned by the vertex shader alone.
			renderPass.draw(0, 6);
		}
	}

	// Pads or repeats the given colors to exactly nine entries
	private static int[] expandColors(int[] input) {
		// Callers must pass at least one color, because the fill below reads the last entry.
		if (input.length == 1) {
			int c = input[0];
			return new int[]{c, c, c, c, c, c, c, c, c};
		}
		// Nine or more colors return the same array; with three colors {a,b,c} the loop gives
		// {a,b,c,c,c,c,c,c,c}.
		if (input.length >= 9) return input;
		int[] result = new int[9];
		for (int i = 0; i < 9; i++) {
			result[i] = i < input.length ? input[i] : input[input.length - 1];
		}
		return result;
	}

	/**
	 * Safe to call repeatedly: the buffer is closed only once and the fields are reset to null.
	 */
	public static void release() {
		if (uniformBuffer != null) {
			uniformBuffer.close();
			uniformBuffer = null;
		}
		pipeline = null;
	}

	/**
	 * Bootstrap for the concatenation call site; it supplies the recipe it receives and the
	 * constant from index 7 to StringConcatFactory.
	 */
	private static CallSite concatBootstrap(MethodHandles.Lookup lookup, String name, MethodType type, String recipe) throws StringConcatException {
		return StringConcatFactory.makeConcatWithConstants(lookup, name, type, recipe, lookupStrings[7]);
	}

	/**
	 * XORs each char with a rolling key built from both seeds and the index, changing the given
	 * array in place before wrapping it in a String.
	 */
	private static String decodeString(char[] chars, long seedLow, int seedHigh) {
		int key = 0xb3f7783c ^ seedHigh;
		for (int i = 0; i < chars.length; i++) {
			key = -(key ^ (int) seedLow ^ ~i ^ seedHigh - i * chars.length) * seedHigh | i;
			chars[i] ^= key;
			int shift = i & 255;
			seedHigh = seedHigh << shift | seedHigh >>> -shift;
			seedLow ^= shift;
		}
		return new String(chars);
	}

	private static void initLookupStrings() {
		lookupStrings[0] = decodeString("".toCharArray(), 68702L, 518530063);
		lookupStrings[1] = decodeString("".toCharArray(), 70899L, 1847364022);
		lookupStrings[2] = decodeString("".toCharArray(), 65781L, 1188236694);
		lookupStrings[3] = decodeString("".toCharArray(), 85430L, -1345063333);
		lookupStrings[4] = decodeString("".toCharArray(), 11406L, 1765036736);
		lookupStrings[5] = decodeString("".toCharArray(), 71454L, -631557326);
		lookupStrings[6] = decodeString("".toCharArray(), 17800L, -1263014292);
		lookupStrings[7] = decodeString("".toCharArray(), 30671L, 1037030468);
	}

	// Lazily links the string concatenation call site and invokes it
	private static String callSite(String args) {
		// Slot 0 caches the linked call site, or the LinkageError raised while linking it, so
		// linking happens at most once and a failure is rethrown on every later call.
		CallSiteLinker linker = CallSiteLinker.cells.get(0);
		if (linker == null) {
			try {
				linker = CallSiteLinker.keep(0, CallSiteLinker.site(bootstrapHandle(),
						MethodHandles.lookup(), "", concatType(), ""), null);
			} catch (LinkageError error) {
				linker = CallSiteLinker.keep(0, null, error);
			}
		}
		try {
			return (String) ((CallSite) linker.get())
					.getTarget().invokeExact(args);
		} catch (Throwable t) {
			throw CallSiteLinker.pass(t);
		}
	}

	/**
	 * Slot 1 caches the handle to the bootstrap method, found with a static lookup on this class
	 * and the four-parameter type from bootstrapType.
	 */
	private static MethodHandle bootstrapHandle() {
		CallSiteLinker linker = CallSiteLinker.cells.get(1);
		if (linker == null) {
			try {
				linker = CallSiteLinker.keep(1, MethodHandles.lookup().findStatic(Arc2D.class,
						"", bootstrapType()), null);
			} catch (ReflectiveOperationException e) {
				linker = CallSiteLinker.keep(1, null, CallSiteLinker.failure(e));
			} catch (LinkageError error) {
				linker = CallSiteLinker.keep(1, null, error);
			}
		}
		return (MethodHandle) linker.get();
	}

	private static MethodType bootstrapType() {
		return MethodType.methodType(CallSite.class, new Class<?>[]{MethodHandles.Lookup.class, String.class,
				MethodType.class, String.class});
	}

	private static MethodType concatType() {
		return MethodType.methodType(String.class, new Class<?>[]{String.class});
	}

	private static final class CallSiteLinker {
		/**
		 * Two write-once slots: 0 holds the call site and 1 holds the bootstrap handle.
		 */
		static final AtomicReferenceArray<CallSiteLinker> cells = new AtomicReferenceArray<CallSiteLinker>(2);
		final Object value;
		final LinkageError error;

		CallSiteLinker(Object value, LinkageError error) {
			this.value = value;
			this.error = error;
		}

		/**
		 * compareAndSet lets only the first stored result stick when threads race, and every
		 * caller gets that winning entry back.
		 */
		static CallSiteLinker keep(int index, Object value, LinkageError error) {
			cells.compareAndSet(index, null, new CallSiteLinker(value, error));
			return cells.get(index);
		}

		/**
		 * A cached error is thrown again rather than returning a null value.
		 */
		Object get() {
			if (error != null) throw error;
			return value;
		}

		/**
		 * Rejects a bootstrap result that is not a CallSite or whose target type differs from the
		 * MethodType passed as the third argument.
		 */
		static Object site(MethodHandle bootstrap, Object... args) {
			try {
				Object rawSite = bootstrap.invokeWithArguments(args);
				if (!(rawSite instanceof CallSite)) throw new ClassCastException();
				if (!((CallSite) rawSite).getTarget().type().equals(args[2])) throw new WrongMethodTypeException();
				return rawSite;
			} catch (Error linker) {
				throw linker;
			} catch (Throwable failure) {
				throw new BootstrapMethodError(failure);
			}
		}

		/**
		 * Checks that the bootstrap takes a Lookup first and has at least two parameters, then
		 * casts its result to the class given as the third argument.
		 */
		static Object constant(MethodHandle bootstrap, Object... args) {
			try {
				if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class)
					throw new BootstrapMethodError();
				return MethodHandles.identity((Class<?>) args[2]).invoke(bootstrap.invokeWithArguments(args));
			} catch (Error linker) {
				throw linker;
			} catch (Throwable failure) {
				throw new BootstrapMethodError(failure);
			}
		}

		/**
		 * Maps each reflective exception to the matching LinkageError subclass and keeps the
		 * original cause.
		 */
		static LinkageError failure(ReflectiveOperationException failure) {
			if (failure.getCause() instanceof LinkageError) return (LinkageError) failure.getCause();
			LinkageError linker = new IncompatibleClassChangeError(failure.getMessage());
			if (failure instanceof IllegalAccessException) linker = new IllegalAccessError(failure.getMessage());
			if (failure instanceof NoSuchMethodException) linker = new NoSuchMethodError(failure.getMessage());
			if (failure instanceof NoSuchFieldException) linker = new NoSuchFieldError(failure.getMessage());
			linker.initCause(failure.getCause() == null ? failure : failure.getCause());
			return linker;
		}

		@SuppressWarnings("unchecked")
		static <T extends Throwable> RuntimeException pass(Throwable t) throws T {
			throw (T) t;
		}
	}
}

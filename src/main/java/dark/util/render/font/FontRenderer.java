/*
 * Registers named font atlases, each built from a texture identifier and a glyph-data identifier
 * that share one namespace, and forwards every draw and measure call to one shared FontPipeline.
 * Unknown font names never throw: drawing does nothing, width is 0, and height or scale falls back
 * to the input. Call addFont or addFonts first, then initialize; initialize loads each atlas once
 * and then does nothing until clear resets the flag and empties the map. The two file paths are
 * built through string-concatenation call sites that are linked on first use and cached, with any
 * linkage error, in a four-slot atomic array.
 */
package dark.util.render.font;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.StringConcatException;
import java.lang.invoke.StringConcatFactory;
import java.lang.invoke.WrongMethodTypeException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_2960;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * High-level font rendering API.
 */
public class FontRenderer
{
	/**
	 * Assigned at the end of the static initializer, because the logger name is read from the
	 * string table.
	 */
	private static final Logger LOGGER;

	private final FontPipeline pipeline;
	/**
	 * Keyed by the caller's chosen name, so adding a name that already exists replaces its atlas.
	 */
	private final Map<String, FontAtlas> fonts;
	private boolean initialized = false;
	/**
	 * Filled once by the static initializer: slot 0 is the identifier namespace, slots 1 to 3 are
	 * log patterns, slots 4, 5 and 7 are concatenation constants, and slot 6 is the logger name.
	 */
	private static String[] decodedStrings = new String[8];

	public FontRenderer()
	{
		this.pipeline = new FontPipeline();
		this.fonts = new HashMap<>();
	}

	public void addFont(String name, String filename)
	{
		class_2960 textureId = class_2960.method_60655(decodedStrings[0], texturePath(filename));
		class_2960 dataId = class_2960.method_60655(decodedStrings[0], dataPath(filename));
		FontAtlas atlas = new FontAtlas(textureId, dataId);
		fonts.put(name, atlas);
		// The pattern receives two arguments, the font name and then the filename.
		LOGGER.info(decodedStrings[1], name, filename);
	}

	public void addFonts(Map<String, String> fontMap)
	{
		for (Map.Entry<String, String> e : fontMap.entrySet())
			addFont(e.getKey(), e.getValue());
	}

	public void initialize()
	{
		// Fonts added after this point are not loaded here until clear resets the flag.
		if (initialized) return;
		LOGGER.info(decodedStrings[2], Integer.valueOf(fonts.size()));
		long start = System.currentTimeMillis();
		for (Map.Entry<String, FontAtlas> entry : fonts.entrySet())
			entry.getValue().ensureLoaded();
		// Set only after the loop, so if one atlas throws, the next call walks every atlas again.
		initialized = true;
		LOGGER.info(decodedStrings[3], Long.valueOf(System.currentTimeMillis() - start));
	}

	public boolean isInitialized() { return initialized; }

	public FontAtlas getFont(String name) { return fonts.get(name); }

	public void drawText(String font, String text, float x, float y, float size, int color)
	{
		FontAtlas atlas = fonts.get(font);
		if (atlas == null) return;
		// Zero glyph chance, seed 0 and spacing 0 give plain text.
		pipeline.draw(atlas, text, x, y, size, color, 0, 0, 0f);
	}

	public void drawTextSpaced(String font, String text, float x, float y, float size, int color, float spacing)
	{
		FontAtlas atlas = fonts.get(font);
		if (atlas == null) return;
		pipeline.draw(atlas, text, x, y, size, color, 0, 0, spacing);
	}

	public void drawTextWithGlyphs(String font, String text, float x, float y, float size, int color, float glyphChance, int glyphSeed)
	{
		FontAtlas atlas = fonts.get(font);
		if (atlas == null) return;
		pipeline.draw(atlas, text, x, y, size, color, glyphChance, glyphSeed, 0f);
	}

	public void drawTextFull(String font, String text, float x, float y, float size, int color, float glyphChance, int glyphSeed, float charSpacing)
	{
		FontAtlas atlas = fonts.get(font);
		if (atlas == null) return;
		pipeline.draw(atlas, text, x, y, size, color, glyphChance, glyphSeed, charSpacing);
	}

	public void drawTextCentered(String font, String text, float centerX, float centerY, float size, int color)
	{
		FontAtlas atlas = fonts.get(font);
		if (atlas == null) return;
		float width = pipeline.measureWidth(atlas, text, size);
		// Only the x axis is centred. For example, width 80 at centerX 100 starts the text at 60,
		// and y is passed on unchanged.
		pipeline.draw(atlas, text, centerX - width / 2f, centerY, size, color, 0, 0, 0f);
	}

	public void drawTextCenteredXY(String font, String text, float centerX, float centerY, float size, int color, float rotation)
	{
		FontAtlas atlas = fonts.get(font);
		if (atlas == null) return;
		float w = pipeline.measureWidth(atlas, text, size);
		float h = pipeline.measureHeight(atlas, text, size);
		float top = centerY - h / 2f;
		// The top-left corner comes from the measured box, and the centre is passed as the
		// rotation origin. For example, w 60 and h 20 at (100, 50) start the text at (70, 40) and
		// rotate it about (100, 50).
		pipeline.drawWithOrigin(atlas, text, centerX - w / 2f, top, size, color, 0, 0, rotation, centerX, centerY);
	}

	public float getTextWidth(String font, String text, float size)
	{
		FontAtlas atlas = fonts.get(font);
		if (atlas == null) return 0f;
		return pipeline.measureWidth(atlas, text, size);
	}

	public void drawTextShadow(String font, String text, float x, float y, float size, int color)
	{
		FontAtlas atlas = fonts.get(font);
		if (atlas == null) return;
		// shadow: a quarter of the brightness, same alpha, offset by a twelfth of the size
		int shadow = (color & 0xFF000000) | ((color & 0xFCFCFC) >> 2);
		float offset = size / 12f;
		// The shadow is drawn first so the main text is painted over it.
		pipeline.draw(atlas, text, x + offset, y + offset, size, shadow, 0, 0, 0f);
		pipeline.draw(atlas, text, x, y, size, color, 0, 0, 0f);
	}

	public float getHeight(String font, float size)
	{
		FontAtlas atlas = fonts.get(font);
		if (atlas == null) return size;
		// Measuring an empty string gives the height of one line.
		return pipeline.measureHeight(atlas, "", size);
	}

	public float scaleFontSize(String font, float targetLineHeight)
	{
		FontAtlas atlas = fonts.get(font);
		if (atlas == null) return targetLineHeight;
		float lineHeight = atlas.getLineHeight();
		float fontSize = atlas.getFontSize();
		// Example: font size 32, line height 40 and target 20 give 16. A line height of zero gives
		// infinity or NaN through float division.
		return (fontSize / lineHeight) * targetLineHeight;
	}

	public void clear()
	{
		pipeline.clear();
		fonts.clear();
		initialized = false;
	}

	// String concatenation bootstrap methods, resolved by name through findStatic
	private static CallSite aIX(MethodHandles.Lookup lookup, String name, MethodType type, String recipe)
			throws StringConcatException
	{
		// Passes the call's recipe plus two constants to StringConcatFactory. Each constant marker
		// in the recipe takes the next constant in order, and this method differs from aIY only in
		// its second constant.
		return StringConcatFactory.makeConcatWithConstants(lookup, name, type, recipe, decodedStrings[4],
				decodedStrings[7]);
	}

	private static CallSite aIY(MethodHandles.Lookup lookup, String name, MethodType type, String recipe)
			throws StringConcatException
	{
		return StringConcatFactory.makeConcatWithConstants(lookup, name, type, recipe, decodedStrings[4],
				decodedStrings[5]);
	}

	static
	{
	    // Each entry uses its own key and seed pair.
	    decodedStrings[0] = decodeString("".toCharArray(), 84049L, -1889647940);
	    decodedStrings[1] = decodeString("".toCharArray(), 33149L, -1715797891);
	    decodedStrings[2] = decodeString("".toCharArray(), 79614L, -2034827910);
	    decodedStrings[3] = decodeString("".toCharArray(), 28375L, -116941181);
	    decodedStrings[4] = decodeString("".toCharArray(), 11241L, 1672461816);
	    decodedStrings[5] = decodeString("".toCharArray(), 25570L, 1816360916);
	    decodedStrings[6] = decodeString("".toCharArray(), 70652L, -1944598778);
	    decodedStrings[7] = decodeString("".toCharArray(), 103L, -838721996);

	    LOGGER = LoggerFactory.getLogger(decodedStrings[6]);
	}

	/**
	 * XORs each char of the given array in place with a rolling hash mixed from key, seed, index
	 * and array length, then rotates seed left by i & 0xFF (modulo 32) and folds that shift into
	 * key. The caller's array is therefore changed.
	 */
	private static String decodeString(char[] encoded, long key, int seed)
	{
	    int hash = 0xB68F396F ^ seed;
	    for (int i = 0; i < encoded.length; i++)
	    {
	        hash = -(hash ^ (int) key ^ ~i ^ seed - i * encoded.length) * seed | i;
	        encoded[i] ^= hash;
	        int shift = (i & 0xFF);
	        seed = (seed << shift) | (seed >>> -shift);
	        key ^= (long) shift;
	    }
	    return new String(encoded);
	}

	// Lazily linked string concatenation for the texture path
	private static String texturePath(String filename)
	{
		// Slot 0 holds the texture-path call site, and the first call links it.
		Linkage linked = Linkage.cells.get(0);
		if (linked == null)
		{
			try
			{
				// The arguments are lookup, name, call type and recipe. site checks that the
				// produced target has exactly concatType, which is arguments[2].
				linked = Linkage.keep(0,
						Linkage.site(texturePathBootstrap(), MethodHandles.lookup(), "", concatType(),
						""), null);
			}
			catch (LinkageError error)
			{
				// The error is cached, so every later call rethrows the same error without linking
				// again.
				linked = Linkage.keep(0, null, error);
			}
		}
		try
		{
			// invokeExact needs the exact (String)String type, which the String cast and the
			// single argument supply.
			return (String) ((CallSite) linked.get()).getTarget().invokeExact(filename);
		}
		catch (Throwable thrown)
		{
			// pass rethrows any throwable, checked or not, without wrapping it.
			throw Linkage.pass(thrown);
		}
	}

	private static MethodHandle texturePathBootstrap()
	{
		// Slot 1 caches the bootstrap handle, looked up with the signature shared by aIX and aIY.
		Linkage linked = Linkage.cells.get(1);
		if (linked == null)
		{
			try
			{
				linked = Linkage.keep(1, MethodHandles.lookup().findStatic(FontRenderer.class, "", bootstrapType()), null);
			}
			catch (ReflectiveOperationException error)
			{
				// Reflective exceptions are turned into the matching LinkageError before they are
				// cached.
				linked = Linkage.keep(1, null, Linkage.failure(error));
			}
			catch (LinkageError error)
			{
				linked = Linkage.keep(1, null, error);
			}
		}
		// get rethrows a cached error instead of returning a value.
		return (MethodHandle) linked.get();
	}

	private static MethodType bootstrapType()
	{
		Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, String.class};
		return MethodType.methodType(CallSite.class, parameters);
	}

	private static MethodType concatType()
	{
		Class<?>[] parameters = {String.class};
		return MethodType.methodType(String.class, parameters);
	}

	// Lazily linked string concatenation for the glyph data path
	private static String dataPath(String filename)
	{
		// Slots 2 and 3 work like slots 0 and 1, for the glyph-data path.
		Linkage linked = Linkage.cells.get(2);
		if (linked == null)
		{
			try
			{
				linked = Linkage.keep(2,
						Linkage.site(dataPathBootstrap(), MethodHandles.lookup(), "", concatType(),
						""), null);
			}
			catch (LinkageError error)
			{
				linked = Linkage.keep(2, null, error);
			}
		}
		try
		{
			return (String) ((CallSite) linked.get()).getTarget().invokeExact(filename);
		}
		catch (Throwable thrown)
		{
			throw Linkage.pass(thrown);
		}
	}

	private static MethodHandle dataPathBootstrap()
	{
		Linkage linked = Linkage.cells.get(3);
		if (linked == null)
		{
			try
			{
				linked = Linkage.keep(3, MethodHandles.lookup().findStatic(FontRenderer.class, "", bootstrapType()), null);
			}
			catch (ReflectiveOperationException error)
			{
				linked = Linkage.keep(3, null, Linkage.failure(error));
			}
			catch (LinkageError error)
			{
				linked = Linkage.keep(3, null, error);
			}
		}
		return (MethodHandle) linked.get();
	}

	// Holds a resolved linkage value or the error raised while resolving it
	private static final class Linkage
	{
		/**
		 * Slots: 0 is the texture call site, 1 the texture bootstrap, 2 the data call site and 3
		 * the data bootstrap.
		 */
		static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(4);
		final Object value;
		final LinkageError error;

		Linkage(Object value, LinkageError error)
		{
			this.value = value;
			this.error = error;
		}

		static Linkage keep(int cell, Object value, LinkageError error)
		{
			// Only the first store into an empty slot wins, and reading the slot back makes racing
			// callers all use that first value.
			cells.compareAndSet(cell, null, new Linkage(value, error));
			return cells.get(cell);
		}

		Object get()
		{
			if (error != null)
			{
				throw error;
			}
			return value;
		}

		static Object site(MethodHandle bootstrap, Object... arguments)
		{
			try
			{
				Object made = bootstrap.invokeWithArguments(arguments);
				// Rejects a bootstrap result that is not a CallSite or whose target type is not
				// the requested type.
				if (!(made instanceof CallSite))
				{
					throw new ClassCastException();
				}
				if (!((CallSite) made).getTarget().type().equals(arguments[2]))
				{
					throw new WrongMethodTypeException();
				}
				return made;
			}
			catch (Error error)
			{
				throw error;
			}
			catch (Throwable thrown)
			{
				throw new BootstrapMethodError(thrown);
			}
		}

		static Object constant(MethodHandle bootstrap, Object... arguments)
		{
			try
			{
				// Requires at least two parameters with Lookup first, then routes the bootstrap
				// result through an identity handle of type arguments[2], which checks and casts
				// it to that type.
				if (bootstrap.type().parameterCount() < 2
						|| bootstrap.type().parameterType(0) != MethodHandles.Lookup.class)
				{
					throw new BootstrapMethodError();
				}
				return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
			}
			catch (Error error)
			{
				throw error;
			}
			catch (Throwable thrown)
			{
				throw new BootstrapMethodError(thrown);
			}
		}

		static LinkageError failure(ReflectiveOperationException thrown)
		{
			// A cause that is already a LinkageError is returned as it is.
			if (thrown.getCause() instanceof LinkageError)
			{
				return (LinkageError) thrown.getCause();
			}
			// The default error is IncompatibleClassChangeError, and the checks below replace it
			// for access, method and field failures.
			LinkageError error = new IncompatibleClassChangeError(thrown.getMessage());
			if (thrown instanceof IllegalAccessException)
			{
				error = new IllegalAccessError(thrown.getMessage());
			}
			if (thrown instanceof NoSuchMethodException)
			{
				error = new NoSuchMethodError(thrown.getMessage());
			}
			if (thrown instanceof NoSuchFieldException)
			{
				error = new NoSuchFieldError(thrown.getMessage());
			}
			// The cause is the original's cause, or the original itself when it has none.
			error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
			return error;
		}

		@SuppressWarnings("unchecked")
		static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T
		{
			// T is inferred as RuntimeException at the call site, so the compiler requires no
			// throws clause while the original throwable is thrown unchanged. The return type lets
			// callers write throw before the call.
			throw (T) thrown;
		}
	}
}

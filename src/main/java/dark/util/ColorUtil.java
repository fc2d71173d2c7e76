/*
 * Packs, unpacks, mixes and animates 32-bit ARGB colour ints, where alpha sits in bits 24–31, red
 * in 16–23, green in 8–15 and blue in 0–7. Most constructors route through cachedArgb. cachedArgb
 * stores each packed result in colorCache under its four raw channel values and also queues it in
 * cleanupQueue. A single-thread scheduler drops entries 60 seconds after they were created, and
 * later calls build them again. Time-based helpers derive a phase from System.currentTimeMillis()
 * divided by a period. The nested BootstrapLinkage caches lazily linked string-concatenation call
 * sites, keeping them for concatOne and concatFour.
 */
package dark.util;

import dark.util.math.MathUtils;

import it.unimi.dsi.fastutil.chars.Char2IntArrayMap;

import java.awt.Color;
import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.WrongMethodTypeException;
import java.nio.ByteBuffer;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.DelayQueue;
import java.util.concurrent.Delayed;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import net.minecraft.class_3532;
import net.minecraft.class_9848;

import org.joml.Vector4i;
import org.lwjgl.opengl.GL11;

public final class ColorUtil {

	/**
	 * Five entries filled by initStringTable. Index 0 and 1 supply concat constants, 2 the
	 * formatting pattern, 3 the constructor message and 4 the replacement used by
	 * stripFormatCodes.
	 */
	private static String[] stringTable = new String[5];

	static {
		// Static initializers run in textual order, so this block must stay above
		// FORMATTING_CODE_PATTERN, which reads stringTable[2] while the class initializes.
		initStringTable();
	}

	/**
	 * Color(r, g, b) sets alpha to 255, so getRGB yields an opaque ARGB int, e.g. green is
	 * 0xFF40FF40.
	 */
	public static final int green = new Color(64, 255, 64).getRGB();
	public static final int yellow = new Color(255, 255, 64).getRGB();
	public static final int orange = new Color(255, 128, 32).getRGB();
	public static final int red = new Color(255, 64, 64).getRGB();

	/**
	 * Lifetime in milliseconds, counted from when an entry is created. A cache hit does not extend
	 * it.
	 */
	private static final long CACHE_EXPIRATION_TIME = 60000L;
	/**
	 * Keys hold the channel values exactly as passed to cachedArgb; the value entry carries the
	 * packed int and its expiry time.
	 */
	private static final ConcurrentHashMap<ColorKey, CacheEntry> colorCache = new ConcurrentHashMap<>();
	private static final ScheduledExecutorService cacheCleaner = Executors.newScheduledThreadPool(1);
	/**
	 * Holds the same CacheEntry objects as colorCache, ordered by expiry, so the cleaner can find
	 * expired ones without scanning the map.
	 */
	private static final DelayQueue<CacheEntry> cleanupQueue = new DelayQueue<>();

	public static final Pattern FORMATTING_CODE_PATTERN = Pattern.compile(stringTable[2]);

	/**
	 * Maps the characters 0–9 and a–f to RGB ints with a zero alpha byte. For example 'c' maps to
	 * 16733525, which is 0xFF5555, and 'f' maps to 0xFFFFFF.
	 */
	public static Char2IntArrayMap colorCodes = new Char2IntArrayMap() {
		{
			this.put('0', 0);
			this.put('1', 170);
			this.put('2', 43520);
			this.put('3', 43690);
			this.put('4', 11141120);
			this.put('5', 11141290);
			this.put('6', 16755200);
			this.put('7', 11184810);
			this.put('8', 5592405);
			this.put('9', 5592575);
			this.put('a', 5635925);
			this.put('b', 5636095);
			this.put('c', 16733525);
			this.put('d', 16733695);
			this.put('e', 16777045);
			this.put('f', 16777215);
		}
	};

	static {
		// Runs at once and then with one second between runs. DelayQueue.poll only returns entries
		// whose getDelay has reached zero, so the loop drains just the expired ones. The isExpired
		// check confirms this before the entry is removed from the map.
		cacheCleaner.scheduleWithFixedDelay(() -> {
			CacheEntry entry = cleanupQueue.poll();
			while (entry != null) {
				if (entry.isExpired()) {
					colorCache.remove(entry.getKey());
				}
				entry = cleanupQueue.poll();
			}
		}, 0, 1, TimeUnit.SECONDS);
	}

	/**
	 * These call cachedArgb during class initialization, so colorCache, cleanupQueue and the
	 * cleaner, declared above, must already exist. The ints stay valid after their cache entries
	 * expire.
	 */
	public static final int RED = cachedOpaque(255, 0, 0);
	public static final int GREEN = cachedOpaque(0, 255, 0);
	public static final int BLUE = cachedOpaque(0, 0, 255);
	public static final int YELLOW = cachedOpaque(255, 255, 0);
	public static final int WHITE = gray(255);
	public static final int BLACK = gray(0);
	/**
	 * round(0.5 × 255) = 128, so HALF_BLACK is black with alpha 128.
	 */
	public static final int HALF_BLACK = grayWithAlphaFraction(0, 0.5F);
	public static final int LIGHT_RED = cachedOpaque(255, 85, 85);

	public static int purpleRgb() {
		// Builds a new Color on each call; the alpha of 255 makes the result 0xFF5B3FD4.
		return new Color(91, 63, 212, 255).getRGB();
	}

	public static int darkGrayRgb() {
		return new Color(26, 26, 26, 255).getRGB();
	}

	public static int whiteRgb() {
		return new Color(255, 255, 255, 255).getRGB();
	}

	public static int lavenderRgb() {
		return new Color(130, 100, 210, 255).getRGB();
	}

	/**
	 * Only the alpha byte changes; RGB is copied. With 0x80FF0000 and factor 128: a = 128, scaled
	 * = 128 × 128 / 255 = 64 by integer division, giving 0x40FF0000.
	 */
	public static int scaleAlpha(final int color, final int factor) {
		final int r = color >> 16 & 0xFF;
		final int g = color >> 8 & 0xFF;
		final int b = color & 0xFF;
		final int a = color >> 24 & 0xFF;

		final int scaled = (a * factor) / 255;

		return scaled << 24 | r << 16 | g << 8 | b;
	}

	public static int scaleAlphaFraction(final int color, final float fraction) {
		// The fraction is truncated, not rounded: 0.5 gives factor 127.
		return scaleAlpha(color, (int) (fraction * 255));
	}

	/**
	 * The mask after the shift drops the sign bits that >> carries down from a negative
	 * (high-alpha) colour.
	 */
	public static int getRed(int color) {
		return (color >> 16) & 0xFF;
	}

	public static int getGreen(int color) {
		return (color >> 8) & 0xFF;
	}

	public static int getBlue(int color) {
		return color & 0xFF;
	}

	public static int getAlpha(int color) {
		return (color >> 24) & 0xFF;
	}

	/**
	 * Maps the 0–255 byte to 0..1, e.g. 128 gives about 0.502.
	 */
	public static float getRedFloat(int color) {
		return getRed(color) / 255f;
	}

	public static float getGreenFloat(int color) {
		return getGreen(color) / 255f;
	}

	public static float getBlueFloat(int color) {
		return getBlue(color) / 255f;
	}

	public static float getAlphaFloat(int color) {
		return getAlpha(color) / 255f;
	}

	/**
	 * Channel order is R, G, B, A, not the packed A, R, G, B order.
	 */
	public static int[] toRgbaArray(int color) {
		return new int[] {getRed(color), getGreen(color), getBlue(color), getAlpha(color)};
	}

	public static int[] toRgbArray(int color) {
		return new int[] {getRed(color), getGreen(color), getBlue(color)};
	}

	public static float[] toRgbaFloatArray(int color) {
		return new float[] {getRedFloat(color), getGreenFloat(color), getBlueFloat(color), getAlphaFloat(color)};
	}

	public static float[] toRgbFloatArray(int color) {
		return new float[] {getRedFloat(color), getGreenFloat(color), getBlueFloat(color)};
	}

	public static int fromFloatsRgba(float red, float green, float blue, float alpha) {

		// Each float is scaled to 0–255 and rounded, e.g. 0.5 gives 128. Values outside 0..1 are
		// passed on to cachedArgb unchanged.
		return cachedArgb(Math.round(red * 255), Math.round(green * 255), Math.round(blue * 255),
				Math.round(alpha * 255));
	}

	public static int fromRgbAlphaFraction(int red, int green, int blue, float alpha) {

		return cachedArgb(red, green, blue, Math.round(alpha * 255));
	}

	public static int fromFloatsRgb(float red, float green, float blue) {
		return fromFloatsRgba(red, green, blue, 1.0f);
	}

	public static int grayWithAlpha(int gray, int alpha) {
		return cachedArgb(gray, gray, gray, alpha);
	}

	public static int grayWithAlphaFraction(int gray, float fraction) {
		// Example: gray 0 and fraction 0.25 give round(63.75) = 64, so the result is black with
		// alpha 64.
		return grayWithAlpha(gray, Math.round(fraction * 255));
	}

	public static int gray(int gray) {
		return cachedOpaque(gray, gray, gray);
	}

	public static int withAlpha(int color, int alpha) {
		// Keeps RGB and replaces alpha with the given value, going through the cache.
		return cachedArgb(getRed(color), getGreen(color), getBlue(color), alpha);
	}

	public static int withAlphaFraction(int color, float fraction) {
		return fromRgbAlphaFraction(getRed(color), getGreen(color), getBlue(color), fraction);
	}

	public static int multiplyAlpha(int color, float factor) {
		// The alpha is rounded: alpha 255 with factor 0.5 gives round(127.5) = 128.
		return cachedArgb(getRed(color), getGreen(color), getBlue(color),
				Math.round(getAlpha(color) * factor));
	}

	public static int scaleRgbPercent(final int color, final int percent) {
		// The percent is capped at 100 but not floored. 50 gives factor 127.5, and scaleRgb then
		// multiplies by 127.5 / 255 = 0.5.
		final float factor = 2.55F * Math.min(percent, 100);
		return scaleRgb(color, factor);
	}

	public static int scaleRgb(final int color, final float factor) {
		// Only the first value, from class_9848.method_61320, is scaled by factor / 255 and
		// truncated. The other three values are passed through to method_61324 unchanged.
		return class_9848.method_61324((int) (class_9848.method_61320(color) * (factor / 255F)),
				class_9848.method_61327(color),
				class_9848.method_61329(color), class_9848.method_61331(color));
	}

	public static int packArgbFromAlphaFloat(final float alpha, final int red, final int green) {
		return class_9848.method_61319(alpha, red, green);
	}

	public static int readScreenPixel(final int x, final int y) {
		// A direct buffer is used because glReadPixels writes through a native pointer. It must be
		// read while the current GL context is bound.
		final ByteBuffer buffer = ByteBuffer.allocateDirect(4);
		GL11.glReadPixels(x, y, 1, 1, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, buffer);
		// The three get calls read R, G and B in order and the fourth (alpha) byte is left unread.
		// The & 255 turns each signed byte into 0–255.
		return class_9848.method_61323(buffer.get() & 255, buffer.get() & 255, buffer.get() & 255);
	}

	public static int timeHue(final int periodMs, final int offset) {
		final long now = System.currentTimeMillis();
		// The phase advances by one every periodMs milliseconds and wraps at 360. offset shifts
		// it, so colours with different offsets are out of step.
		final long phase = (now / periodMs + offset) % 360;
		return (int) phase;
	}

	public static int withClampedAlpha(final int rgb, final int alpha) {
		// Math.clamp limits alpha to 0–255 before shifting, so out-of-range values cannot spill
		// into other bits.
		return Math.clamp(alpha, 0, 255) << 24 | rgb & 0x00FFFFFF;
	}

	public static int animatedHsbColor(
			final int periodMs,
			final int offset,
			float saturation,
			float brightness,
			float alphaFraction) {

		final float hueStep = 90F;
		float baseHue = timeHue(periodMs, offset);
		// offset moves the hue twice: once inside timeHue, and again by offset × 90 degrees here.
		// For example, offset 2 adds 180 degrees on top.
		float hue = (baseHue + offset * hueStep) % 360F;

		hue = hue / 360F;
		saturation = Math.clamp(saturation, 0F, 1F);
		brightness = Math.clamp(brightness, 0F, 1F);

		final int rgb = Color.HSBtoRGB(hue, saturation, brightness);
		// The alpha is truncated and then held in 0–255, so 1.2 gives 255 and −0.1 gives 0.
		final int alpha = Math.max(0, Math.min(255, (int) (alphaFraction * 255)));

		return withClampedAlpha(rgb, alpha);
	}

	public static int packOpaque(final int red, final int green, final int blue) {
		// The inputs are not masked, so each channel is expected to be 0–255 already.
		return 0xFF << 24 | red << 16 | green << 8 | blue;
	}

	public static int parseHexColor(final String hex) {
		// The first character is skipped, e.g. "#FF8000" parses "FF8000" to 0xFF8000, and alpha
		// 0xFF is then forced, giving 0xFFFF8000. A malformed string makes Integer.parseInt throw
		// NumberFormatException.
		final int value = Integer.parseInt(hex.substring(1), 16);
		return applyAlpha(value, 0xFF);
	}

	public static int applyAlpha(final int rgb, final int alpha) {
		// The alpha is shifted without masking or clamping, so it should be in 0–255.
		return (rgb & 0x00FFFFFF) | (alpha << 24);
	}

	public static int pulsingColor(
			final int startColor,
			final int endColor,
			final int offset,
			final int periodMs) {
		int phase = (int) ((System.currentTimeMillis() / periodMs + offset) % 360L);
		// The phase 0–359 is folded into a triangle wave and lifted into 180–360. The fraction
		// below, phase / 180 − 1, then runs 0→1→0. Phase 90 gives 270, which gives fraction 0.5.
		// Phase 180 gives 360, which gives 1.
		phase = (phase > 180 ? 360 - phase : phase) + 180;
		final int mixed = interpolateColors(startColor, endColor,
				Math.clamp(phase / 180F - 1F, 0F, 1F));

		// Drops to floats and back to 0–255 so that java.awt.Color can convert the mix to hue,
		// saturation and brightness. Alpha is discarded on this path.
		final float[] rgbFloats = toFloatRgba(mixed);
		final float[] hsb = Color.RGBtoHSB((int) (rgbFloats[0] * 255),
				(int) (rgbFloats[1] * 255),
				(int) (rgbFloats[2] * 255),
				null);

		// Boosts saturation by half and caps it at 1. HSBtoRGB returns an opaque colour, so the
		// result always has alpha 255.
		hsb[1] *= 1.5F;
		hsb[1] = Math.min(hsb[1], 1F);

		return Color.HSBtoRGB(hsb[0], hsb[1], hsb[2]);
	}

	public static int gradientCycle(final int periodMs, final int offset, final int... colors) {
		int hue = (int) ((System.currentTimeMillis() / periodMs + offset) % 360L);
		// After folding, the hue lies in 180–360, so hue / 360 × length runs from half the length
		// up to the length. With 4 colours and hue 300: 3.33 gives index 3, so it mixes colors[3]
		// into colors[0] at t = 0.33.
		hue = (hue > 180 ? 360 - hue : hue) + 180;
		int index = (int) (hue / 360F * colors.length);
		// At hue exactly 360 the product equals the length. Stepping back keeps the index inside
		// the array.
		if (index == colors.length) {
			index--;
		}
		final int from = colors[index];
		// The last colour wraps to the first, so the cycle blends back into colors[0].
		final int to = colors[index == colors.length - 1 ? 0 : index + 1];
		return interpolateColors(from, to, hue / 360F * colors.length - index);

	}

	public static int lerpArgb(
			final int from,
			final int to,
			float fraction) {

		// Unlike lerpColor, the fraction is held in 0..1 here, so each lerped channel stays
		// between its two endpoints.
		fraction = Math.min(1.0F, Math.max(0.0F, fraction));

		int fromRed = extractRed(from);
		int fromGreen = extractGreen(from);
		int fromBlue = extractBlue(from);
		int fromAlpha = extractAlpha(from);

		int toRed = extractRed(to);
		int toGreen = extractGreen(to);
		int toBlue = extractBlue(to);
		int toAlpha = extractAlpha(to);

		int red = lerpInt(fromRed, toRed, fraction);
		int green = lerpInt(fromGreen, toGreen, fraction);
		int blue = lerpInt(fromBlue, toBlue, fraction);
		int alpha = lerpInt(fromAlpha, toAlpha, fraction);

		// The channels are not masked again; lerpInt keeps them within 0–255 because both ends are
		// bytes and the fraction is clamped.
		return alpha << 24 | red << 16 | green << 8 | blue;
	}

	public static Double lerp(final double start, final double end, final double factor) {
		// This is the plain linear formula: factor 0 gives start and factor 1 gives end. The
		// result is boxed as a Double.
		return start + (end - start) * factor;
	}

	public static int lerpInt(final int start, final int end, final double t) {
		// t is narrowed to float and intValue truncates toward zero: lerpInt(0, 255, 0.5) = 127.5
		// → 127.
		return (lerp(start, end, (float) t)).intValue();
	}

	public static int lerpColor(final int from, final int to, final float fraction) {
		// Masking with 255 after the shift keeps each channel at 0–255 even for negative ARGB
		// ints.
		final int fromAlpha = from >> 24 & 255;
		final int fromRed = from >> 16 & 255;
		final int fromGreen = from >> 8 & 255;
		final int fromBlue = from & 255;

		final int toAlpha = to >> 24 & 255;
		final int toRed = to >> 16 & 255;
		final int toGreen = to >> 8 & 255;
		final int toBlue = to & 255;

		// The fraction is not clamped here. Values outside 0..1 extrapolate past the endpoints,
		// and the int cast truncates toward zero.
		final int alpha = (int) (fromAlpha + (toAlpha - fromAlpha) * fraction);
		final int red = (int) (fromRed + (toRed - fromRed) * fraction);
		final int green = (int) (fromGreen + (toGreen - fromGreen) * fraction);
		final int blue = (int) (fromBlue + (toBlue - fromBlue) * fraction);

		return alpha << 24 | red << 16 | green << 8 | blue;
	}

	public static int applyAlphaClamped(final int rgb, int alpha) {
		// Clamping first keeps the shifted alpha inside the top byte. 300 becomes 255 and −5
		// becomes 0.
		alpha = Math.max(0, Math.min(255, alpha));
		return rgb & 0x00FFFFFF | alpha << 24;
	}

	public static int extractRed(final int color) {
		return color >> 16 & 0xFF;
	}

	public static int applyAlphaRaw(final int rgb, final int alpha) {
		return alpha << 24 | rgb & 0x00FFFFFF;
	}

	public static int applyAlphaFraction(final int rgb, final float alphaFraction) {
		// Truncates, so 0.5 gives alpha 127, and does not clamp the fraction.
		return applyAlphaRaw(rgb, (int) (alphaFraction * 255));
	}

	public static int extractGreen(final int color) {
		return color >> 8 & 0xFF;
	}

	public static int extractBlue(final int color) {
		return color & 0xFF;
	}

	public static int extractAlpha(final int color) {
		return color >> 24 & 0xFF;
	}

	public static int modulateColors(int color, int modulator, float factor) {
		// Each channel of color is multiplied by the modulator's matching channel as a 0..1 float
		// and by factor, then rounded. For example, red 200 with modulator red 128 (0.502) and
		// factor 1 gives 100.
		return cachedArgb(
				Math.round(getRed(color) * (getRedFloat(modulator) * factor)),
				Math.round(getGreen(color) * (getGreenFloat(modulator) * factor)),
				Math.round(getBlue(color) * (getBlueFloat(modulator) * factor)),
				Math.round(getAlpha(color) * (getAlphaFloat(modulator) * factor)));
	}

	public static int tintColors(int color, int tint, float factor) {
		// Computes the same per-channel products as modulateColors: channel × tint channel / 255 ×
		// factor, rounded and cached.
		return cachedArgb(
				Math.round(getRed(color) * (getRedFloat(tint) * factor)),
				Math.round(getGreen(color) * (getGreenFloat(tint) * factor)),
				Math.round(getBlue(color) * (getBlueFloat(tint) * factor)),
				Math.round(getAlpha(color) * (getAlphaFloat(tint) * factor)));
	}

	public static int scaleBrightnessFloat(int color, float factor) {
		// RGB is scaled and rounded, while alpha is kept. Results above 255 are left to
		// cachedArgb.
		return cachedArgb(
				Math.round(getRed(color) * factor),
				Math.round(getGreen(color) * factor),
				Math.round(getBlue(color) * factor),
				getAlpha(color));
	}

	public static int scaleDownRgb(int color, float divisor) {
		// Each RGB channel is divided and capped at 255, so divisors below 1 brighten without
		// passing the byte range. For example, 200 / 0.5 = 400 gives 255.
		return cachedArgb(
				Math.min(255, Math.round(getRed(color) / divisor)),
				Math.min(255, Math.round(getGreen(color) / divisor)),
				Math.min(255, Math.round(getBlue(color) / divisor)),
				getAlpha(color));
	}

	public static int mixColors(final int from, final int to, final float t) {
		// t first passes through class_3532.method_15363 with bounds 0 and 1. Each channel is then
		// handed to class_3532.method_48781 with that value and the two endpoint channels.
		final float clamped = class_3532.method_15363(t, 0.0F, 1.0F);

		return cachedArgb(class_3532.method_48781(clamped, getRed(from), getRed(to)),
				class_3532.method_48781(clamped, getGreen(from), getGreen(to)),
				class_3532.method_48781(clamped, getBlue(from), getBlue(to)),
				class_3532.method_48781(clamped, getAlpha(from), getAlpha(to)));
	}

	public static Vector4i adjustCorners(
			final Vector4i corners,
			final float divisor,
			final float alphaFactor) {

		// JOML's constructor takes (x, y, z, w). Passing corners.w third and corners.z fourth puts
		// the original w into the result's z and the original z into its w.
		return new Vector4i(
				tweakChannels(corners.x, divisor, alphaFactor),
				tweakChannels(corners.y, divisor, alphaFactor),
				tweakChannels(corners.w, divisor, alphaFactor),
				tweakChannels(corners.z, divisor, alphaFactor));
	}

	public static int tweakChannels(int color, float divisor, float alphaFactor) {
		// Red is kept as is. Green and blue are divided and capped at 255, and alpha is multiplied
		// by alphaFactor and rounded.
		return cachedArgb(
				getRed(color),
				Math.min(255, Math.round(getGreen(color) / divisor)),
				Math.min(255, Math.round(getBlue(color) / divisor)),
				Math.round(getAlpha(color) * alphaFactor));
	}

	public static int divideGreenBlue(int color, float divisor) {
		return cachedArgb(
				getRed(color),
				Math.min(255, Math.round(getGreen(color) / divisor)),
				Math.min(255, Math.round(getBlue(color) / divisor)),
				getAlpha(color));
	}

	public static int divideRedBlue(int color, float divisor) {
		return cachedArgb(
				Math.min(255, Math.round(getRed(color) / divisor)),
				getGreen(color),
				Math.min(255, Math.round(getBlue(color) / divisor)),
				getAlpha(color));
	}

	public static int packArgbDirect(int red, int green, int blue, int alpha) {
		return cachedArgb(red, green, blue, alpha);
	}

	public static int[] gradientSteps(final int from, final int to, final int steps) {
		final int[] result = new int[steps];
		for (int i = 0; i < steps; i++) {
			// Spreads t evenly over 0..1 including both ends, e.g. steps = 3 gives t = 0, 0.5 and
			// 1. Zero steps returns an empty array.
			final float t = i / (float) (steps - 1);
			result[i] = mixColors(from, to, t);
		}
		return result;
	}

	public static float[] toFloatRgba(final int color) {
		// The order is R, G, B, A, matching the indices that interpolateColors reads.
		return new float[] {
				(color >> 16 & 0xFF) / 255F,
				(color >> 8 & 0xFF) / 255F,
				(color & 0xFF) / 255F,
				(color >> 24 & 0xFF) / 255F};
	}

	public static int interpolateColors(
			final int from,
			final int to,
			final float fraction) {

		final float[] fromFloat = toFloatRgba(from);
		final float[] toFloat = toFloatRgba(to);

		// The channels go back to 0–255 floats, are interpolated by MathUtils.lerp and are
		// truncated by the int cast before being cached.
		return packArgbDirect((int) MathUtils.lerp(fromFloat[0] * 255, toFloat[0] * 255, fraction),
				(int) MathUtils.lerp(fromFloat[1] * 255, toFloat[1] * 255, fraction),
				(int) MathUtils.lerp(fromFloat[2] * 255, toFloat[2] * 255, fraction),
				(int) MathUtils.lerp(fromFloat[3] * 255, toFloat[3] * 255, fraction));
	}

	public static int[] fillNine(final int value) {
		return new int[] {value, value, value, value, value, value, value, value, value};
	}

	public static int[] fillEight(final int value) {
		return new int[] {value, value, value, value, value, value, value, value};
	}

	public static int timedRainbow(
			final int periodMs,
			final int offset,
			final float saturation,
			final float brightness,
			final float alphaFraction) {

		// The same time-based hue as timeHue, mapped to 0..1 for HSBtoRGB. HSBtoRGB's own alpha
		// byte is then replaced by the rounded alphaFraction.
		final int hue = (int) ((System.currentTimeMillis() / periodMs + offset) % 360);
		final float hueFraction = hue / 360F;
		final int rgb = Color.HSBtoRGB(hueFraction, saturation, brightness);
		return cachedArgb(getRed(rgb), getGreen(rgb), getBlue(rgb),
				Math.round(alphaFraction * 255));
	}

	public static int timedPingPong(final int periodMs, final int offset, final int from,
			final int to) {
		int phase = (int) ((System.currentTimeMillis() / periodMs + offset) % 360);
		// Folds 0–359 into a triangle 0→180→0. Phase 270 becomes 90, so the mix fraction is 0.5.
		phase = phase >= 180 ? 360 - phase : phase;
		return mixColors(from, to, phase / 180F);
	}

	public static int packClampedArgb(
			final float red,
			final float green,
			final float blue,
			final float alpha) {
		// Each float passes through class_3532.method_15363 with bounds 0 and 1, is scaled by 255
		// and truncated, and is shifted into its byte. Alpha goes to the top byte.
		return (int) (class_3532.method_15363(alpha, 0.0F, 1.0F) * 255) << 24
				| (int) (class_3532.method_15363(red, 0.0F, 1.0F) * 255) << 16
				| (int) (class_3532.method_15363(green, 0.0F, 1.0F) * 255) << 8
				| (int) (class_3532.method_15363(blue, 0.0F, 1.0F) * 255);
	}

	/**
	 * Get cached color value or create new one if not exists
	 *
	 * @param red   Red component (0-255)
	 * @param green Green component (0-255)
	 * @param blue  Blue component (0-255)
	 * @param alpha Alpha component (0-255)
	 * @return Packed ARGB color value
	 */
	public static int cachedArgb(int red, int green, int blue, int alpha) {
		// The key records the raw, unclamped inputs. Calls such as (300, 0, 0, 255) and (255, 0,
		// 0, 255) therefore occupy separate entries even when they pack to the same int.
		final ColorKey key = new ColorKey(red, green, blue, alpha);
		// computeIfAbsent runs the lambda at most once per absent key. An entry is queued for
		// cleanup only when it is created, so a cache hit adds nothing to the queue.
		CacheEntry entry = colorCache.computeIfAbsent(key, k -> {
			CacheEntry newEntry = new CacheEntry(k, clampAndPack(red, green, blue, alpha), CACHE_EXPIRATION_TIME);
			cleanupQueue.offer(newEntry);
			return newEntry;
		});
		return entry.getColor();
	}

	/**
	 * Get cached opaque color
	 */
	public static int cachedOpaque(int red, int green, int blue) {
		return cachedArgb(red, green, blue, 255);
	}

	private static int clampAndPack(final int red, final int green, final int blue, final int alpha) {
		// Each channel passes through class_3532.method_15340 with bounds 0 and 255 before being
		// shifted into place.
		return class_3532.method_15340(alpha, 0, 255) << 24
				| class_3532.method_15340(red, 0, 255) << 16
				| class_3532.method_15340(green, 0, 255) << 8
				| class_3532.method_15340(blue, 0, 255);
	}

	private static String concatFour(final int arg0, final int arg1, final int arg2, final int arg3) {
		// Delegates to a lazily linked StringConcatFactory call site, built on the first call and
		// reused afterwards.
		return concatFourSite(arg0, arg1, arg2, arg3);
	}

	public static String concatOne(final int arg0) {
		return concatOneSite(arg0);
	}

	public static int scaleChannelsFloat(final int color, final float factor) {
		final int a = color >> 24 & 0xFF;
		// Alpha is kept while RGB is scaled and truncated; no upper cap is applied here.
		final int r = (int) ((color >> 16 & 0xFF) * factor);
		final int g = (int) ((color >> 8 & 0xFF) * factor);
		final int b = (int) ((color & 0xFF) * factor);
		return a << 24 | r << 16 | g << 8 | b;
	}

	public static int scaleChannelsClamped(final int color, final float factor) {
		final int a = color >> 24 & 0xFF;
		// Each RGB channel is capped at 255 after scaling, while alpha is carried over unchanged.
		final int r = Math.min(255, (int) ((color >> 16 & 0xFF) * factor));
		final int g = Math.min(255, (int) ((color >> 8 & 0xFF) * factor));
		final int b = Math.min(255, (int) ((color & 0xFF) * factor));
		return a << 24 | r << 16 | g << 8 | b;
	}

	public static int hsvToRgb(float hue, final float saturation, final float value) {
		float r1 = 0;
		float g1 = 0;
		float b1 = 0;
		// Hue is a fraction 0..1 split into six sectors of 1/6. The chroma c, the second-largest
		// component x and the offset m follow the standard HSV-to-RGB formula.
		final float c = value * saturation;
		final float x = c * (1 - Math.abs((hue * 6) % 2 - 1));
		final float m = value - c;
		// Example: hue 0.25 with s = v = 1 gives c = 1 and x = 1 − |1.5 − 1| = 0.5. It falls in
		// the second branch, so r = 0.5 and g = 1, producing 0xFF7FFF00.
		if (hue < 0.16666667F) {
			r1 = c;
			g1 = x;
		} else if (hue < 0.33333334F) {
			r1 = x;
			g1 = c;
		} else if (hue < 0.5F) {
			g1 = c;
			b1 = x;
		} else if (hue < 0.6666667F) {
			g1 = x;
			b1 = c;
		} else if (hue < 0.8333333F) {
			r1 = x;
			b1 = c;
		} else {
			r1 = c;
			b1 = x;
		}
		final int r = (int) ((r1 + m) * 255);
		final int g = (int) ((g1 + m) * 255);
		final int b = (int) ((b1 + m) * 255);
		// The result is always opaque; hsvToArgb swaps in a different alpha afterwards.
		return 0xFF << 24 | r << 16 | g << 8 | b;
	}

	public static int hsvToArgb(final float hue, final float saturation, final float value, final float alpha) {
		final int rgb = hsvToRgb(hue, saturation, value);
		// Alpha is truncated and not clamped: 0.5 gives 127.
		final int alphaByte = (int) (alpha * 255);
		return alphaByte << 24 | rgb & 0x00FFFFFF;
	}

	public static String stripFormatCodes(final String text) {
		// Null or empty input returns null rather than the input. Otherwise every match of
		// FORMATTING_CODE_PATTERN is replaced with stringTable[4].
		return text != null && !text.isEmpty()
				? FORMATTING_CODE_PATTERN.matcher(text).replaceAll(stringTable[4])
				: null;
	}

	public static int darkBackgroundRgb() {
		return new Color(20, 20, 24, 255).getRGB();
	}

	public static int fadedDarkRgb(final float fraction) {
		// Color(int) ignores the high byte and sets alpha to 255, so the fraction scales full
		// opacity: 0.5 gives alpha 128.
		return multiplyAlpha(new Color(0x1A1A1F).getRGB(), fraction);
	}

	public static int fadedDimDarkRgb(final float fraction) {
		return multiplyAlpha(new Color(0x1E1E26).getRGB(), fraction);
	}

	public static int fadedShadow(final float fraction) {
		// Starts from alpha 228, so fraction 0.5 gives round(114) = 114.
		return multiplyAlpha(new Color(0, 0, 0, 228).getRGB(), fraction);
	}

	public static int fadedCharcoal(final float fraction) {
		return multiplyAlpha(new Color(0x18181E).getRGB(), fraction);
	}

	public static int fadedWhite(final float fraction) {
		return multiplyAlpha(solidWhite(), fraction);
	}

	public static int solidWhite() {
		return new Color(255, 255, 255, 255).getRGB();
	}

	public static int lightGrayRgb() {
		return new Color(175, 175, 175, 255).getRGB();
	}

	public static int mediumGrayRgb() {
		// Color(int) makes this 0xFF55FF55.
		return new Color(0x55FF55).getRGB();
	}

	public static int fadedDivided(final float fraction, final float divisor) {
		// Fades slateRgb's alpha first and then divides its RGB by divisor, capping at 255.
		return scaleDownRgb(multiplyAlpha(slateRgb(), fraction), divisor);
	}

	public static int fadedSlate(final float fraction) {
		return multiplyAlpha(slateRgb(), fraction);
	}

	public static int slateRgb() {
		return new Color(0x373746).getRGB();
	}

	/**
	 * Packs 0-255 channels into an ARGB colour (clamped, cached).
	 */
	public static int rgba(int red, int green, int blue, int alpha) {
		return cachedArgb(red, green, blue, alpha);
	}

	/**
	 * Replaces the alpha with a fraction (0..1) of full opacity.
	 */
	public static int applyAlpha(final int rgb, final float alpha) {
		// The fraction is clamped to 0..1 before applyAlphaFraction truncates it, so 1.5 gives
		// alpha 255.
		return applyAlphaFraction(rgb, Math.max(0.0F, Math.min(1.0F, alpha)));
	}

	/**
	 * Even mix of two colours.
	 */
	public static int mixColors(final int from, final int to) {
		return mixColors(from, to, 0.5F);
	}

	public static int blend(final int from, final int to) {
		return mixColors(from, to, 0.5F);
	}

	public static int interpolateColor(final int from, final int to, final float fraction) {
		return mixColors(from, to, fraction);
	}

	/**
	 * Adds two colours channel by channel, clamped at 255 (alpha included).
	 */
	public static int mergeColors(final int first, final int second) {
		// Sums can exceed 255, e.g. red 200 + 100 = 300. They are handed to cachedArgb unclamped,
		// and clampAndPack brings them into range.
		return cachedArgb(getRed(first) + getRed(second), getGreen(first) + getGreen(second),
				getBlue(first) + getBlue(second), getAlpha(first) + getAlpha(second));
	}

	/**
	 * Multiplies two colours channel by channel (a tint).
	 */
	public static int applyColors(final int color, final int tint) {
		// Integer products are divided by 255: 200 × 128 / 255 = 100. A channel of 255 in tint
		// leaves the other colour's channel unchanged.
		return cachedArgb(getRed(color) * getRed(tint) / 255, getGreen(color) * getGreen(tint) / 255,
				getBlue(color) * getBlue(tint) / 255, getAlpha(color) * getAlpha(tint) / 255);
	}

	/**
	 * Scales the RGB channels by brightness and the alpha by alphaFactor.
	 */
	public static int adjustColor(final int color, final float brightness, final float alphaFactor) {
		// RGB is scaled by brightness and alpha by alphaFactor, each rounded before caching.
		return cachedArgb(Math.round(getRed(color) * brightness), Math.round(getGreen(color) * brightness),
				Math.round(getBlue(color) * brightness), Math.round(getAlpha(color) * alphaFactor));
	}

	/**
	 * Darkens the RGB channels by amount (0 keeps the colour, 1 makes it black).
	 */
	public static int darken(final int color, final float amount) {
		// amount is clamped to 0..1 and inverted, so 0.25 scales RGB by 0.75 and keeps alpha.
		return scaleBrightnessFloat(color, 1.0F - Math.max(0.0F, Math.min(1.0F, amount)));
	}

	public static int fromFloats(final float red, final float green, final float blue) {
		return fromFloatsRgb(red, green, blue);
	}

	/**
	 * Opaque colour with random RGB channels.
	 */
	public static int randomColor() {
		final java.util.concurrent.ThreadLocalRandom random = java.util.concurrent.ThreadLocalRandom.current();
		// nextInt(256) yields 0–255 per channel, and packOpaque fixes alpha at 255.
		return packOpaque(random.nextInt(256), random.nextInt(256), random.nextInt(256));
	}

	/**
	 * Perceived brightness of a colour, 0..1.
	 */
	public static float decoyBrightness(final int color) {
		// Uses luma weights of 0.299, 0.587 and 0.114, which sum to 1. White therefore gives 1.0,
		// and pure green 255 gives 0.587.
		return (0.299F * getRed(color) + 0.587F * getGreen(color) + 0.114F * getBlue(color)) / 255.0F;
	}

	/**
	 * Empties the colour cache; entries are made again on demand.
	 */
	public static void decoyReset() {
		// Clearing both structures together keeps the cleaner from polling entries the map no
		// longer holds. Public constants keep their ints.
		colorCache.clear();
		cleanupQueue.clear();
	}

	public static void init() {
		decoyReset();
	}

	private ColorUtil() {
		// Rejects instantiation, including reflective calls, since every member is static.
		throw new UnsupportedOperationException(stringTable[3]);
	}

	/**
	 * Each entry is both the map value and the DelayQueue element, so expiry order and lookup
	 * share one object.
	 */
	private static class CacheEntry implements Delayed {

		private final ColorKey key;
		private final int color;
		private final long expirationTime;

		public CacheEntry(ColorKey key, int color, long expirationMs) {
			this.key = key;
			this.color = color;
			// The expiry is fixed at construction and never renewed.
			this.expirationTime = System.currentTimeMillis() + expirationMs;
		}

		public ColorKey getKey() {
			return key;
		}

		public int getColor() {
			return color;
		}

		public boolean isExpired() {
			return System.currentTimeMillis() >= expirationTime;
		}

		@Override
		public long getDelay(TimeUnit unit) {
			// When this is zero or negative, DelayQueue.poll will hand the entry out.
			return unit.convert(expirationTime - System.currentTimeMillis(), TimeUnit.MILLISECONDS);
		}

		@Override
		public int compareTo(Delayed o) {
			// The cast assumes the queue only ever holds CacheEntry objects, which holds because
			// only cachedArgb offers to it.
			return Long.compare(expirationTime, ((CacheEntry) o).expirationTime);
		}

	}

	/**
	 * Record equality compares all four ints, which is what lets it serve as the colorCache key.
	 */
	private record ColorKey(int red, int green, int blue, int alpha) {
	}

	/**
	 * Lazily links and caches call sites and method handles, rethrowing the stored linkage error on every use.
	 */
	private static final class BootstrapLinkage {

		/**
		 * Four slots: 0 holds the four-argument call site, 1 its bootstrap handle, 2 the
		 * one-argument call site and 3 its bootstrap handle. Each slot stores either the linked
		 * value or the error raised while linking it.
		 */
		static final java.util.concurrent.atomic.AtomicReferenceArray<BootstrapLinkage> cells = new java.util.concurrent.atomic.AtomicReferenceArray<>(
				4);

		final Object value;
		final LinkageError error;

		BootstrapLinkage(final Object value,
				final LinkageError error) {
			this.value = value;
			this.error = error;
		}

		static BootstrapLinkage keep(final int cell, final Object value,
				final LinkageError error) {
			// compareAndSet only fills an empty slot, so when threads race, the first stored
			// result wins. Reading back returns that winner, which may be another thread's.
			cells.compareAndSet(cell, null, new BootstrapLinkage(value, error));
			return cells.get(cell);
		}

		Object get() {
			// A failed link is remembered, so every later use throws the same LinkageError instead
			// of retrying.
			if (error != null) {
				throw error;
			}
			return value;
		}

		static Object site(final MethodHandle bootstrap, final Object... arguments) {
			try {
				// arguments are (lookup, name, MethodType, recipe). Index 2 is the type the
				// produced call site's target must match exactly.
				final Object made = bootstrap.invokeWithArguments(arguments);
				if (!(made instanceof CallSite)) {
					throw new ClassCastException();
				}
				if (!((CallSite) made).getTarget().type().equals(arguments[2])) {
					throw new WrongMethodTypeException();
				}
				return made;
			} catch (final Error error) {
				// Errors pass through untouched, while checked and runtime exceptions are wrapped
				// as BootstrapMethodError.
				throw error;
			} catch (final Throwable th) {
				throw new BootstrapMethodError(th);
			}
		}

		static Object constant(final MethodHandle bootstrap, final Object... arguments) {
			try {
				// Requires a bootstrap whose first parameter is a Lookup and that takes at least
				// two parameters.
				if (bootstrap.type().parameterCount() < 2
						|| bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
					throw new BootstrapMethodError();
				}
				// The identity handle for arguments[2] casts the bootstrap's result to that class,
				// failing if it does not fit.
				return MethodHandles.identity((Class<?>) arguments[2])
						.invoke(bootstrap.invokeWithArguments(arguments));
			} catch (final Error error) {
				throw error;
			} catch (final Throwable th) {
				throw new BootstrapMethodError(th);
			}
		}

		static LinkageError failure(final ReflectiveOperationException thrown) {
			// A LinkageError already carried as the cause is reused directly.
			if (thrown.getCause() instanceof LinkageError) {
				return (LinkageError) thrown.getCause();
			}

			// IncompatibleClassChangeError is the default. Each later check replaces it for the
			// matching reflective exception, so a NoSuchFieldException ends up as
			// NoSuchFieldError.
			LinkageError error = new IncompatibleClassChangeError(thrown.getMessage());
			if (thrown instanceof IllegalAccessException) {
				error = new IllegalAccessError(thrown.getMessage());
			}
			if (thrown instanceof NoSuchMethodException) {
				error = new NoSuchMethodError(thrown.getMessage());
			}
			if (thrown instanceof NoSuchFieldException) {
				error = new NoSuchFieldError(thrown.getMessage());
			}

			error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
			return error;
		}

		static <T extends Throwable> RuntimeException pass(final Throwable thrown)
				throws T {
			// Generic erasure makes this cast unchecked, so any Throwable, including a checked
			// one, is rethrown as is. The method never returns.
			throw (T) thrown;
		}

	}

	private static java.lang.invoke.CallSite bootstrapFourArgConcat(final java.lang.invoke.MethodHandles.Lookup lookup, final String arg1, final java.lang.invoke.MethodType arg2, final String arg3) throws java.lang.invoke.StringConcatException {
		// Passes the caller-given recipe arg3 plus three constant arguments, all stringTable[0],
		// to StringConcatFactory.
		return java.lang.invoke.StringConcatFactory.makeConcatWithConstants(lookup, arg1, arg2, arg3, stringTable[0], stringTable[0], stringTable[0]);
	}

	private static java.lang.invoke.CallSite bootstrapOneArgConcat(final java.lang.invoke.MethodHandles.Lookup lookup, final String arg1, final java.lang.invoke.MethodType arg2, final String arg3) throws java.lang.invoke.StringConcatException {
		// Same as the four-argument form, but with two constant arguments taken from
		// stringTable[1].
		return java.lang.invoke.StringConcatFactory.makeConcatWithConstants(lookup, arg1, arg2, arg3, stringTable[1], stringTable[1]);
	}

	// Decodes one string table entry in place using a rolling key derived from key and seed.
	private static String decryptString(final char[] chars, long key, int seed) {
		int state = 0x8010F896 ^ seed;
		for (int i = 0; i < chars.length; i++) {
			// state mixes the running key, the index, the seed and the array length. Its low 16
			// bits flip the matching char.
			state = (-(state ^ (int) key ^ ~i ^ seed - i * chars.length) * seed) | i;
			chars[i] ^= state;
			final int shift = i & 0xFF;
			// Rotates seed left by shift bits, which Java reduces modulo 32.
			seed = seed << shift | seed >>> -shift;
			key ^= shift;
		}
		return new String(chars);
	}

	private static void initStringTable() {
		// All five slots are filled here, before anything in the class reads stringTable.
		stringTable[0] = decryptString("".toCharArray(), 8213L, 103857607);
		stringTable[1] = decryptString("".toCharArray(), 14251L, -591669470);
		stringTable[2] = decryptString("".toCharArray(), 1043L, 390144323);
		stringTable[3] = decryptString("".toCharArray(), 51280L, 1771293922);
		stringTable[4] = decryptString("".toCharArray(), 23451L, 1078220184);
	}

	private static String concatFourSite(final int arg0, final int arg1, final int arg2, final int arg3) {
		// Links on first use. A LinkageError from the bootstrap lookup, or from linking itself, is
		// stored in slot 0 so later calls rethrow it.
		BootstrapLinkage linked = BootstrapLinkage.cells.get(0);
		if (linked == null) {
			try {
				linked = BootstrapLinkage.keep(0, BootstrapLinkage.site(concatFourBootstrap(),
						java.lang.invoke.MethodHandles.lookup(), "makeConcatWithConstants", concatFourType(),
						""), null);
			} catch (final LinkageError error) {
				linked = BootstrapLinkage.keep(0, null, error);
			}
		}
		try {
			// invokeExact needs the exact type (int, int, int, int)String, which the String cast
			// and the four int arguments supply.
			return (String) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact(arg0, arg1, arg2, arg3);
		} catch (final java.lang.Throwable th) {
			throw BootstrapLinkage.pass(th);
		}
	}

	private static java.lang.invoke.MethodHandle concatFourBootstrap() {
		// Slot 1 caches the result of findStatic against concatBootstrapType, including any
		// failure mapped by BootstrapLinkage.failure.
		BootstrapLinkage linked = BootstrapLinkage.cells.get(1);
		if (linked == null) {
			try {
				linked = BootstrapLinkage.keep(1, java.lang.invoke.MethodHandles.lookup().findStatic(ColorUtil.class,
						"", concatBootstrapType()), null);
			} catch (final java.lang.ReflectiveOperationException failure) {
				linked = BootstrapLinkage.keep(1, null, BootstrapLinkage.failure(failure));
			} catch (final java.lang.LinkageError failure) {
				linked = BootstrapLinkage.keep(1, null, failure);
			}
		}
		return (java.lang.invoke.MethodHandle) linked.get();
	}

	private static java.lang.invoke.MethodType concatBootstrapType() {
		// Matches the (Lookup, String, MethodType, String)CallSite shape of the bootstrap methods
		// above.
		final Class<?>[] types = {java.lang.invoke.MethodHandles.Lookup.class, String.class,
				java.lang.invoke.MethodType.class, String.class};
		return java.lang.invoke.MethodType.methodType(java.lang.invoke.CallSite.class, types);
	}

	private static java.lang.invoke.MethodType concatFourType() {
		// The call-site type (int, int, int, int)String, checked by site against the linked
		// target.
		final Class<?>[] types = {int.class, int.class, int.class, int.class};
		return java.lang.invoke.MethodType.methodType(String.class, types);
	}

	private static String concatOneSite(final int arg0) {
		// Same flow as concatFourSite, using slot 2 for the call site and slot 3 for its
		// bootstrap.
		BootstrapLinkage linked = BootstrapLinkage.cells.get(2);
		if (linked == null) {
			try {
				linked = BootstrapLinkage.keep(2, BootstrapLinkage.site(concatOneBootstrap(),
						java.lang.invoke.MethodHandles.lookup(), "makeConcatWithConstants", concatOneType(),
						""), null);
			} catch (final LinkageError error) {
				linked = BootstrapLinkage.keep(2, null, error);
			}
		}
		try {
			// The single int argument matches concatOneType exactly, as invokeExact requires.
			return (String) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact(arg0);
		} catch (final java.lang.Throwable th) {
			throw BootstrapLinkage.pass(th);
		}
	}

	private static java.lang.invoke.MethodHandle concatOneBootstrap() {
		// Slot 3 caches the one-argument bootstrap handle or its linkage error.
		BootstrapLinkage linked = BootstrapLinkage.cells.get(3);
		if (linked == null) {
			try {
				linked = BootstrapLinkage.keep(3, java.lang.invoke.MethodHandles.lookup().findStatic(ColorUtil.class,
						"", concatBootstrapType()), null);
			} catch (final java.lang.ReflectiveOperationException failure) {
				linked = BootstrapLinkage.keep(3, null, BootstrapLinkage.failure(failure));
			} catch (final java.lang.LinkageError failure) {
				linked = BootstrapLinkage.keep(3, null, failure);
			}
		}
		return (java.lang.invoke.MethodHandle) linked.get();
	}

	private static java.lang.invoke.MethodType concatOneType() {
		// The call-site type (int)String, checked by site against the linked target.
		final Class<?>[] types = {int.class};
		return java.lang.invoke.MethodType.methodType(String.class, types);
	}
}

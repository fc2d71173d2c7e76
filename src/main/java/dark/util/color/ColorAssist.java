/*
 * Packs, unpacks, blends and parses 32-bit ARGB colours (alpha in the top byte, then red, green,
 * blue), and memoises built colours. Most builders end in cachedArgb, which keys a
 * ConcurrentHashMap by the raw four channels and stores a time-limited entry. Each new entry is
 * also put on a DelayQueue that a single scheduled thread drains every second, removing keys whose
 * entry reports isExpired. Lazily linked call sites kept in CallSiteLinkage.cells build the
 * strings for concatFour and concatOne through StringConcatFactory.
 */
package dark.util.color;

import dark.util.math.MathUtils;

import java.awt.Color;
import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.StringConcatException;
import java.lang.invoke.StringConcatFactory;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.DelayQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_3532;
import net.minecraft.class_9848;

public final class ColorAssist {
    /**
     * Color.getRGB packs as ARGB with alpha 255 for the three-argument constructor, so these
     * constants are opaque and negative as ints.
     */
    public static final int green = new Color(64, 255, 64).getRGB();
    public static final int yellow = new Color(255, 255, 64).getRGB();
    public static final int orange = new Color(255, 128, 32).getRGB();
    public static final int red = new Color(255, 64, 64).getRGB();

    // Статический кэш цветов со временем жизни
    private static final long CACHE_EXPIRATION_TIME = 60000; // 1 минута
    /**
     * There is one entry per key, because computeIfAbsent in cachedArgb inserts only when the key
     * is absent; entries leave the map only through the cleaner's remove.
     */
    private static final ConcurrentHashMap<ColorAssist$ColorKey, ColorAssist$CacheEntry> colorCache = new ConcurrentHashMap<>();
    /**
     * Runs the cleanup task on one thread.
     */
    private static final ScheduledExecutorService cacheCleaner = Executors.newScheduledThreadPool(1);
    /**
     * poll on a DelayQueue returns only entries whose getDelay has reached zero or below, and null
     * otherwise, so it never blocks the cleaner.
     */
    private static final DelayQueue<ColorAssist$CacheEntry> cleanupQueue = new DelayQueue<>();

    static {
        // s is declared further down without an initializer, so the array filled here survives
        // class initialization; a field initializer there would run later in text order and
        // replace it.
        initStrings();
        // Планируем задачу очистки устаревших записей
        cacheCleaner.scheduleWithFixedDelay(() -> {
            // The task starts at once and then runs one second after each pass ends, draining
            // whatever the queue releases.
            ColorAssist$CacheEntry entry = cleanupQueue.poll();
            while (entry != null) {
                if (entry.isExpired()) {
                    // Removing by key drops whatever entry the map holds for that key; the next
                    // cachedArgb for it builds and queues a fresh one.
                    colorCache.remove(entry.getKey());
                }
                entry = cleanupQueue.poll();
            }
        }, 0, 1, TimeUnit.SECONDS);
    }

    public static int accentColor() {
        // Builds a new Color on every call; the result is opaque.
        return new Color(91, 63, 212, 255).getRGB();
    }

    public static int backgroundColor() {
        return new Color(26, 26, 26, 255).getRGB();
    }

    public static int whiteColor() {
        return new Color(255, 255, 255, 255).getRGB();
    }

    public static int lightPurpleColor() {
        return new Color(130, 100, 210, 255).getRGB();
    }

    public static int red(int c) {
        // The mask discards sign-extended bits, so negative colours still give 0-255.
        return c >> 16 & 0xFF;
    }

    public static int green(int c) {
        return c >> 8 & 0xFF;
    }

    public static int blue(int c) {
        return c & 0xFF;
    }

    public static int alpha(int c) {
        // For 0x80FF0000 the arithmetic shift gives a negative int, and & 0xFF recovers 128.
        return c >> 24 & 0xFF;
    }

    /**
     * Each channel is divided by 255, so the results run from 0.0 to 1.0.
     */
    public static float redFloat(int color) { return red(color) / 255.0f; }
    public static float greenFloat(int color) { return green(color) / 255.0f; }
    public static float blueFloat(int color) { return blue(color) / 255.0f; }
    public static float alphaFloat(int color) { return alpha(color) / 255.0f; }

    /**
     * Alpha is left out; the order is red, green, blue.
     */
    public static int[] toRgbArray(int color) {
        return new int[]{ red(color), green(color), blue(color) };
    }

    // =========== BASIC COLOR TRANSFORMATIONS ===========

    public static int grayWithAlpha(int brightness, int alpha) {
        // Goes through the cache, so the same brightness and alpha reuse one entry.
        return cachedArgb(brightness, brightness, brightness, alpha);
    }

    public static int grayWithAlpha(int brightness, float alpha) {
        // alpha is a 0-1 fraction; 0.5 becomes Math.round(127.5) = 128, and values outside 0-1
        // reach cachedArgb unchanged.
        return grayWithAlpha(brightness, Math.round(alpha * 255));
    }

    public static int gray(int brightness) {
        // Opaque grey via rgb, which fixes alpha at 255.
        return ColorAssist.rgb(brightness, brightness, brightness);
    }

    public static int scaleBrightness(int color, float multiplier) {
        // Only the component read by method_61320 is scaled, by multiplier / 255 in float
        // arithmetic, so 255 keeps it and 127.5 halves it; the product is truncated to int and the
        // other three pass through.
        return class_9848.method_61324((int)(class_9848.method_61320(color) * (multiplier / 0xFF)),
                class_9848.method_61327(color),
                class_9848.method_61329(color),
                class_9848.method_61331(color)
        );
    }

    // =========== RAINBOW EFFECTS ===========

    public static int rainbow(int periodMs, int index, float saturation, float brightness, float opacity) {
        // Each index adds 90 degrees here on top of the one degree it adds inside rainbowHue, so
        // consecutive indices sit 91 degrees apart.
        float deltaHue = 90.0F; // Угол смещения hue для каждого индекса

        // The hue is wrapped to 0-359 degrees and then scaled to the 0-1 fraction that
        // Color.HSBtoRGB expects.
        float hue = (rainbowHue(periodMs, index) + (index * deltaHue)) % 360;
        hue /= 360;

        saturation = Math.clamp(saturation, 0, 1);
        brightness = Math.clamp(brightness, 0, 1);

        int color = Color.HSBtoRGB(hue, saturation, brightness);
        // opacity 0.5 gives (int) 127.5 = 127; min and max keep the result in 0-255.
        int alpha = Math.max(0, Math.min(255, (int) (opacity * 255)));

        // HSBtoRGB returns an opaque colour, so only the alpha byte is replaced.
        return withClampedAlpha(color, alpha);
    }

    public static int rainbowHue(int periodMs, int index) {
        long time = System.currentTimeMillis();
        // Advances one degree every periodMs milliseconds, so periodMs 10 cycles through all 360
        // degrees in 3.6 s; periodMs 0 throws ArithmeticException from the long division.
        long hue = (time / periodMs + index) % 360;

        return (int) hue;
    }

    public static int withClampedAlpha(int rgb, int alpha) {
        // Keeps the low 24 RGB bits and puts the clamped alpha above them.
        return Math.clamp(alpha, 0, 255) << 24 | rgb & ((1 << 24) - 1);
    }

    // =========== COLOR PARSING AND FORMATTING ===========

    private static String concatFour(int first, int second, int third, int fourth) {
        // Builds the string through the call site linked lazily in cell 0; see linkConcatFour.
        return linkConcatFour(first, second, third, fourth);
    }

    public static int parseHex(String hexString) {
        // substring(1) drops the first character without checking it, and null throws
        // NullPointerException. Eight digits above 7FFFFFFF overflow parseInt and throw
        // NumberFormatException. Any parsed alpha is replaced by 255, so "#FF8020" gives
        // 0xFFFF8020.
        int c = Integer.parseInt(hexString.substring(1), 16);
        return withAlpha(c, 255);
    }

    public static int withAlpha(int color, int alpha) {
        // Only the low 8 bits of alpha survive the shift, so 256 gives alpha 0 and -1 gives 255.
        return (color & 16777215) | (alpha << 24);
    }

    public static String concatOne(int value) {
        // Uses the call site in cell 2; see linkConcatOne.
        return linkConcatOne(value);
    }
    // =========== COLOR BLENDING AND INTERPOLATION ===========

    public static int blend(int startColor, int endColor, float fraction) {
        // Clamping the fraction keeps every lerped channel between its two endpoints, so each
        // stays in 0-255 and the shifts below never overlap.
        fraction = Math.min(1.0f, Math.max(0.0f, fraction));

        int startR = redValue(startColor);
        int startG = greenValue(startColor);
        int startB = blueValue(startColor);
        int startA = alphaValue(startColor);

        int endR = redValue(endColor);
        int endG = greenValue(endColor);
        int endB = blueValue(endColor);
        int endA = alphaValue(endColor);

        int blendedR = lerpInt(startR, endR, fraction);
        int blendedG = lerpInt(startG, endG, fraction);
        int blendedB = lerpInt(startB, endB, fraction);
        int blendedA = lerpInt(startA, endA, fraction);

        // Example: 0xFF000000 to 0xFFFFFFFF at 0.5 lerps 0 to 255 as 127.5, truncated to 127,
        // giving 0xFF7F7F7F.
        return (blendedA << 24) | (blendedR << 16) | (blendedG << 8) | blendedB;
    }

    public static Double lerpDouble(double start, double end, double factor) {
        // Returns a boxed Double, which lerpInt unboxes with intValue.
        return start + (end - start) * factor;
    }

    public static int lerpInt(int start, int end, double factor) {
        // factor is narrowed to float before widening back, and intValue truncates toward zero.
        return lerpDouble(start, end, (float) factor).intValue();
    }

    public static int redValue(int color) {
        // Same extraction as red(int); the two families give identical results.
        return color >> 16 & 0xFF;
    }

    public static int greenValue(int color) {
        return color >> 8 & 0xFF;
    }

    public static int blueValue(int color) {
        return color & 0xFF;
    }

    public static int alphaValue(int color) {
        return color >> 24 & 0xFF;
    }

    public static int interpolate(int tint1, int tint2, float value) {
        // The fraction goes to method_15363 with bounds 0 and 1, and each channel pair goes to
        // method_48781; the four results are packed through cachedArgb.
        float normalizedValue = class_3532.method_15363(value, 0.0F, 1.0F);
        return cachedArgb(
                class_3532.method_48781(normalizedValue, red(tint1), red(tint2)),
                class_3532.method_48781(normalizedValue, green(tint1), green(tint2)),
                class_3532.method_48781(normalizedValue, blue(tint1), blue(tint2)),
                class_3532.method_48781(normalizedValue, alpha(tint1), alpha(tint2))
        );
    }

    public static float[] toFloatArray(int color) {
        // The order is red, green, blue, alpha, unlike the ARGB byte order of the int.
        return new float[]{
                ((color >> 16) & 0xFF) / 255f,
                ((color >> 8)  & 0xFF) / 255f,
                ((color)       & 0xFF) / 255f,
                ((color >> 24) & 0xFF) / 255f  // Альфа
        };
    }

    public static int blendFloats(int from, int to, float a) {
        float[] startColor = toFloatArray(from);
        float[] targetColor = toFloatArray(to);
        // a is not limited in this method; the channels are rebuilt on the 0-255 scale and passed
        // to argb, which goes through cachedArgb.
        return argb(
                (int) MathUtils.lerpFloat(startColor[0] * 255, targetColor[0] * 255, a),
                (int) MathUtils.lerpFloat(startColor[1] * 255, targetColor[1] * 255, a),
                (int) MathUtils.lerpFloat(startColor[2] * 255, targetColor[2] * 255, a),
                (int) MathUtils.lerpFloat(startColor[3] * 255, targetColor[3] * 255, a)
        );
    }

    // =========== COLOR ADJUSTMENTS AND TRANSFORMATIONS ===========

    public static int shade(int color, float factor1, float factor2) {
        // Red is kept. Green and blue are divided by factor1 and capped at 255, so green 100 with
        // factor1 0.5 gives 200, while alpha is multiplied by factor2 without a cap here. With
        // factor1 0 a positive channel becomes Infinity and caps to 255, and a zero channel
        // becomes NaN and rounds to 0.
        return cachedArgb(
                red(color),
                Math.min(255, Math.round(green(color) / factor1)),
                Math.min(255, Math.round(blue(color) / factor1)),
                Math.round(alpha(color) * factor2)
        );
    }

    public static int argb(int red, int green, int blue, int alpha) {
        // Delegates to cachedArgb, so the results are memoised.
        return cachedArgb(red, green, blue, alpha);
    }

    public static int[] gradient(int from, int to, int steps) {
        // steps 0 returns an empty array, and a negative count throws NegativeArraySizeException.
        int[] colors = new int[steps];
        for (int i = 0; i < steps; i++) {
            // p runs from 0 to 1 inclusive; steps 3 gives 0, 0.5 and 1.
            float p = (float) i / (float) (steps - 1);
            colors[i] = interpolate(from, to, p);
        }
        return colors;
    }

    // =========== CACHE MANAGEMENT ===========

    public static int cachedArgb(int red, int green, int blue, int alpha) {
        // A fresh key is built per call; the lookup relies on the equals and hashCode of
        // ColorAssist$ColorKey.
        ColorAssist$ColorKey key = new ColorAssist$ColorKey(red, green, blue, alpha);

        // ConcurrentHashMap runs the mapping function at most once per absent key, so each
        // inserted entry is offered to cleanupQueue exactly once, in step with its insertion.
        ColorAssist$CacheEntry entry = colorCache.computeIfAbsent(key, k -> {
            ColorAssist$CacheEntry newEntry = new ColorAssist$CacheEntry(k, clampArgb(red, green, blue, alpha), CACHE_EXPIRATION_TIME);
            cleanupQueue.offer(newEntry);
            return newEntry;
        });

        // A hit returns the stored colour even if its entry has passed expiry but has not yet been
        // removed by the cleaner.
        return entry.getColor();
    }

    public static int rgb(int red, int green, int blue) {
        // Opaque, with alpha fixed at 255.
        return cachedArgb(red, green, blue, 255);
    }

    // =========== THEME COLORS ===========

    public static int getPrimaryColor() {
        // The theme getters build on the fixed palette methods; the accent variants are those
        // colours moved a quarter of the way to white.
        return accentColor();
    }

    public static int getSecondaryColor() {
        return lightPurpleColor();
    }

    public static int getAccentColor() {
        return brighten(accentColor());
    }

    public static int getSecondaryAccentColor() {
        return brighten(lightPurpleColor());
    }

    /**
     * Astolfo-style colour: the hue swings between cyan and pink over three seconds; each index is
     * offset by offset * 10 ms.
     */
    public static int getAstolfoColor(int offset, int index, float saturation, float brightness, float opacity) {
        float period = 3000.0f;
        // The position inside the 3000 ms cycle as a 0-1 fraction; each unit of index times offset
        // adds 10 ms.
        float hue = (System.currentTimeMillis() + (long) index * offset * 10L) % (long) period / period;
        // Folds the rising fraction into a triangle wave: 0.75 becomes 0.25, so the value rises
        // for 1.5 s and falls for 1.5 s.
        if (hue > 0.5f) {
            hue = 0.5f - (hue - 0.5f);
        }
        // Moves the wave into 0.5-1.0 of the hue circle, so a cycle position of 0.75 maps to 0.25
        // and then to 0.75.
        hue += 0.5f;
        int color = Color.HSBtoRGB(hue, Math.clamp(saturation, 0, 1), Math.clamp(brightness, 0, 1));
        return withClampedAlpha(color, Math.max(0, Math.min(255, (int) (opacity * 255))));
    }

    /**
     * Parses "#RRGGBB", "RRGGBB", "#AARRGGBB" or "AARRGGBB"; six digits are opaque. Anything else
     * gives opaque white.
     */
    public static int parseColor(String text) {
        // null, any other length, or non-hex digits all fall back to opaque white.
        if (text == null) {
            return whiteColor();
        }
        String hex = text.trim();
        if (hex.startsWith("#")) {
            hex = hex.substring(1);
        }
        try {
            if (hex.length() == 6) {
                // Six digits always fit an int, so parseInt cannot overflow here; alpha is forced
                // to 255.
                return withAlpha(Integer.parseInt(hex, 16), 255);
            }
            if (hex.length() == 8) {
                // Long.parseLong accepts all eight digits, including values above 7FFFFFFF, and
                // the cast keeps the low 32 bits, so FF000000 becomes the int 0xFF000000.
                return (int) Long.parseLong(hex, 16);
            }
        } catch (NumberFormatException ignored) {
        }
        return whiteColor();
    }

    // =========== MORE BLENDING ===========

    public static int interpolateColor(int from, int to, float fraction) {
        // Gives the same result as interpolate, which goes through cachedArgb; fadeColor below
        // uses blend instead and does not touch the cache.
        return interpolate(from, to, fraction);
    }

    public static int fadeColor(int from, int to, float fraction) {
        return blend(from, to, fraction);
    }

    /**
     * Even mix of four colours.
     */
    public static int blendColors(int first, int second, int third, int fourth) {
        // Integer division truncates, so reds 255, 255, 255 and 0 average to 191.
        return cachedArgb(
                (red(first) + red(second) + red(third) + red(fourth)) / 4,
                (green(first) + green(second) + green(third) + green(fourth)) / 4,
                (blue(first) + blue(second) + blue(third) + blue(fourth)) / 4,
                (alpha(first) + alpha(second) + alpha(third) + alpha(fourth)) / 4);
    }

    /**
     * Moves the colour a quarter of the way to white, keeping its alpha.
     */
    public static int brighten(int color) {
        // A channel of 0 becomes 63 (255 × 0.25 = 63.75, truncated), and alpha stays because the
        // white target carries the colour's own alpha.
        return blend(color, withAlpha(0xFFFFFF, alpha(color)), 0.25f);
    }

    /**
     * Rotates the hue by 30 degrees, keeping saturation, brightness and alpha.
     */
    public static int shift(int color) {
        float[] hsb = Color.RGBtoHSB(red(color), green(color), blue(color), null);
        // 1/12 of the hue circle is 30 degrees; % 1.0 wraps hues past 1 back toward 0.
        float hue = (hsb[0] + 1.0f / 12.0f) % 1.0f;
        // HSBtoRGB's own alpha is replaced by the original one.
        return withAlpha(Color.HSBtoRGB(hue, hsb[1], hsb[2]), alpha(color));
    }

    /**
     * The colour made fully opaque.
     */
    public static int apply(int color) {
        // Same as withAlpha(color, 255); applyColor and decoyApply below return the same value.
        return withAlpha(color, 255);
    }

    public static int applyColor(int color) {
        return apply(color);
    }

    public static int decoyApply(int color) {
        return apply(color);
    }

    /**
     * Alpha set to alpha * factor (0-255).
     */
    public static int applyColorAlpha(int color, int alpha, float factor) {
        // alpha is masked to its low byte before scaling, so alpha 200 with factor 0.5 gives 100;
        // the result is then clamped to 0-255.
        return withAlpha(color, Math.max(0, Math.min(255, Math.round((alpha & 0xFF) * factor))));
    }

    /**
     * White with the colour's alpha.
     */
    public static int resetColor(int color) {
        return withAlpha(0xFFFFFF, alpha(color));
    }

    /**
     * Packs alpha, red, green and blue from high byte to low, each first passed to method_15340
     * with bounds 0 and 255.
     */
    private static int clampArgb(int red, int green, int blue, int alpha) {
        return class_3532.method_15340(alpha, 0, 255) << 24 |
                class_3532.method_15340(red, 0, 255) << 16 |
                class_3532.method_15340(green, 0, 255) << 8 |
                class_3532.method_15340(blue, 0, 255);
    }

    // Приватный конструктор, чтобы предотвратить создание экземпляров класса
    private ColorAssist() {
        // Every constructor call ends in this throw.
        throw new UnsupportedOperationException(s[1]);
    }

    /**
     * Bootstrap for string concatenation with two constant arguments.
     */
    private static CallSite bootstrapTwo(MethodHandles.Lookup lookup, String methodName, MethodType methodType, String recipe)
            throws StringConcatException {
        // The two s[2] arguments become the recipe's constants, filled into its constant
        // placeholders in order.
        return StringConcatFactory.makeConcatWithConstants(lookup, methodName, methodType, recipe, s[2],
                s[2]);
    }

    /**
     * Bootstrap for string concatenation with three constant arguments.
     */
    private static CallSite bootstrapFour(MethodHandles.Lookup lookup, String methodName, MethodType methodType, String recipe)
            throws StringConcatException {
        // The three s[0] arguments are the constants; the parameter list matches bootstrapType,
        // the type looked up as a bootstrap.
        return StringConcatFactory.makeConcatWithConstants(lookup, methodName, methodType, recipe, s[0], s[0],
                s[0]);
    }

    /**
     * Rewrites chars in place and wraps them in a new String. At each step it folds seed, key, the
     * index and the array length into a running state and XORs that state's low 16 bits into the
     * char. It then rotates key left by index & 0xff (Java takes int shift counts mod 32) and
     * folds the shift into seed.
     */
    private static String decodeString(char[] chars, long seed, int key) {
        int state = 0x1bef4fe8 ^ key;

        for (int index = 0; index < chars.length; index++) {
            state = -(state ^ (int) seed ^ ~index ^ key - index * chars.length) * key | index;
            chars[index] ^= state;
            int shift = index & 0xff;
            key = key << shift | key >>> -shift;
            seed ^= (long) shift;
        }

        return new String(chars);
    }

    private static void initStrings() {
        // Three slots: s[1] feeds the constructor's message, and s[0] and s[2] feed the bootstrap
        // constants.
        s = new String[3];
        s[0] = decodeString("".toCharArray(), 79386L, -165280963);
        s[1] = decodeString(""
                .toCharArray(), 11262L, 1169166157);
        s[2] = decodeString("".toCharArray(), 21204L, -222519852);
    }

    /**
     * Creates a concatenated {@link java.lang.String String} inline.
     */
    private static String linkConcatFour(int p0, int p1, int p2, int p3) {
        int cell = 0;
        // Cell 0 caches this site; the first call links it and later calls reuse it.
        CallSiteLinkage linked = CallSiteLinkage.cells.get(cell);

        // ensure link is present
        if (linked == null) try {
            // Two threads can both link here; keep stores the first result and returns it to both,
            // so a single call site is used from then on.
            linked = CallSiteLinkage.keep(cell, CallSiteLinkage.site(concatBootstrapHandle(), MethodHandles.lookup(), "makeConcatWithConstants", fourIntType(), ""), null);
        } catch (LinkageError err) {
            // A failed link is stored as well, so every later call rethrows the same error instead
            // of retrying.
            linked = CallSiteLinkage.keep(cell, null, err);
        }

        // invoke the call site target with the passed args
        try {
            // invokeExact needs a target of exactly (int, int, int, int) String, which site checks
            // against fourIntType before the site is stored.
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1, p2, p3);
        } catch (Throwable thr) {
            // checked rethrows any Throwable unwrapped, including checked ones, without declaring
            // them.
            throw CallSiteLinkage.checked(thr);
        }
    }

    /**
     * Builds method handle for the redirected target of the {@link java.lang.invoke.StringConcatFactory StringConcatFactory} bootstrap.
     */
    private static MethodHandle concatBootstrapHandle() {
        int cell = 1;
        // Cell 1 holds the bootstrap handle that linkConcatFour passes to site.
        CallSiteLinkage linked = CallSiteLinkage.cells.get(cell);

        // ensure link is present
        if (linked == null) try {
            // Looks up a static method of ColorAssist whose type is bootstrapType.
            MethodHandle bootstrap = MethodHandles.lookup().findStatic(ColorAssist.class, "", bootstrapType());
            linked = CallSiteLinkage.keep(cell, bootstrap, null);
        } catch (ReflectiveOperationException cause) {
            // Reflective failures become the matching LinkageError via failure, so get() only ever
            // throws an Error subtype.
            linked = CallSiteLinkage.keep(cell, null, CallSiteLinkage.failure(cause));
        } catch (LinkageError link) {
            linked = CallSiteLinkage.keep(cell, null, link);
        }

        return (MethodHandle) linked.get();
    }

    /**
     * Retrieves the bootstrap method type.
     */
    private static MethodType bootstrapType() {
        // Matches the (Lookup, String, MethodType, String) CallSite signature that bootstrapTwo
        // and bootstrapFour declare.
        return MethodType.methodType(CallSite.class, new Class<?>[] {
                MethodHandles.Lookup.class, String.class, MethodType.class, String.class
        });
    }

    /**
     * Retrieves the method type for <code>String::(int, int, int, int)</code>.
     */
    private static MethodType fourIntType() {
        // site compares the linked target's type with this value, which is passed at parameter
        // index 2.
        return MethodType.methodType(String.class, new Class[] {
                int.class, int.class, int.class, int.class
        });
    }

    /**
     * Creates a concatenated {@link java.lang.String String} inline.
     */
    private static String linkConcatOne(int p0) {
        int cell = 2;
        // Cell 2 uses the same link-once scheme as linkConcatFour, for a single int argument.
        CallSiteLinkage linked = CallSiteLinkage.cells.get(cell);

        // ensure link is present
        if (linked == null) try {
            linked = CallSiteLinkage.keep(cell, CallSiteLinkage.site(concatBootstrapHandleOne(), MethodHandles.lookup(), "makeConcatWithConstants", oneIntType(), ""), null);
        } catch (LinkageError err) {
            linked = CallSiteLinkage.keep(cell, null, err);
        }

        // invoke the call site target with the passed args
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thr) {
            throw CallSiteLinkage.checked(thr);
        }
    }

    /**
     * Builds method handle for the redirected target of the {@link java.lang.invoke.StringConcatFactory StringConcatFactory} bootstrap.
     */
    private static MethodHandle concatBootstrapHandleOne() {
        int cell = 3;
        // Cell 3 holds this handle, separate from cell 1 though found the same way.
        CallSiteLinkage linked = CallSiteLinkage.cells.get(cell);

        // ensure link is present
        if (linked == null) try {
            MethodHandle bootstrap = MethodHandles.lookup().findStatic(ColorAssist.class, "", bootstrapType());
            linked = CallSiteLinkage.keep(cell, bootstrap, null);
        } catch (ReflectiveOperationException cause) {
            linked = CallSiteLinkage.keep(cell, null, CallSiteLinkage.failure(cause));
        } catch (LinkageError link) {
            linked = CallSiteLinkage.keep(cell, null, link);
        }

        return (MethodHandle) linked.get();
    }

    /**
     * Retrieves the method type for <code>String::(int)</code>.
     */
    private static MethodType oneIntType() {
        // Must match the single-int invokeExact in linkConcatOne.
        return MethodType.methodType(String.class, new Class[] {
                int.class
        });
    }

    /**
     * Records either a linked value or the LinkageError raised while linking, one per cell, so
     * each link is attempted at most once per winning store.
     */
    private static final class CallSiteLinkage {

        /**
         * Creates a new instance of {@code CallSiteLinkage}.
         */
        CallSiteLinkage(Object linked, LinkageError error) {
            this.linked = linked;
            this.error = error;
        }

        /**
         * Stores the link in the given cell unless one is already there, and returns the stored link.
         *
         * @param cell The cell index.
         * @param result linked value
         * @return stored link
         */
        static CallSiteLinkage keep(int cell, Object result, LinkageError error) {
            CallSiteLinkage link = new CallSiteLinkage(result, error);
            // compareAndSet succeeds only on an empty cell, so a later or racing caller gets the
            // first stored link back, not its own.
            cells.compareAndSet(cell, null, link);

            return cells.get(cell);
        }

        /**
         * Linked values by cell index.
         */
        static final AtomicReferenceArray<CallSiteLinkage> cells = new AtomicReferenceArray<CallSiteLinkage>(4);

        /**
         * Retrieves the linked value, or throws the stored linkage error.
         *
         * @return linked value
         */
        Object get() {
            // The same error object is rethrown on every call.
            if (this.error != null) throw this.error;
            return this.linked;
        }

        /**
         * Invokes the bootstrap method and checks the resulting call site.
         *
         * @param bootstrap    The bootstrap method.
         * @param parameters   The parameters passed to the bootstrap method.
         * @return             the linked call site
         * @throws LinkageError on failure to bootstrap.
         */
        static Object site(MethodHandle bootstrap, Object... parameters) {
            try {
                Object result = bootstrap.invokeWithArguments(parameters);
                // Anything other than a CallSite is rejected before the type check casts it.
                if (!(result instanceof CallSite)) throw new ClassCastException();

                // parameters[2] is the MethodType the caller gave after lookup and name; a
                // mismatch would break the caller's invokeExact, so it fails here instead.
                if (!((CallSite) result).getTarget().type().equals(parameters[2]))
                    throw new WrongMethodTypeException();

                return result;
            } catch (Error cause) { throw cause; } catch (Throwable cause) {
                // Errors pass through unchanged, and any other Throwable is wrapped in
                // BootstrapMethodError, so callers only ever see Errors.
                throw new BootstrapMethodError(cause);
            }
        }

        /**
         * Retrieves a constant value from the specified bootstrap {@link java.lang.invoke.MethodHandle MethodHandle}.
         *
         * <p>The bootstrap must take a {@code Lookup} as its first of at least two parameters.
         *
         * @param bootstrap    The bootstrap method.
         * @param parameters   The parameters passed to the bootstrap method.
         * @return             the constant value
         * @throws LinkageError on failure to bootstrap.
         */
        static Object constant(MethodHandle bootstrap, Object... parameters) {
            try {
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class)
                    throw new BootstrapMethodError();

                // parameters[2] is taken as the expected Class; identity of that type converts the
                // bootstrap's result to it, and a misfit raises ClassCastException, wrapped below.
                return MethodHandles.identity((Class<?>) parameters[2]).invoke(bootstrap.invokeWithArguments(parameters));
            } catch (Error cause) { throw cause; } catch (Throwable cause) {
                throw new BootstrapMethodError(cause);
            }
        }

        /**
         * Converts a reflective lookup failure into the matching linkage error.
         *
         * @param cause            The exception cause.
         */
        static LinkageError failure(ReflectiveOperationException cause) {
            // A LinkageError already inside the reflective exception is returned as is.
            if (cause.getCause() instanceof LinkageError) return (LinkageError) cause.getCause();

            // IncompatibleClassChangeError is the fallback; each following check replaces it for
            // its exception type.
            LinkageError error = new IncompatibleClassChangeError(cause.getMessage());
            if (cause instanceof IllegalAccessException) error = new IllegalAccessError(cause.getMessage());

            if (cause instanceof NoSuchMethodException) error = new NoSuchMethodError(cause.getMessage());
            if (cause instanceof NoSuchFieldException) error = new NoSuchFieldError(cause.getMessage());

            // The cause is the inner exception when present, otherwise the reflective one.
            error.initCause(cause.getCause() == null ? cause : cause.getCause());
            return error;
        }

        /**
         * The linked value, or {@code null} when linking failed.
         */
        final Object linked;

        /**
         * The {@link java.lang.LinkageError LinkageError} raised while linking, or {@code null}.
         */
        final LinkageError error;

        /**
         * Rethrows any {@link java.lang.Throwable Throwable} without declaring it.
         *
         * @return nothing, always throws.
         */
        static <T extends Throwable> RuntimeException checked(Throwable cause) throws T {
            // The cast to T is erased, so the original Throwable is thrown as is; callers write
            // throw checked(...) so the compiler sees the statement end.
            throw (T) cause;
        }

    }

    /**
     * Decoded string constants.
     */
    private static String[] s;
}

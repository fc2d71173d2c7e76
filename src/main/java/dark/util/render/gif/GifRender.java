/*
 * Plays two looping frame animations, an avatar and a background, by keeping a list of texture
 * identifiers for each and a current index into each list. `initFrames` fills both lists once. It
 * formats a numbered path and passes it through a string-concatenation call site that is linked on
 * first use and then cached. `tick` moves each index on when that animation's delay has passed,
 * and the draw methods hand the current frame to `Render2D`. All state is static and shared by
 * every caller: frames move only while something calls `tick`, draw methods load the frames
 * lazily, and `clearCache` makes the next draw load them again.
 */
package dark.util.render.gif;

import dark.util.render.Render2D;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.StringConcatException;
import java.lang.invoke.StringConcatFactory;
import java.lang.invoke.WrongMethodTypeException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_2960;

public class GifRender {
    // ================= 配置 =================
    private static final List<class_2960> avatarFrames = new ArrayList<>();
    /**
     * Filled with 17 entries by `initFrames`; `backgroundFrameIndex` must stay below its size, as
     * `avatarFrameIndex` must for the 100-entry avatar list.
     */
    private static final List<class_2960> backgroundFrames = new ArrayList<>();

    // 每个独立的动画播放时间状态
    private static long lastAvatarTime = 0;
    /**
     * Millisecond time of the last background step, compared with `BACKGROUND_DELAY` in `tick`.
     */
    private static long lastBackgroundTime = 0;
    private static int avatarFrameIndex = 0;
    private static int backgroundFrameIndex = 0;

    /**
     * `tick` advances at most one frame per call and never skips frames to catch up. If `tick`
     * runs only every 100 ms, the avatar steps every 100 ms, not every 33.
     */
    private static final long AVATAR_DELAY = 33;      // ~30 FPS
    private static final long BACKGROUND_DELAY = 50;  // ~20 FPS
    /**
     * Set only at the end of a successful `initFrames` and cleared by `clearCache`. While false,
     * `tick` does nothing and each draw call tries to load first.
     */
    private static boolean initialized = false;

    // ================= 资源加载 =================

    /**
     * 初始化并加载所有动画帧
     */
    public static void initFrames() {
        // A second call returns here, so the lists are built at most once until `clearCache`
        // resets the flag.
        if (initialized) return;

        // Clearing first matters when an earlier call threw partway through a loop: `initialized`
        // stayed false, and the part-filled lists would otherwise gain duplicates.
        avatarFrames.clear();
        backgroundFrames.clear();

        // 加载头像动画帧 (1~100)
        for (int i = 1; i <= 100; i++) {
            // The frame number is formatted into the pattern in `stringTable[4]` and passed
            // through `invokeSiteA`. The result becomes the identifier's path under the namespace
            // in `stringTable[2]`. Frames start at 1, so list position 0 holds frame 1.
            String path = String.format(stringTable[4], i);
            avatarFrames.add(class_2960.method_60655(stringTable[2], invokeSiteA(path)));
        }

        // 加载背景动画帧 (0~16)
        for (int i = 0; i <= 16; i++) {
            // Background frames start at 0, so each list position equals the formatted frame
            // number; it goes through `invokeSiteB`, whose call site is linked separately.
            String path = String.format(stringTable[3], i);
            backgroundFrames.add(class_2960.method_60655(stringTable[2], invokeSiteB(path)));
        }

        // 重置时间
        lastAvatarTime = System.currentTimeMillis();
        // Both timers start at load time. Left at 0, the first `tick` would see the whole epoch as
        // elapsed and step at once.
        lastBackgroundTime = System.currentTimeMillis();

        // Set last, so an exception in either loop leaves the flag false and a later call retries
        // from scratch.
        initialized = true;
    }

    // ================= 动画更新 =================

    /**
     * 每帧调用，更新所有动画状态
     */
    public static void tick() {
        // `tick` never triggers loading; before the first draw or `initFrames`, no index moves.
        if (!initialized) return;
        long now = System.currentTimeMillis();

        // 更新头像动画
        if (!avatarFrames.isEmpty() && now - lastAvatarTime >= AVATAR_DELAY) {
            // Wraps with modulo: with 100 frames, index 99 becomes (99+1)%100 = 0. The stamp
            // becomes `now`, not last time plus delay, so time over the delay is dropped: a step
            // 40 ms after the last one waits another full 33 ms.
            avatarFrameIndex = (avatarFrameIndex + 1) % avatarFrames.size();
            lastAvatarTime = now;
        }

        // 更新背景动画
        if (!backgroundFrames.isEmpty() && now - lastBackgroundTime >= BACKGROUND_DELAY) {
            // With 17 background frames, index 16 wraps to 0.
            backgroundFrameIndex = (backgroundFrameIndex + 1) % backgroundFrames.size();
            lastBackgroundTime = now;
        }
    }

    // ================= 渲染 =================

    /**
     * 绘制头像 GIF 动画
     */
    public static void drawAvatar(float x, float y, float width, float height, int maskColor) {
        // A draw can be the first call into the class, so it loads the frames on demand.
        if (!initialized) initFrames();
        if (avatarFrames.isEmpty()) return;

        // The index is in range: every change takes it modulo the list size or sets it to 0.
        class_2960 frame = avatarFrames.get(avatarFrameIndex);

        // Same call as `drawAvatarScaled`, with 15.0f in the place where that method passes its
        // `radius`.
        Render2D.drawTextureTinted(frame, x, y, width, height, 1.0f, 15.0f, maskColor);
    }

    /**
     * 绘制带圆角半径的头像 GIF 动画
     */
    public static void drawAvatarScaled(float x, float y, float width, float height, float radius, int maskColor) {
        if (!initialized) initFrames();
        if (avatarFrames.isEmpty()) return;

        class_2960 frame = avatarFrames.get(avatarFrameIndex);
        Render2D.drawTextureTinted(frame, x, y, width, height, 1.0f, radius, maskColor);
    }

    /**
     * 绘制带圆角半径的背景 GIF 动画
     */
    public static void drawBackgroundScaled(float x, float y, float width, float height, float radius, int maskColor) {
        if (!initialized) initFrames();
        if (backgroundFrames.isEmpty()) return;

        class_2960 frame = backgroundFrames.get(backgroundFrameIndex);
        Render2D.drawTextureTinted(frame, x, y, width, height, 1.0f, radius, maskColor);
    }

    /**
     * 绘制背景 GIF 动画
     */
    public static void drawBackground(float x, float y, float width, float height, int maskColor) {
        if (!initialized) initFrames();
        if (backgroundFrames.isEmpty()) return;

        class_2960 frame = backgroundFrames.get(backgroundFrameIndex);
        // Unlike `drawBackgroundScaled`, this passes no 1.0f or radius argument and uses
        // `Render2D.drawTexture`.
        Render2D.drawTexture(frame, x, y, width, height, maskColor);
    }

    // ================= 重置控制 =================
    public static void resetAvatar() {
        // Restarts at frame 0 and restarts the timer, so frame 0 is shown for a full delay before
        // the next `tick` moves it.
        avatarFrameIndex = 0;
        lastAvatarTime = System.currentTimeMillis();
    }

    public static void resetBackground() {
        backgroundFrameIndex = 0;
        lastBackgroundTime = System.currentTimeMillis();
    }

    public static void resetAll() {
        resetAvatar();
        resetBackground();
    }

    /**
     * Only advances the animations; nothing is drawn.
     */
    public static void update() {
        tick();
    }

    /**
     * Despite the name, this draws nothing; it only calls `tick`.
     */
    public static void render() {
        tick();
    }

    /**
     * Draws the current avatar frame with the default rounding.
     */
    public static void render(float x, float y, float width, float height, int maskColor) {
        drawAvatar(x, y, width, height, maskColor);
    }

    public static void reset() {
        resetAll();
    }

    /**
     * Steps both animations one frame on, whatever the time.
     */
    public static void advanceFrame() {
        // Ignores the delays and does not touch the timers, so the next `tick` can step again at
        // once if its delay has already run out. It does not check `initialized`; with empty lists
        // it changes nothing.
        if (!avatarFrames.isEmpty()) {
            avatarFrameIndex = (avatarFrameIndex + 1) % avatarFrames.size();
        }
        if (!backgroundFrames.isEmpty()) {
            backgroundFrameIndex = (backgroundFrameIndex + 1) % backgroundFrames.size();
        }
    }

    /**
     * Forgets the frame list; it is built again on the next draw.
     */
    public static void clearCache() {
        // Indexes go back to 0 so they stay valid for the rebuilt lists, and the flag drops so the
        // next draw calls `initFrames`.
        avatarFrames.clear();
        backgroundFrames.clear();
        avatarFrameIndex = 0;
        backgroundFrameIndex = 0;
        initialized = false;
    }

    /**
     * Draws the avatar at the default rounding, as `drawAvatar` does.
     */
    public static void drawFrame(float x, float y, float width, float height, int maskColor) {
        drawAvatar(x, y, width, height, maskColor);
    }

    /**
     * Draws the square background, as `drawBackground` does.
     */
    public static void drawGif(float x, float y, float width, float height, int maskColor) {
        drawBackground(x, y, width, height, maskColor);
    }

    /**
     * Draws the avatar with a chosen radius, as `drawAvatarScaled` does.
     */
    public static void drawScaledFrame(float x, float y, float width, float height, float radius, int maskColor) {
        drawAvatarScaled(x, y, width, height, radius, maskColor);
    }

    /**
     * Draws the background with a chosen radius, as `drawBackgroundScaled` does.
     */
    public static void decoyFrame(float x, float y, float width, float height, float radius, int maskColor) {
        drawBackgroundScaled(x, y, width, height, radius, maskColor);
    }

    /**
     * Six entries filled by the static block below. Static initialization finishes before any
     * outside call, so the table is ready by the time `initFrames` uses it.
     */
    private static String[] stringTable = new String[6];
    static {
        initStringTable();
    }
    /**
     * A bootstrap-shaped method that builds a `StringConcatFactory` call site from the given
     * recipe. The recipe's constant slots are filled with `stringTable[5]` and `stringTable[1]`.
     */
    private static CallSite concatSiteA(MethodHandles.Lookup lookup, String name, MethodType type, String recipe) throws StringConcatException {
        return StringConcatFactory.makeConcatWithConstants(lookup, name, type, recipe, stringTable[5], stringTable[1]);
    }

    /**
     * Same as `concatSiteA`, but the constants are `stringTable[0]` and `stringTable[1]`.
     */
    private static CallSite concatSiteB(MethodHandles.Lookup lookup, String name, MethodType type, String recipe) throws StringConcatException {
        return StringConcatFactory.makeConcatWithConstants(lookup, name, type, recipe, stringTable[0], stringTable[1]);
    }

    // 解码字符串表中的常量
    private static String decodeString(char[] chars, long seed, int key) {
        // Each char is XORed with the low 16 bits of a rolling mask. The mask mixes the previous
        // mask, the seed, the index, the key and the array length. The array passed in is
        // overwritten in place before the `String` is built.
        int mask = 0x3b9b135e ^ key;

        for (int index = 0; index < chars.length; ++index) {
            mask = -((mask ^ (int) seed ^ ~index ^ key - index * chars.length)
                    * key)
                    | index;
            chars[index] = (char) (chars[index] ^ mask);
            int shift = index & 0xFF;
            // A left rotation by `shift`, because Java uses only the low five bits of an int shift
            // count. At index 0 the key is unchanged; at index 3 it is rotated left by 3.
            key = key << shift | key >>> -shift;
            seed ^= shift;
        }

        return new String(chars);
    }

    private static void initStringTable() {
        // Each entry comes from its own seed and key pair through `decodeString`.
        stringTable[0] = decodeString(
                "".toCharArray(),
                60493L,
                -174649670
        );
        stringTable[1] = decodeString(
                "".toCharArray(),
                78647L,
                1620111415
        );
        stringTable[2] = decodeString(
                "".toCharArray(),
                66870L,
                1737306293
        );
        stringTable[3] = decodeString(
                "".toCharArray(),
                119L,
                1611268857
        );
        stringTable[4] = decodeString(
                "".toCharArray(),
                98815L,
                292549687
        );
        stringTable[5] = decodeString(
                "".toCharArray(),
                82798L,
                1188472474
        );
    }

    // 通过引导方法链接并缓存字符串拼接调用点
    private static String invokeSiteA(String value) {
        // Cell 0 caches the linked call site, typed (String)String. The first call links it
        // through `bootstrapHandleA`; later calls reuse it. A `LinkageError` is stored too, so it
        // is thrown again on every call instead of relinking.
        CallSiteLinker linked = CallSiteLinker.cells.get(0);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(0,
                        CallSiteLinker.site(bootstrapHandleA(), MethodHandles.lookup(), "", stringToStringType(),
                        ""), null);
            } catch (LinkageError error) {
                linked = CallSiteLinker.keep(0, null, error);
            }
        }
        try {
            // `invokeExact` needs the call's static types to match the target exactly: one
            // `String` argument and a result cast to `String`.
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable thrown) {
            // `pass` throws the original throwable unwrapped, checked or not.
            throw CallSiteLinker.pass(thrown);
        }
    }

    private static MethodHandle bootstrapHandleA() {
        // Cell 1 caches the handle to the bootstrap method. A reflective failure is turned into a
        // `LinkageError` by `failure` and kept, like a direct `LinkageError`.
        CallSiteLinker linked = CallSiteLinker.cells.get(1);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(1, MethodHandles.lookup().findStatic(GifRender.class, "", bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = CallSiteLinker.keep(1, null, CallSiteLinker.failure(error));
            } catch (LinkageError error) {
                linked = CallSiteLinker.keep(1, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static MethodType bootstrapType() {
        // Matches the parameters of `concatSiteA` and `concatSiteB`: lookup, name, type and
        // recipe, returning a `CallSite`.
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, String.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    private static MethodType stringToStringType() {
        Class<?>[] parameters = {String.class};
        return MethodType.methodType(String.class, parameters);
    }

    private static String invokeSiteB(String value) {
        // Uses cells 2 and 3, so the two call sites link and fail independently of each other.
        CallSiteLinker linked = CallSiteLinker.cells.get(2);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(2,
                        CallSiteLinker.site(bootstrapHandleB(), MethodHandles.lookup(), "", stringToStringType(),
                        ""), null);
            } catch (LinkageError error) {
                linked = CallSiteLinker.keep(2, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    private static MethodHandle bootstrapHandleB() {
        CallSiteLinker linked = CallSiteLinker.cells.get(3);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(3, MethodHandles.lookup().findStatic(GifRender.class, "", bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = CallSiteLinker.keep(3, null, CallSiteLinker.failure(error));
            } catch (LinkageError error) {
                linked = CallSiteLinker.keep(3, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    // 缓存已链接的调用点与方法句柄（或链接失败的错误）
    private static final class CallSiteLinker {
        /**
         * Four cells: 0 and 2 hold the call sites, 1 and 3 their bootstrap handles. Each cell is
         * written at most once.
         */
        static final AtomicReferenceArray<CallSiteLinker> cells = new AtomicReferenceArray<>(4);

        final Object value;
        final LinkageError error;

        CallSiteLinker(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static CallSiteLinker keep(int index, Object value, LinkageError error) {
            // First writer wins: when threads race, every caller gets back the one stored entry,
            // whether that is a value or an error.
            cells.compareAndSet(index, null, new CallSiteLinker(value, error));
            return cells.get(index);
        }

        Object get() {
            // A cached link failure is thrown here on every use.
            if (error != null) throw error;
            return value;
        }

        static Object site(MethodHandle bootstrap, Object... arguments) {
            try {
                // `arguments` are lookup, name, type and recipe, so `arguments[2]` is the expected
                // `MethodType`. A non-`CallSite` result or a mismatched target type is rejected.
                // Non-`Error` throwables are wrapped in `BootstrapMethodError`.
                Object site = bootstrap.invokeWithArguments(arguments);
                if (!(site instanceof CallSite)) throw new ClassCastException();
                if (!((CallSite) site).getTarget().type().equals(arguments[2])) {
                    throw new WrongMethodTypeException();
                }
                return site;
            } catch (Error e) {
                throw e;
            } catch (Throwable t) {
                throw new BootstrapMethodError(t);
            }
        }

        static Object constant(MethodHandle bootstrap, Object... arguments) {
            try {
                // A constant-style bootstrap must take at least two parameters with a `Lookup`
                // first. The result is passed through an identity handle of the type in
                // `arguments[2]` to check its class.
                if (bootstrap.type().parameterCount() < 2
                        || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class<?>) arguments[2])
                        .invoke(bootstrap.invokeWithArguments(arguments));
            } catch (Error e) {
                throw e;
            } catch (Throwable t) {
                throw new BootstrapMethodError(t);
            }
        }

        static LinkageError failure(ReflectiveOperationException failure) {
            // An existing `LinkageError` cause is returned as it is. Otherwise the reflective
            // exception is mapped to its matching error (missing method to `NoSuchMethodError`,
            // and so on), defaulting to `IncompatibleClassChangeError`.
            if (failure.getCause() instanceof LinkageError) {
                return (LinkageError) failure.getCause();
            }

            LinkageError error = new IncompatibleClassChangeError(failure.getMessage());
            if (failure instanceof IllegalAccessException) {
                error = new IllegalAccessError(failure.getMessage());
            }
            if (failure instanceof NoSuchMethodException) {
                error = new NoSuchMethodError(failure.getMessage());
            }
            if (failure instanceof NoSuchFieldException) {
                error = new NoSuchFieldError(failure.getMessage());
            }

            error.initCause(failure.getCause() == null ? failure : failure.getCause());
            return error;
        }

        static <T extends Throwable> RuntimeException pass(Throwable source) throws T {
            // `T` is inferred as `RuntimeException` at each call, so checked throwables escape
            // undeclared. The return type lets callers write `throw pass(...)`.
            throw (T) source;
        }
    }
}

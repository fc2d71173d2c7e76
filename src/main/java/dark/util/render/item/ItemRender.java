/*
 * Draws item stacks in 2D in one of two ways: as a flat sprite through `Render2D`, or through the
 * game's own GUI item drawing under a scaled, centred matrix. The sprite path goes from
 * `renderItem` through `renderTintedSprite`. It skips empty, nearly transparent and specially
 * rendered stacks, then gets the sprite from `getItemSprite`. That cache is keyed by item and
 * component hash and built with a string-concatenation call site linked on first use. The GUI path
 * multiplies the requested scale by 2 divided by the effective GUI scale. The sprite cache is a
 * static concurrent map shared by all callers; `beginItems` and both clear methods empty it.
 */
package dark.util.render.item;

import dark.util.render.Render2D;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.StringConcatException;
import java.lang.invoke.StringConcatFactory;
import java.lang.invoke.WrongMethodTypeException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_10444;
import net.minecraft.class_1058;
import net.minecraft.class_1747;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_5819;
import net.minecraft.class_811;

import org.joml.Matrix3x2fStack;

public class ItemRender {

    /**
     * Taken once when the class loads and used for options, window, item model resolution and
     * world.
     */
    private static final class_310 mc = class_310.method_1551();

    // 缓存已加载的纹理精灵，避免重复加载
    private static final Map<String, CachedSprite> SPRITE_CACHE = new ConcurrentHashMap<>();
    /**
     * Passed to the render state when a sprite is picked from it.
     */
    private static final class_5819 RANDOM = class_5819.method_43047();
    private static final int FORCED_GUI_SCALE = 2;

    /**
     * Forgets every cached sprite; they are looked up again on next use.
     */
    public static void clearCache() {
        SPRITE_CACHE.clear();
    }

    /**
     * Starts a batch of item drawing with a fresh sprite cache.
     */
    public static void beginItems() {
        // Each batch therefore resolves its sprites again on first use.
        clearCache();
    }

    /**
     * 获取Minecraft GuiScale（GUI缩放等级）
     * GuiScale范围：0（自动）、1、2、3、4等
     *
     * @return 当前GuiScale值
     */
    private static int getGuiScale() {
        int guiScale = mc.field_1690.method_42474().method_41753();
        // GuiScale 0 表示自动缩放，计算实际缩放值
        if (guiScale == 0) {
            guiScale = mc.method_22683().method_4476(0, mc.method_1573());
        }
        return guiScale;
    }

    /**
     * 基于Minecraft GuiScale计算物品缩放因子
     *
     * @return 缩放因子
     */
    private static float getGuiScaleFactor() {
        // The effective scale is used as a divisor: scale 3 gives about 0.667, scale 4 gives 0.5
        // and scale 1 gives 2.0.
        int guiScale = getGuiScale();
        // GuiScale 2的缩放因子恰好为1.0，所以公式是 2.0 / guiScale
        return 2.0f / guiScale;
    }

    /**
     * 检查物品是否为方块物品
     */
    public static boolean isBlockItem(class_1799 stack) {
        return stack.method_7909() instanceof class_1747;
    }

    /**
     * 检查物品是否为特殊物品
     */
    public static boolean isSpecialItem(class_1799 stack) {
        // Compared by identity against four fixed item constants.
        return stack.method_7909() == class_1802.field_8574 ||
               stack.method_7909() == class_1802.field_8436 ||
               stack.method_7909() == class_1802.field_8150 ||
               stack.method_7909() == class_1802.field_8087;
    }

    /**
     * 检查物品是否附魔
     */
    public static boolean isEnchanted(class_1799 stack) {
        return stack.method_7958();
    }

    /**
     * 检查物品是否需要特殊渲染（统一检查接口）
     */
    public static boolean isSpecialRender(class_1799 stack) {
        return isBlockItem(stack) || isSpecialItem(stack) || isEnchanted(stack);
    }

    public static void renderItem(class_1799 stack, float x, float y, float scale, float alpha) {
        renderTintedSprite(stack, x, y, scale, alpha, 0xFFFFFFFF);
    }

    public static void renderTintedSprite(class_1799 stack, float x, float y, float scale, float alpha, int tint) {
        // Returns without drawing for empty stacks, for alpha at or below 0.01, and for any stack
        // that `isSpecialRender` matches. So block items, the four listed items and enchanted
        // items are never drawn on this path.
        if (stack.method_7960() || alpha <= 0.01f) return;
        // 检查是否需要特殊渲染
        if (isSpecialRender(stack)) {
            // 需要特殊渲染的物品在此跳过
            return;
        }
        class_1058 sprite = getItemSprite(stack);
        if (sprite != null) {
            // Only the tint's alpha byte is scaled; its colour bytes pass through unchanged.
            int tinted = applyAlpha(tint, alpha);
            // Drawn as a square of 16 times `scale`; scale 1.5 gives 24 by 24.
            float s = (float) 16 * scale;
            Render2D.drawSpriteWithFlag(sprite, x, y, s, s, tinted, true);
        }
    }

    public static void renderGuiItemScaled(class_332 context, class_1799 stack, float x, float y, float scale, float alpha) {
        if (stack.method_7960() || alpha <= 0.01f) return;
        // Example: scale 1 at effective GUI scale 3 gives s ≈ 0.667. The layout box is 16 wide, so
        // its centre is x+8. The matrix moves to that centre, scales by s, then shifts by -8 so
        // the 16-unit item is centred there. `alpha` only decides the early return.
        float guiScale = getGuiScaleFactor();
        float s = scale * guiScale;
        float itemSize = 16 * scale;
        float centerX = x + itemSize / 2;
        float centerY = y + itemSize / 2;
        Matrix3x2fStack matrices = context.method_51448();
        // The push and pop pair keeps this transform from leaking into later drawing on the same
        // context.
        matrices.pushMatrix();
        matrices.translate(centerX, centerY);
        matrices.scale(s, s);
        matrices.translate(-8f, -8f);
        context.method_51427(stack, 0, 0);
        matrices.popMatrix();
    }

    /**
     * Step for step the same as `renderGuiItemScaled`.
     */
    public static void renderGuiItemScaledAlt(class_332 context, class_1799 stack, float x, float y, float scale, float alpha) {
        if (stack.method_7960() || alpha <= 0.01f) return;
        float guiScale = getGuiScaleFactor();
        float s = scale * guiScale;
        float itemSize = 16 * scale;
        float centerX = x + itemSize / 2;
        float centerY = y + itemSize / 2;
        Matrix3x2fStack matrices = context.method_51448();
        matrices.pushMatrix();
        matrices.translate(centerX, centerY);
        matrices.scale(s, s);
        matrices.translate(-8f, -8f);
        context.method_51427(stack, 0, 0);
        matrices.popMatrix();
    }

    public static void renderItemCentered(class_1799 stack, float centerX, float centerY, float scale, float alpha) {
        // Turns a centre into a top-left corner: centre (100, 100) at scale 2 gives an item size
        // of 32 and a corner at (84, 84).
        float itemSize = 16 * scale;
        float x = centerX - itemSize / 2;
        float y = centerY - itemSize / 2;
        renderItem(stack, x, y, scale, alpha);
    }

    public static void renderGuiItemCentered(class_332 context, class_1799 stack, float centerX, float centerY, float scale, float alpha) {
        // Same conversion, but drawn through the GUI path.
        float itemSize = 16 * scale;
        float x = centerX - itemSize / 2;
        float y = centerY - itemSize / 2;
        renderGuiItemScaledAlt(context, stack, x, y, scale, alpha);
    }

    /**
     * 获取物品精灵纹理，优先从缓存获取
     */
    private static class_1058 getItemSprite(class_1799 stack) {
        // A cache hit returns the stored sprite. On a miss, a fresh render state is filled for the
        // stack and a sprite is chosen with `RANDOM`. Only non-null sprites are cached, so a null
        // or failed lookup is tried again on every draw. Any exception during lookup gives null.
        String itemKey = getItemCacheKey(stack);
        CachedSprite cached = SPRITE_CACHE.get(itemKey);
        if (cached != null) {
            return cached.getSprite();
        }
        try {
            class_10444 renderState = new class_10444();
            mc.method_65386().method_65598(renderState, stack, class_811.field_4317, mc.field_1687, null, 0);
            class_1058 sprite = renderState.method_65603(RANDOM);
            if (sprite == null) return null;
            SPRITE_CACHE.put(itemKey, new CachedSprite(sprite));
            return sprite;
        } catch (Exception ignored) {}
        return null;
    }

    /**
     * 生成物品的缓存 key
     */
    private static String getItemCacheKey(class_1799 stack) {
        // The key joins the item's string form with the hash of its component map through
        // `invokeSite`, so stacks of the same item with equal component hashes share one sprite.
        return invokeSite(stack.method_7909().toString(), stack.method_57353().hashCode());
    }

    /**
     * 应用透明度到颜色
     */
    private static int applyAlpha(int argb, float alpha) {
        // Example: tint `0xFFFFFFFF` with alpha 0.5 gives a = 255 × 0.5 = 127 after truncation, so
        // the result is `0x7FFFFFFF`. The mask after the shift keeps only the alpha byte.
        int a = (argb >> 24) & 0xFF;
        a = (int) (a * alpha);
        return (a << 24) | (argb & 0x00FFFFFF);
    }

    /**
     * 清理纹理缓存
     */
    public static void clearSpriteCache() {
        // Same effect as `clearCache`.
        SPRITE_CACHE.clear();
    }

    private static String[] stringTable = new String[1];
    static {
        initStringTable();
    }

    /**
     * Like `GifRender`'s bootstrap, but it supplies one recipe constant, `stringTable[0]`.
     */
    private static CallSite concatSite(MethodHandles.Lookup lookup, String name, MethodType type, String recipe) throws StringConcatException {
        return StringConcatFactory.makeConcatWithConstants(lookup, name, type, recipe, stringTable[0]);
    }

    // 解码字符串表中的常量
    private static String decodeString(char[] chars, long seed, int key) {
        // Same rolling-mask scheme as in `GifRender`, with a different starting constant.
        int mask = 0xd8378802 ^ key;

        for (int index = 0; index < chars.length; ++index) {
            mask = -((mask ^ (int) seed ^ ~index ^ key - index * chars.length)
                    * key)
                    | index;
            chars[index] = (char) (chars[index] ^ mask);
            int shift = index & 0xFF;
            key = key << shift | key >>> -shift;
            seed ^= shift;
        }

        return new String(chars);
    }

    private static void initStringTable() {
        stringTable[0] = decodeString(
                "".toCharArray(),
                11987L,
                746185192
        );
    }

    // 通过引导方法链接并缓存字符串拼接调用点
    private static String invokeSite(String text, int number) {
        // Cell 0 caches the (String, int) to String call site, and cell 1 its bootstrap handle. As
        // in `GifRender`, a link failure is stored and thrown again on every later call.
        CallSiteLinker linked = CallSiteLinker.cells.get(0);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(0,
                        CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "makeConcatWithConstants", intStringToStringType(),
                        ""), null);
            } catch (LinkageError error) {
                linked = CallSiteLinker.keep(0, null, error);
            }
        }
        try {
            // `number` is a primitive `int`, so the static types match the linked type exactly, as
            // `invokeExact` requires.
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(text, number);
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    private static MethodHandle bootstrapHandle() {
        CallSiteLinker linked = CallSiteLinker.cells.get(1);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(1, MethodHandles.lookup().findStatic(ItemRender.class, "", bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = CallSiteLinker.keep(1, null, CallSiteLinker.failure(error));
            } catch (LinkageError error) {
                linked = CallSiteLinker.keep(1, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static MethodType bootstrapType() {
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, String.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    private static MethodType intStringToStringType() {
        // The order, `String` then `int`, must match the arguments passed to `invokeExact` in
        // `invokeSite`.
        Class<?>[] parameters = {String.class, int.class};
        return MethodType.methodType(String.class, parameters);
    }

    // 缓存已链接的调用点与方法句柄（或链接失败的错误）
    private static final class CallSiteLinker {
        /**
         * Two cells: 0 for the call site and 1 for the bootstrap handle.
         */
        static final AtomicReferenceArray<CallSiteLinker> cells = new AtomicReferenceArray<>(2);

        final Object value;
        final LinkageError error;

        CallSiteLinker(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static CallSiteLinker keep(int index, Object value, LinkageError error) {
            // When threads race, every caller gets back the one stored entry.
            cells.compareAndSet(index, null, new CallSiteLinker(value, error));
            return cells.get(index);
        }

        Object get() {
            if (error != null) throw error;
            return value;
        }

        static Object site(MethodHandle bootstrap, Object... arguments) {
            try {
                Object site = bootstrap.invokeWithArguments(arguments);
                if (!(site instanceof CallSite)) throw new ClassCastException();
                // `arguments[2]` is the expected `MethodType`; a target of any other type is
                // rejected.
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
            // Maps a reflective exception to a matching `LinkageError`, keeping an existing
            // `LinkageError` cause as it is.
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
            // Throws the source unchecked and unwrapped; callers write `throw pass(...)`.
            throw (T) source;
        }
    }
}

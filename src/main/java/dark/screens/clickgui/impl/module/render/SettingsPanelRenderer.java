/*
 * Draws the settings panel for a selected module: a translucent rounded background and outline,
 * the module's name and shortened description, then a scrollable, clipped column of setting
 * components whose heights and opacities follow animation progress values. renderPanel first
 * advances the animation handler, then makes two passes over the settings. The first pass computes
 * each row's y and animated height, and the second positions, sizes and draws only the rows that
 * overlap the clipped content area. totalSettingsHeight repeats the same height sum so scrolling
 * can be bounded. Display strings come from a static array filled once at class load, and long
 * descriptions are shortened through a concatenation call site that is linked lazily and cached in
 * Linkage.
 */
package dark.screens.clickgui.impl.module.render;

import dark.modules.module.ModuleStructure;
import dark.screens.clickgui.impl.module.handler.ModuleAnimationHandler;
import dark.screens.clickgui.impl.module.handler.ModuleScrollHandler;
import dark.screens.clickgui.impl.settingsrender.ColorComponent;
import dark.screens.clickgui.impl.settingsrender.MultiSelectComponent;
import dark.screens.clickgui.impl.settingsrender.SelectComponent;
import dark.util.interfaces.AbstractSettingComponent;
import dark.util.render.Render2D;
import dark.util.render.font.Fonts;
import dark.util.render.shader.Scissor;

import java.awt.Color;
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

import net.minecraft.class_332;

public class SettingsPanelRenderer {
    private final ModuleAnimationHandler animationHandler;

    /**
     * Shared by the panel's fill and its outline so both trace the same shape.
     */
    private static final float SETTINGS_PANEL_CORNER_RADIUS = 7.0f;


    /**
     * Horizontal inset of the clipped content area on each side, so it is subtracted twice from
     * the width.
     */
    private static final float CORNER_INSET = 3.0f;

    /**
     * Layout height of a plain row, and the height passed to every component's size call; select,
     * multi-select and color components use their own animated height for layout instead.
     */
    private static final int SETTING_HEIGHT = 16;
    /**
     * Gap after each row, scaled by the row's height progress so that a collapsing row also gives
     * back its gap.
     */
    private static final int SETTING_SPACING = 2;

    /**
     * Four display strings filled by initStrings: index 0 is shown with no module, index 1 is
     * drawn in the icon font before the description, index 2 is shown when no setting is visible,
     * and index 3 is the constant used by the concatenation bootstrap.
     */
    private static String[] strings = new String[4];

    static {
        // Must run before any render call reads strings.
        initStrings();
    }

    public SettingsPanelRenderer(ModuleAnimationHandler animationHandler) {
        this.animationHandler = animationHandler;
    }

    public void renderPanel(class_332 context, ModuleStructure selectedModule,
                           List<AbstractSettingComponent> settings,
                           float x, float y, float width, float height,
                           float mouseX, float mouseY, float partialTicks, int scaleFactor,
                           float alpha, ModuleScrollHandler scrollHandler,
                           ModuleAnimationHandler animationHandler) {
        // Both updates run before any progress value is read below, so layout and drawing in this
        // frame see the same values.
        animationHandler.updateSettingAnimations(settings);
        animationHandler.updateSettingTargets(settings);


        // Opacity scales with alpha and is truncated to int: at alpha 0.5 the fill gets 7 and the
        // outline 107.
        int bgAlpha = (int)(15 * alpha);
        int outlineAlpha = (int)(215 * alpha);
        Render2D.drawRoundedRect(x, y, width, height, new Color(64, 64, 64, bgAlpha).getRGB(), SETTINGS_PANEL_CORNER_RADIUS);
        Render2D.drawRoundedRectOutlineStroke(x, y, width, height, 0.5f, new Color(55, 55, 55, outlineAlpha).getRGB(), SETTINGS_PANEL_CORNER_RADIUS);

        // With no module selected, only centered placeholder text is drawn, and the method returns
        // before any scissor is pushed.
        if (selectedModule == null) {
            String message = strings[0];
            float fontSize = 6.0f;
            float textWidth = Fonts.BOLD.getWidth(message, fontSize);
            float textHeight = Fonts.BOLD.getHeight(fontSize);
            // Centering example: width 200 and text width 40 put textX at x + 80.
            float textX = x + (width - textWidth) / 2;
            float textY = y + (height - textHeight) / 2;


            int textColor = new Color(100, 100, 100, (int)(150 * alpha)).getRGB();
            Fonts.BOLD.drawText(message, textX, textY, fontSize, textColor);
            return;
        }

        Fonts.BOLD.drawText(selectedModule.getName(), x + 8, y + 8, 7.0f, new Color(255, 255, 255, (int)(200 * alpha)).getRGB());


        String description = selectedModule.getDescription();
        if (description != null && !description.isEmpty()) {
            // Descriptions over 52 characters are cut to at most 55 and then joined with the
            // stored constant; a 54-character description keeps all 54 characters but still goes
            // through the concatenation.
            if (description.length() > 52) {
                description = concatWithConstant(description.substring(0, Math.min(55, description.length())));
            }

            Fonts.BOLD.drawText(description, x + 15, y + 20, 5.0f, new Color(128, 128, 128, (int)(150 * alpha)).getRGB());
            Fonts.GUI_ICONS.drawText(strings[1], x + 8, y + 20, 6.0f, new Color(128, 128, 128, (int)(150 * alpha)).getRGB());
        }

        float lineY = y + 30f;
        Render2D.drawRoundedRect(x + 8, lineY, width - 16, 1.25f, new Color(64, 64, 64, (int)(64 * alpha)).getRGB(), 10f);

        float contentInset = CORNER_INSET;
        float bottomPadding = 6.0f;
        // The content area starts just below the divider and is height minus 32 tall; for height
        // 200 it spans y+31 to y+199.
        float contentY = y + 31f;
        float contentHeight = height - 26f - bottomPadding;
        float contentX = x + contentInset;
        float contentWidth = width - (contentInset * 2);

        // The outer clip is popped only after the drawing loop, so every push below must be
        // matched by a pop.
        Scissor.pushScissor(contentX, contentY, contentWidth, contentHeight, scaleFactor);

        // Parallel to settings by index: a null y marks a collapsed row, letting the second pass
        // skip it while indices stay aligned.
        List<Float> ys = new ArrayList<>();
        List<Float> heights = new ArrayList<>();

        // Rows start 7 pixels below the content top, offset by the scroll handler's display
        // scroll.
        float currentY = y + 38f + (float) scrollHandler.getSettingDisplayScroll();

        for (AbstractSettingComponent setting : settings) {
            // A setting with no height entry uses 1 if visible and 0 if hidden, so it snaps
            // instead of animating.
            float heightProgress = animationHandler.getHeightAnimations().getOrDefault(setting, setting.getSetting().isVisible() ? 1f : 0f);
            // Near-zero progress counts as collapsed, so the row takes no space and adds no
            // spacing.
            if (heightProgress <= 0.001f) {
                ys.add(null);
                heights.add(0f);
                continue;
            }

            ys.add(currentY);

            float baseHeight = getSettingHeight(setting);
            float heightAnimSpacing = SETTING_SPACING;

            // Example: a 16-pixel row at progress 0.5 occupies 8 pixels and advances currentY by 8
            // + 2 × 0.5 = 9.
            float animHeight = baseHeight * heightProgress;
            heights.add(animHeight);

            currentY += animHeight + (heightAnimSpacing * heightProgress);
        }

        float scissorTop = contentY;
        float scissorBottom = contentY + contentHeight;
        for (int i = 0; i < settings.size(); i++) {
            AbstractSettingComponent setting = settings.get(i);
            Float settingY = ys.get(i);
            if (settingY == null) continue;

            float settingAlphaAnim = animationHandler.getAlphaAnimations().getOrDefault(setting, setting.getSetting().isVisible() ? 1f : 0f);
            float heightAnimProgress = animationHandler.getHeightAnimations().getOrDefault(setting, setting.getSetting().isVisible() ? 1f : 0f);

            // A row is skipped only when both alpha and height have faded out; a row still fading
            // or collapsing is drawn.
            if (settingAlphaAnim <= 0.001f && heightAnimProgress <= 0.001f) continue;

            float settingHeight = heights.get(i);
            // A missing scale entry counts as 1; with alpha progress 0.5 and panel alpha 0.8 the
            // row gets 0.4.
            float scaleProgress = animationHandler.getScaleAnimations().getOrDefault(setting, 1f);
            float finalAlpha = scaleProgress * settingAlphaAnim * alpha;

            // Bounds and alpha are set before the visibility test, so rows outside the clip still
            // hold this frame's position; the size is always the fixed row height.
            setting.position(x + 8, settingY);
            setting.size(width - 16, SETTING_HEIGHT);
            setting.setAlphaMultiplier(finalAlpha);

            if (settingY + settingHeight >= scissorTop && settingY <= scissorBottom && finalAlpha > 0.01f) {
                // The inner clip is the row's overlap with the content area: a 16-pixel row
                // starting 5 pixels above contentY draws from contentY with height 11.
                float renderTop = Math.max(settingY, scissorTop);
                float renderBottom = Math.min(settingY + settingHeight, scissorBottom);
                float renderHeight = renderBottom - renderTop;

                // Overlaps of half a pixel or less are not drawn.
                if (renderHeight > 0.5f) {
                    Scissor.pushScissor(contentX, renderTop, contentWidth, renderHeight, scaleFactor);
                    // The matrix push and pop keep any transform a component applies from
                    // affecting later rows.
                    context.method_51448().pushMatrix();
                    setting.render(context, (int) mouseX, (int) mouseY, partialTicks);
                    context.method_51448().popMatrix();
                    Scissor.popScissor();
                }
            }
        }

        Scissor.popScissor();


        // Unlike layout, a missing alpha entry counts as 0 here, so an empty list, or one without
        // alpha entries, shows the strings[2] message.
        boolean hasVisibleSettings = false;
        for (AbstractSettingComponent setting : settings) {
            float anim = animationHandler.getAlphaAnimations().getOrDefault(setting, 0f);
            if (anim > 0.01f) {
                hasVisibleSettings = true;
                break;
            }
        }
        if (!hasVisibleSettings) {
            String message = strings[2];
            float fontSize = 6.0f;
            float textWidth = Fonts.BOLD.getWidth(message, fontSize);
            float textHeight = Fonts.BOLD.getHeight(fontSize);
            float textX = x + (width - textWidth) / 2;
            // Placed 10 pixels below the vertical center.
            float textY = y + (height - textHeight) / 2 + 10;


            int textColor = new Color(100, 100, 100, (int)(150 * alpha)).getRGB();
            Fonts.BOLD.drawText(message, textX, textY, fontSize, textColor);
        }

        // The fades follow the panel alpha and are drawn after the outer clip is popped, over the
        // top and bottom of the content area.
        float topFade = scrollHandler.getSettingScrollTopFade() * alpha;
        float bottomFade = scrollHandler.getSettingScrollBottomFade() * alpha;
        drawFadeEdges(contentX, contentY, contentWidth, contentHeight, topFade, bottomFade, 60, 12);
    }

    /**
     * Returns the stacked height the layout loop produces, including the scaled gap after the last
     * row; two fully visible 16-pixel rows give 36.
     */
    public float totalSettingsHeight(List<AbstractSettingComponent> settings, ModuleAnimationHandler animationHandler) {
        float height = 0;
        for (AbstractSettingComponent setting : settings) {
            float heightProgress = animationHandler.getHeightAnimations().getOrDefault(setting, setting.getSetting().isVisible() ? 1f : 0f);
            if (heightProgress <= 0.001f) continue;

            float baseHeight = getSettingHeight(setting);
            height += (baseHeight + SETTING_SPACING) * heightProgress;
        }
        return height;
    }

    /**
     * Select, multi-select and color components report their own animated height, and every other
     * type uses 16.
     */
    private float getSettingHeight(AbstractSettingComponent setting) {
        if (setting instanceof SelectComponent) {
            return ((SelectComponent) setting).getAnimatedHeight();
        } else if (setting instanceof MultiSelectComponent) {
            return ((MultiSelectComponent) setting).getAnimatedHeight();
        } else if (setting instanceof ColorComponent) {
            return ((ColorComponent) setting).getAnimatedHeight();
        } else {
            return SETTING_HEIGHT;
        }
    }

    private void drawFadeEdges(float x, float y, float width, float height, float topFade, float bottomFade, int maxAlpha, int edgeSize) {
        if (topFade > 0.01f) {
            for (int i = 0; i < edgeSize; i++) {
                float pct = 1f - ((float) i / edgeSize);
                float a = maxAlpha * topFade * pct;
                Render2D.drawRoundedRect(x, y + i, width, 1, new Color(20, 20, 20, (int)a).getRGB(), 0);
            }
        }
        if (bottomFade > 0.01f) {
            for (int i = 0; i < edgeSize; i++) {
                float pct = (float) i / edgeSize;
                float a = maxAlpha * bottomFade * pct;
                Render2D.drawRoundedRect(x, y + height - edgeSize + i, width, 1, new Color(20, 20, 20, (int)a).getRGB(), 0);
            }
        }
    }

    // Bootstrap for the string concatenation with a stored constant.
    private static CallSite concatBootstrap(MethodHandles.Lookup lookup, String name, MethodType type, String recipe)
            throws StringConcatException {
        // Builds the call site through StringConcatFactory, passing strings[3] as the recipe's
        // constant argument.
        return StringConcatFactory.makeConcatWithConstants(lookup, name, type, recipe, strings[3]);
    }

    // Decodes an encoded string constant.
    private static String decrypt(char[] chars, long key, int seed) {
        // The state starts from a fixed value mixed with the seed. Each character is XORed in
        // place with the low 16 bits of a state mixed from key, seed and index, after which the
        // seed is rotated left by index & 255 and the key is XORed with that shift, so every
        // position is mixed differently.
        int state = 0xb4219912 ^ seed;
        for (int index = 0; index < chars.length; index++) {
            state = -(state ^ (int) key ^ ~index ^ seed - index * chars.length) * seed | index;
            chars[index] ^= state;
            int shift = index & 0xff;
            seed = seed << shift | seed >>> -shift;
            key ^= (long) shift;
        }
        return new String(chars);
    }

    private static void initStrings() {
        // Each entry comes from its own character array, key and seed.
        strings[0] = decrypt(""
                .toCharArray(), 13581L, 918574886);
        strings[1] = decrypt("".toCharArray(), 58310L, -1909691994);
        strings[2] = decrypt(""
                .toCharArray(), 34012L, 1263945677);
        strings[3] = decrypt("".toCharArray(), 65078L, 1794129426);
    }

    /**
     * Links the call site on first use in cell 0 and reuses it afterwards; a linkage error is
     * cached too, so each later call rethrows that same error instead of relinking.
     */
    private static String concatWithConstant(String text) {
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                linked = Linkage.keep(0,
                        Linkage.site(concatBootstrapHandle(), MethodHandles.lookup(), "", concatType(),
                        ""), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0, null, error);
            }
        }
        try {
            // invokeExact needs the call's type to be exactly (String)String, which the String
            // argument and String cast provide, matching concatType.
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(text);
        } catch (Throwable thrown) {
            // pass rethrows the throwable unchanged, including checked ones, without wrapping.
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cached in cell 1 the same way as the call site; reflective failures are first turned into
     * matching linkage errors by failure.
     */
    private static MethodHandle concatBootstrapHandle() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage.keep(1,
                        MethodHandles.lookup().findStatic(SettingsPanelRenderer.class, "", bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * Matches concatBootstrap's parameters of lookup, name, type and recipe, returning a CallSite.
     */
    private static MethodType bootstrapType() {
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, String.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    private static MethodType concatType() {
        Class<?>[] parameters = {String.class};
        return MethodType.methodType(String.class, parameters);
    }

    // Lazily links and caches call sites and method handles, or the error raised while linking them.
    private static final class Linkage {
        /**
         * Cell 0 holds the concatenation call site and cell 1 holds the bootstrap handle.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(2);
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static Linkage keep(int cell, Object value, LinkageError error) {
            // compareAndSet keeps only the first Linkage stored in a cell, so threads that race
            // all return that result and later ones are dropped.
            cells.compareAndSet(cell, null, new Linkage(value, error));
            return cells.get(cell);
        }

        /**
         * Rethrows the cached error on every call, so a failed link keeps failing the same way.
         */
        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

        /**
         * arguments[2] must be the expected MethodType: the result has to be a CallSite whose
         * target has exactly that type. Errors pass through unchanged, and any other throwable is
         * wrapped in BootstrapMethodError.
         */
        static Object site(MethodHandle bootstrap, Object... arguments) {
            try {
                Object made = bootstrap.invokeWithArguments(arguments);
                if (!(made instanceof CallSite)) {
                    throw new ClassCastException();
                }
                if (!((CallSite) made).getTarget().type().equals(arguments[2])) {
                    throw new WrongMethodTypeException();
                }
                return made;
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        static Object constant(MethodHandle bootstrap, Object... arguments) {
            try {
                if (bootstrap.type().parameterCount() < 2
                        || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        /**
         * A cause that is already a LinkageError is reused. Otherwise access, method and field
         * lookups map to the matching error and anything else maps to
         * IncompatibleClassChangeError, with the original cause, or the exception itself,
         * attached.
         */
        static LinkageError failure(ReflectiveOperationException thrown) {
            if (thrown.getCause() instanceof LinkageError) {
                return (LinkageError) thrown.getCause();
            }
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

        /**
         * The unchecked cast lets a checked throwable escape undeclared. It never returns, so
         * callers write throw pass(...) to satisfy flow analysis.
         */
        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}

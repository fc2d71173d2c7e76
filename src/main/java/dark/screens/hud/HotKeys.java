/*
 * Shows a HUD panel listing each enabled module that has a key bound, with the key name on the
 * right. When there are none and the HUD editor is open, it shows a single placeholder row
 * instead. tick() rebuilds keysList, shows or hides the panel, and rotates the placeholder key;
 * render() only reads that list. render() works out a target size, eases the animated width and
 * height toward it, then draws the background, header, count badge and rows inside a scissor. All
 * text constants come from keyStrings, which is filled once during class initialization. Labels
 * are joined through lazily linked call sites cached in the eight LinkageCell slots.
 */
package dark.screens.hud;

import dark.Initialization;
import dark.client.draggables.AbstractHudElement;
import dark.modules.module.ModuleStructure;
import dark.util.animations.Direction;
import dark.util.render.Render2D;
import dark.util.render.font.Fonts;
import dark.util.render.shader.Scissor;
import dark.util.string.KeyHelper;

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
import java.util.Random;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_332;

public class HotKeys extends AbstractHudElement {

    /**
     * Replaced as a whole on each successful tick with the unmodifiable list from Stream.toList().
     * It starts empty, so a render before the first tick sees no modules.
     */
    private List<ModuleStructure> keysList = new ArrayList<>();
    /**
     * Milliseconds of the last placeholder key change; starting at 0 makes the first empty-state
     * tick pick a key at once.
     */
    private long lastKeyChange = 0;
    /**
     * Instance initializers run after the class's static initialization, so keyStrings is already
     * filled when this reads slot 11.
     */
    private String currentRandomKey = keyStrings[11];
    
    /**
     * Start at the 80 by 23 size passed to the super constructor, so the first frame eases from
     * that size rather than from zero.
     */
    private float animatedWidth = 80f;
    private float animatedHeight = 23f;
    
    private long lastUpdateTime = System.currentTimeMillis();
    /**
     * Used by easeTowards: each frame the remaining gap is multiplied by 0.001^(8·dt). At dt =
     * 0.05 s that factor is about 0.063, so roughly 94% of the gap closes.
     */
    private static final float ANIMATION_SPEED = 8f;

    /**
     * The static block below must stay after this allocation, because static initializers run in
     * textual order.
     */
    private static String[] keyStrings = new String[13];
    static {
        initKeyStrings();
    }

    public HotKeys() {
        // Calls hide() so the panel stays hidden until tick() decides whether it should appear.
        super(keyStrings[12], 300, 40, 80, 23, true);
        hide();
    }

    @Override
    public boolean visible() {
        // Stays true until the scale animation has fully finished backwards, so the panel keeps
        // drawing while it hides.
        return !scaleAnimation.isFinished(Direction.BACKWARDS);
    }

    @Override
    public void tick() {
        // If any link in the chain is null, the method returns early; keysList and the current
        // show or hide state keep their previous values.
        if (Initialization.getInstance() == null || Initialization.getInstance().getManager() == null || Initialization.getInstance().getManager().getModuleProvider() == null) return;

        // A key code of -1 is treated as unbound, so only enabled modules with some other key are
        // listed.
        keysList = Initialization.getInstance().getManager().getModuleProvider().getModules().stream()
                .filter(module -> module.isEnabled() && module.getKey() != -1)
                .toList();

        boolean hasKeys = !keysList.isEmpty();
        boolean inGui = isEditingHud(mc.field_1755);
        boolean emptyState = !hasKeys && inGui;

        // With no bound modules and no HUD editor open, the panel hides; the editor alone is
        // enough to show it.
        if (hasKeys || inGui) {
            show();
        } else {
            hide();
        }

        if (emptyState) {
            long currentTime = System.currentTimeMillis();
            // Picks a new placeholder key at most once per 1000 ms from five fixed entries. The
            // draw is independent each time, so the same key can come up twice in a row.
            if (currentTime - lastKeyChange >= 1000) {
                List<String> availableKeysList = List.of(keyStrings[1], keyStrings[0], keyStrings[4], keyStrings[2], keyStrings[3]);
                currentRandomKey = availableKeysList.get(new Random().nextInt(availableKeysList.size()));
                lastKeyChange = currentTime;
            }
        }
    }

    /**
     * Gives frame-rate independent exponential smoothing with k = 1 - 0.001^(delta·8). Delta 0
     * gives k = 0, so nothing moves. For example, current 80, target 120 and delta 0.05 give k ≈
     * 0.937, so the result is about 117.5.
     */
    private float easeTowards(float current, float target, float delta) {
        float k = (float) (1 - Math.pow(0.001, delta * ANIMATION_SPEED));
        return current + (target - current) * k;
    }

    @Override
    public void render(class_332 drawContext, int alpha) {
        // Returns before lastUpdateTime is updated, so the next drawn frame sees a long gap, which
        // the cap below limits.
        if (alpha <= 0) return;

        float a = alpha / 255f;
        long currentTime = System.currentTimeMillis();
        float deltaTime = (currentTime - lastUpdateTime) / 1000f;
        lastUpdateTime = currentTime;
        // Treats any gap longer than 0.1 s as 0.1 s, so k is at most about 0.996 and one frame
        // cannot overshoot.
        deltaTime = Math.min(deltaTime, 0.1f);

        float x = getX();
        float y = getY();

        boolean hasKeys = !keysList.isEmpty();
        boolean inGui = isEditingHud(mc.field_1755);
        boolean emptyState = !hasKeys && inGui;

        // Height is a 23 px header plus 11 px per row, plus 2 px padding below. Three modules give
        // 23 + 33 + 2 = 58. Width is the widest row's name + key + 50, but never under 80.
        int baseHeight = 23;
        float targetWidth = 80f;

        if (emptyState) {
            baseHeight += 11;
            String text = keyStrings[9];

            // The measured string comes from a different helper than the one used for drawing at
            // 173; both append keyStrings[5] and keyStrings[6] around the key.
            String displayKey = concatRandomKeyMeasure(currentRandomKey);
            float keyWidth = Fonts.BOLD.getWidth(displayKey, 6);
            float textWidth = Fonts.BOLD.getWidth(text, 6);
            targetWidth = Math.max(textWidth + keyWidth + 50, 80);
        } else {
            for (ModuleStructure mod : keysList) {
                baseHeight += 11;
                // Measured with concatModuleKeyMeasure, while the drawing at 187 uses
                // concatModuleKeyLabel, built with the same constants.
                String keyName = concatModuleKeyMeasure(KeyHelper.getKeyName(mod.getKey()));
                float keyWidth = Fonts.BOLD.getWidth(keyName, 6);
                float moduleWidth = Fonts.BOLD.getWidth(mod.getName(), 6);
                targetWidth = Math.max(moduleWidth + keyWidth + 50, targetWidth);
            }
        }

        float targetHeight = baseHeight + 2;

        // Smooth animation
        animatedWidth = easeTowards(animatedWidth, targetWidth, deltaTime);
        animatedHeight = easeTowards(animatedHeight, targetHeight, deltaTime);

        // Snap if close enough
        if (Math.abs(animatedWidth - targetWidth) < 0.3f) animatedWidth = targetWidth;
        if (Math.abs(animatedHeight - targetHeight) < 0.3f) animatedHeight = targetHeight;

        // Apply rounded sizes
        this.setWidth((int) Math.ceil(animatedWidth));
        this.setHeight((int) Math.ceil(animatedHeight));

        float width = getWidth();
        float height = animatedHeight;

        int alphaInt = (int) (255 * a);
        if (height > 0) {
            Render2D.drawRoundedGradientRect(x, y, width, height, new int[]{
                    new Color(52, 52, 52, alphaInt).getRGB(),
                    new Color(32, 32, 32, alphaInt).getRGB(),
                    new Color(52, 52, 52, alphaInt).getRGB(),
                    new Color(32, 32, 32, alphaInt).getRGB()
            }, 5);
            Render2D.drawRoundedOutline(x, y, width, height, 0.35f, new Color(90, 90, 90, alphaInt).getRGB(), 5);
        }

        // Clips rows to the animated box while it grows or shrinks; it must be balanced by the
        // Scissor.pop() at the end of the method.
        Scissor.push(x, y, width, height, 2.0F);

        // The first row starts just below the header. Each row then advances 11 px, matching the
        // per-row height added above.
        float yOffset = 23;
        // The badge position is derived from the width of this count text and of keyStrings[7],
        // while the glyph drawn is keyStrings[8].
        long keyCount = keysList.size();
        String nums = String.valueOf(keyCount);
        float numsWidth = Fonts.BOLD.getWidth(nums, 6);
        float keyIconWidth = Fonts.BOLD.getWidth(keyStrings[7], 6);
        // A fixed 14 by 12 badge placed relative to the right edge, so it tracks the animated
        // width.
        Render2D.drawRoundedGradientRect(x + width - numsWidth - keyIconWidth + 2, y + 5, 14, 12, new int[]{
                new Color(52, 52, 52, alphaInt).getRGB(),
                new Color(52, 52, 52, alphaInt).getRGB(),
                new Color(52, 52, 52, alphaInt).getRGB(),
                new Color(52, 52, 52, alphaInt).getRGB()
        }, 3);
        Fonts.HUD_ICONS.draw(keyStrings[8], x + width - numsWidth - keyIconWidth + 4, y + 6, 10, new Color(165, 165, 165, alphaInt).getRGB());

        // Header text, drawn 8 px from the left edge.
        Fonts.BOLD.draw(keyStrings[10], x + 8, y + 6.5F, 6, new Color(255, 255, 255, alphaInt).getRGB());

        // The placeholder row uses the same geometry as a module row, with keyStrings[9] as its
        // name and the rotating key on the right.
        if (emptyState) {
            String text = keyStrings[9];
            String key = concatRandomKeyLabel(currentRandomKey);
            float keyWidth = Fonts.BOLD.getWidth(key, 6);
            // The key pill is right-aligned: x = right edge - keyWidth - 11.5 and width keyWidth +
            // 4, so it ends 7.5 px before the edge. Its text starts 2 px inside it, at -9.5.
            Render2D.drawRoundedGradientRect(x + width - keyWidth - 11.5f, y + yOffset - 2, keyWidth + 4, 9, new int[]{
                    new Color(52, 52, 52, alphaInt).getRGB(),
                    new Color(52, 52, 52, alphaInt).getRGB(),
                    new Color(52, 52, 52, alphaInt).getRGB(),
                    new Color(52, 52, 52, alphaInt).getRGB()
            }, 3);
            Render2D.drawRoundedOutline(x + width - keyWidth - 11.5f, y + yOffset - 2, keyWidth + 4, 9, 0.05f, new Color(132, 132, 132, alphaInt).getRGB(), 2);
            // A 1 by 7 marker bar drawn at half the panel alpha (128·a).
            Render2D.drawRoundedRect(x + 8, y + yOffset - 1, 1, 7, new Color(155, 155, 155, (int) (128 * a)).getRGB(), 1);
            Fonts.BOLD.draw(text, x + 13, y + yOffset - 1.5f, 6, new Color(255, 255, 255, alphaInt).getRGB());
            Fonts.BOLD.draw(key, x + width - keyWidth - 9.5f, y + yOffset - 1, 6, new Color(165, 165, 165, alphaInt).getRGB());
        } else {
            // Iterates keysList in the same order as the sizing loop, so row positions match the
            // height computed earlier.
            for (ModuleStructure mod : keysList) {
                String key = concatModuleKeyLabel(KeyHelper.getKeyName(mod.getKey()));
                float keyWidth = Fonts.BOLD.getWidth(key, 6);
                int white = new Color(255, 255, 255, alphaInt).getRGB();
                int grey = new Color(165, 165, 165, alphaInt).getRGB();
                int greySec = new Color(155, 155, 155, (int) (128 * a)).getRGB();
                Render2D.drawRoundedGradientRect(x + width - keyWidth - 11.5f, y + yOffset - 2, keyWidth + 4, 9, new int[]{
                        new Color(52, 52, 52, alphaInt).getRGB(),
                        new Color(52, 52, 52, alphaInt).getRGB(),
                        new Color(52, 52, 52, alphaInt).getRGB(),
                        new Color(52, 52, 52, alphaInt).getRGB()
                }, 3);
                Render2D.drawRoundedOutline(x + width - keyWidth - 11.5f, y + yOffset - 2, keyWidth + 4, 9, 0.05f, new Color(132, 132, 132, alphaInt).getRGB(), 2);
                Render2D.drawRoundedRect(x + 8, y + yOffset - 1, 1, 7, greySec, 1);
                Fonts.BOLD.draw(mod.getName(), x + 13, y + yOffset - 1.5f, 6, white);
                Fonts.BOLD.draw(key, x + width - keyWidth - 9.5f, y + yOffset - 1, 6, grey);
                yOffset += 11;
            }
        }

        Scissor.pop();
    }

    private static CallSite randomKeyMeasureBootstrap(MethodHandles.Lookup lookup, String name, MethodType type, String recipe)
            throws StringConcatException {
        // Each of the four bootstrap methods returns a StringConcatFactory call site that passes
        // keyStrings[5] and keyStrings[6] as extra constants to the given recipe.
        return StringConcatFactory.makeConcatWithConstants(lookup, name, type, recipe, keyStrings[5], keyStrings[6]);
    }

    private static CallSite moduleKeyMeasureBootstrap(MethodHandles.Lookup lookup, String name, MethodType type, String recipe)
            throws StringConcatException {
        return StringConcatFactory.makeConcatWithConstants(lookup, name, type, recipe, keyStrings[5], keyStrings[6]);
    }

    private static CallSite randomKeyLabelBootstrap(MethodHandles.Lookup lookup, String name, MethodType type, String recipe)
            throws StringConcatException {
        return StringConcatFactory.makeConcatWithConstants(lookup, name, type, recipe, keyStrings[5], keyStrings[6]);
    }

    private static CallSite moduleKeyLabelBootstrap(MethodHandles.Lookup lookup, String name, MethodType type, String recipe)
            throws StringConcatException {
        return StringConcatFactory.makeConcatWithConstants(lookup, name, type, recipe, keyStrings[5], keyStrings[6]);
    }

    private static String decryptString(char[] encrypted, long t, int f) {
        // Changes the array in place. Each char is XORed with a rolling int built from t, f, the
        // index and the length. f is then rotated left by the index and t is XORed with it, so
        // every position uses a different key.
        int l = 0x2b3c1c2b ^ f;
        for (int t1 = 0; t1 < encrypted.length; t1++) {
            l = -(l ^ (int) t ^ ~t1 ^ f - t1 * encrypted.length) * f | t1;
            encrypted[t1] ^= l;
            f = f << (t1 & 0xff) | f >>> -(t1 & 0xff);
            t ^= (t1 & 0xff);
        }
        return new String(encrypted);
    }

    private static void initKeyStrings() {
        // Fills all 13 slots once during class initialization. Instance fields, the constructor
        // and the bootstrap methods all read them afterward.
        keyStrings[0] = decryptString("".toCharArray(), 69848L, 46940483);
        keyStrings[1] = decryptString("".toCharArray(), 93689L, 1984586227);
        keyStrings[2] = decryptString("".toCharArray(), 79930L, 1096116705);
        keyStrings[3] = decryptString("".toCharArray(), 13771L, -342438895);
        keyStrings[4] = decryptString("".toCharArray(), 92354L, 1856805627);
        keyStrings[5] = decryptString("".toCharArray(), 25899L, 1298057465);
        keyStrings[6] = decryptString("".toCharArray(), 78307L, -1335551997);
        keyStrings[7] = decryptString("".toCharArray(), 89990L, -1224992389);
        keyStrings[8] = decryptString("".toCharArray(), 67307L, 968755874);
        keyStrings[9] = decryptString("".toCharArray(), 87636L, -777810146);
        keyStrings[10] = decryptString("".toCharArray(), 722L, 75756907);
        keyStrings[11] = decryptString("".toCharArray(), 66337L, -1055152783);
        keyStrings[12] = decryptString("".toCharArray(), 36617L, -575481835);
    }

    // String concatenation call sites, linked lazily through the bootstrap methods above
    private static String concatRandomKeyMeasure(String key) {
        // Even slot 0 caches the call site. On first use it is linked and stored; a LinkageError
        // is stored too, so later calls rethrow that same error instead of retrying.
        LinkageCell linked = LinkageCell.cells.get(0);
        if (linked == null) {
            try {
                linked = LinkageCell.keep(0,
                        LinkageCell.site(randomKeyMeasureHandle(), MethodHandles.lookup(), "makeConcatWithConstants", concatType(),
                        ""), null);
            } catch (LinkageError error) {
                linked = LinkageCell.keep(0, null, error);
            }
        }
        try {
            // invokeExact needs the target type to be exactly (String)String; site() checks this
            // against concatType(). Any throwable from linking or the call is rethrown unchanged
            // through pass().
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(key);
        } catch (Throwable thrown) {
            throw LinkageCell.pass(thrown);
        }
    }

    private static MethodHandle randomKeyMeasureHandle() {
        // Odd slot 1 caches the bootstrap handle. A reflective lookup failure is converted to the
        // matching LinkageError before it is stored.
        LinkageCell linked = LinkageCell.cells.get(1);
        if (linked == null) {
            try {
                linked = LinkageCell.keep(1, MethodHandles.lookup().findStatic(HotKeys.class, "", bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = LinkageCell.keep(1, null, LinkageCell.failure(error));
            } catch (LinkageError error) {
                linked = LinkageCell.keep(1, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static MethodType bootstrapType() {
        // Matches the signature of the four bootstrap methods: (Lookup, String, MethodType,
        // String) returning CallSite.
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, String.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    private static MethodType concatType() {
        // One dynamic String argument in and a String out; this is the exact type invokeExact
        // relies on.
        Class<?>[] parameters = {String.class};
        return MethodType.methodType(String.class, parameters);
    }

    private static String concatModuleKeyMeasure(String key) {
        // Same caching scheme in slot 2, using the handle kept in slot 3.
        LinkageCell linked = LinkageCell.cells.get(2);
        if (linked == null) {
            try {
                linked = LinkageCell.keep(2,
                        LinkageCell.site(moduleKeyMeasureHandle(), MethodHandles.lookup(), "makeConcatWithConstants", concatType(),
                        ""), null);
            } catch (LinkageError error) {
                linked = LinkageCell.keep(2, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(key);
        } catch (Throwable thrown) {
            throw LinkageCell.pass(thrown);
        }
    }

    private static MethodHandle moduleKeyMeasureHandle() {
        // Slot 3 holds the handle used by concatModuleKeyMeasure.
        LinkageCell linked = LinkageCell.cells.get(3);
        if (linked == null) {
            try {
                linked = LinkageCell.keep(3, MethodHandles.lookup().findStatic(HotKeys.class, "", bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = LinkageCell.keep(3, null, LinkageCell.failure(error));
            } catch (LinkageError error) {
                linked = LinkageCell.keep(3, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static String concatRandomKeyLabel(String key) {
        // Same caching scheme in slot 4, using the handle kept in slot 5.
        LinkageCell linked = LinkageCell.cells.get(4);
        if (linked == null) {
            try {
                linked = LinkageCell.keep(4,
                        LinkageCell.site(randomKeyLabelHandle(), MethodHandles.lookup(), "makeConcatWithConstants", concatType(),
                        ""), null);
            } catch (LinkageError error) {
                linked = LinkageCell.keep(4, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(key);
        } catch (Throwable thrown) {
            throw LinkageCell.pass(thrown);
        }
    }

    private static MethodHandle randomKeyLabelHandle() {
        LinkageCell linked = LinkageCell.cells.get(5);
        if (linked == null) {
            try {
                linked = LinkageCell.keep(5, MethodHandles.lookup().findStatic(HotKeys.class, "", bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = LinkageCell.keep(5, null, LinkageCell.failure(error));
            } catch (LinkageError error) {
                linked = LinkageCell.keep(5, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static String concatModuleKeyLabel(String key) {
        // Same caching scheme in slot 6, using the handle kept in slot 7.
        LinkageCell linked = LinkageCell.cells.get(6);
        if (linked == null) {
            try {
                linked = LinkageCell.keep(6,
                        LinkageCell.site(moduleKeyLabelHandle(), MethodHandles.lookup(), "makeConcatWithConstants", concatType(),
                        ""), null);
            } catch (LinkageError error) {
                linked = LinkageCell.keep(6, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(key);
        } catch (Throwable thrown) {
            throw LinkageCell.pass(thrown);
        }
    }

    private static MethodHandle moduleKeyLabelHandle() {
        LinkageCell linked = LinkageCell.cells.get(7);
        if (linked == null) {
            try {
                linked = LinkageCell.keep(7, MethodHandles.lookup().findStatic(HotKeys.class, "", bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = LinkageCell.keep(7, null, LinkageCell.failure(error));
            } catch (LinkageError error) {
                linked = LinkageCell.keep(7, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * An immutable cell holding either a linked value or the error from linking it. Slots 0/1,
     * 2/3, 4/5 and 6/7 hold the call site and bootstrap handle for the four concat helpers, in
     * declaration order.
     */
    private static final class LinkageCell {
        static final AtomicReferenceArray<LinkageCell> cells = new AtomicReferenceArray<>(8);
        final Object value;
        final LinkageError error;

        LinkageCell(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static LinkageCell keep(int cell, Object value, LinkageError error) {
            // compareAndSet lets the first stored cell win a race; every caller then reads back
            // and uses that same cell.
            cells.compareAndSet(cell, null, new LinkageCell(value, error));
            return cells.get(cell);
        }

        Object get() {
            // Rethrows the stored error on every access, so a failed link keeps failing the same
            // way.
            if (error != null) {
                throw error;
            }
            return value;
        }

        /**
         * Invokes the bootstrap with lookup, name, type and recipe. arguments[2] is the MethodType
         * that the call site's target must equal. Errors pass through unchanged; anything else is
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

        /**
         * Accepts only a bootstrap whose first parameter is a Lookup and that has at least two
         * parameters. Its result goes through an identity handle for the class in arguments[2],
         * which checks or converts the value to that type.
         */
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

        static LinkageError failure(ReflectiveOperationException thrown) {
            // A LinkageError cause is returned as is. Otherwise IllegalAccess, NoSuchMethod and
            // NoSuchField map to their Error counterparts, and anything else becomes
            // IncompatibleClassChangeError, with the original cause attached.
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
         * The unchecked cast to T is erased, so a checked throwable escapes without being
         * declared. It never returns normally; the return type only lets callers write "throw
         * pass(x)".
         */
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}

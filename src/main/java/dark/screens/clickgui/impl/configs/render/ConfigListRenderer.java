/*
 * Draws a scrollable list of config names inside a panel, each row carrying save, load and delete
 * icon buttons, and turns clicks and wheel scrolls over that list into calls on the shared data
 * handler. renderList and mouseClicked derive the same list rectangle and row positions from the
 * panel origin and the data handler's scroll offset, so hit-testing lines up with what was drawn;
 * geometry changed in one must be changed in the other. Per-row slide and hover values live in the
 * animation handler and are eased one step per render call. Button outcomes are reported through
 * the notification renderer, and all labels and icons come from a static string table filled once
 * at class load.
 */
package dark.screens.clickgui.impl.configs.render;

import dark.screens.clickgui.impl.configs.handler.ConfigAnimationHandler;
import dark.screens.clickgui.impl.configs.handler.ConfigDataHandler;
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
import java.util.Map;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_332;

/**
 * Renders the config list: items, their action buttons and the empty-state hint.
 */
public class ConfigListRenderer {

    // Config item layout constants
    private static final float CONFIG_ITEM_HEIGHT = 24f;
    /**
     * Row pitch is height plus spacing, 24 + 3 = 27 px; both renderList and mouseClicked advance
     * by this pitch, so the two stay aligned only while they share these constants.
     */
    private static final float CONFIG_ITEM_SPACING = 3f;

    // Animation speed for hover transitions
    private static final float HOVER_SPEED = 0.15f;

    /**
     * Holds slide, hover and bottom-panel progress; the hover values read here are written back
     * every render so easing carries across frames.
     */
    private final ConfigAnimationHandler animationHandler;
    /**
     * Owns the config names, the current selection, the scroll offset and the save/load/delete
     * operations that the buttons trigger.
     */
    private final ConfigDataHandler dataHandler;
    private final ConfigNotificationRenderer notificationRenderer;
    /**
     * Eleven slots: 0 and 1 feed the concat bootstraps, 2 is the empty hint, 3 to 5 are button
     * icons, 6 is the row icon and 7 to 10 are notification texts.
     */
    private static String[] stringTable = new String[11];

    static {
        // Filled before any instance exists, so every render and click path reads a populated
        // table.
        initStringTable();
    }

    public ConfigListRenderer(ConfigAnimationHandler animationHandler,
                              ConfigDataHandler dataHandler,
                              ConfigNotificationRenderer notificationRenderer) {
        // The three collaborators are shared with the rest of the screen; this class only reads
        // and updates their state.
        this.animationHandler = animationHandler;
        this.dataHandler = dataHandler;
        this.notificationRenderer = notificationRenderer;
    }

    /**
     * Renders the config list with scroll support.
     */
    public void renderList(class_332 context,
                           float panelX, float panelY,
                           float mouseX, float mouseY,
                           int screenWidth, float alpha) {
        // Panel-relative list rectangle: 8 px inset on each side of a 298 px panel (8 + 282 + 8)
        // and 37 px down from the top; mouseClicked repeats these exact numbers.
        float listX = panelX + 8.0f;
        float listY = panelY + 37.0f;
        float listWidth = 282.0f;
        float listHeight = 159.0f;

        // Bottom panel takes space while open
        if (this.dataHandler.isCreating()) {
            // The create panel eats up to 40 px from the bottom in proportion to its animation,
            // e.g. progress 0.5 gives 159 - 20 = 139 px of list height.
            listHeight -= 40.0f * this.animationHandler.getBottomPanelProgress();
        }

        // Smooth scroll update
        this.dataHandler.updateScroll(0.016f);
        this.dataHandler.updateScrollFade(listHeight);

        // The clip starts 8 px above the list and is 15 px taller, leaving a margin in which
        // partly scrolled rows are still visible.
        Scissor.pushScissor(listX, listY - 8.0f, listWidth, listHeight + 15f, 2.0f);

        // Rows start at the list top shifted by the scroll offset; with an offset of -54 the first
        // row sits at listY - 54 and the third row exactly at listY.
        float currentY = listY + (float) this.dataHandler.getScrollOffset();
        float itemHeight = CONFIG_ITEM_HEIGHT;
        float spacing = CONFIG_ITEM_SPACING;

        for (String configName : this.dataHandler.getConfigs()) {
            float animProgress = this.animationHandler.getSlideProgress(configName);

            // Skip rendering if slide-in hasn't started
            if (animProgress < 0.01f) {
                // Rows that have not begun sliding in still consume their 27 px so that later rows
                // keep their final positions.
                currentY += itemHeight + spacing;
                continue;
            }

            // Skip if off-screen
            if (currentY + itemHeight < listY || currentY > listY + listHeight) {
                currentY += itemHeight + spacing;
                continue;
            }

            // Rows slide in from 15 px to the right and fade with the same progress, e.g. progress
            // 0.6 draws the row 6 px right at 60% opacity.
            float slideOffset = (1.0f - animProgress) * 15f;
            renderItem(configName, listX + slideOffset, currentY, listWidth,
                    mouseX, mouseY, alpha * animProgress);

            currentY += itemHeight + spacing;
        }

        // The empty hint is drawn while the scissor is still active, so it is clipped like the
        // rows.
        if (this.dataHandler.getConfigs().isEmpty()) {
            renderEmptyHint(panelX, panelY, alpha);
        }

        // Must pair with the push above; returning early between them would leave the clip applied
        // to later drawing.
        Scissor.popScissor();
    }

    private void renderItem(String configName, float x, float y, float width,
                            float mouseX, float mouseY, float alpha) {
        float itemHeight = CONFIG_ITEM_HEIGHT;

        // The hover box uses the slid x, so while a row is sliding in its hover area moves with
        // it.
        boolean isHovered = mouseX >= x && mouseX <= x + width
                && mouseY >= y && mouseY <= y + itemHeight;
        boolean isSelected = configName.equals(this.dataHandler.getSelectedConfig());

        // Smooth hover animation
        float currentHover = this.animationHandler.getHoverProgress(configName);
        float targetHover = isHovered ? 1.0f : 0.0f;
        // Eases 15% of the remaining gap per call: starting at 0 with the mouse over the row gives
        // 0.15, then 0.2775, then about 0.386, approaching 1.
        currentHover += (targetHover - currentHover) * HOVER_SPEED;
        this.animationHandler.setHoverProgress(configName, currentHover);

        renderItemBackground(x, y, width, isSelected, currentHover, alpha);
        // Label and buttons sit 0.5 px higher than the background rectangle.
        renderItemLabel(configName, x, y - 0.5f, alpha);
        renderItemButtons(configName, x, y - 0.5f, width, mouseX, mouseY, alpha);
    }

    private void renderItemBackground(float x, float y, float width,
                                      boolean isSelected, float hover, float alpha) {
        // Background opacity ranges from 20 (idle) to 45 (fully hovered and selected) before
        // scaling by alpha; gray level moves from 60 to 80 with hover.
        float bgAlpha = 20f + 15f * hover;
        if (isSelected) bgAlpha += 10;
        bgAlpha *= alpha;

        int bgValue = (int) (60 + 20 * hover);
        Color bgColor = new Color(bgValue, bgValue, bgValue, (int) bgAlpha);

        Render2D.drawRoundedRect(x, y, width, CONFIG_ITEM_HEIGHT,
                bgColor.getRGB(), 5.0f);

        // Outline for the selected item and while hovered
        if (isSelected || hover > 0.01f) {
            int borderAlpha = (int) ((40 + 40 * hover) * alpha);
            Render2D.drawRoundedRectOutlineStroke(x, y, width, CONFIG_ITEM_HEIGHT,
                    0.5f, new Color(100, 100, 100, borderAlpha).getRGB(), 5.0f);
        }
    }

    private void renderItemLabel(String configName, float x, float y, float alpha) {
        // The row icon is drawn very faint, 25 out of 255 at full alpha, behind the bold name.
        Fonts.GUI_ICONS.drawText(stringTable[6],
                x + 4.0f, y + 4.5f, 16.0f,
                new Color(220, 220, 220, (int) (25 * alpha)).getRGB()
        );

        Fonts.BOLD.drawText(configName,
                x + 10.0f, y + 8.0f, 6.0f,
                new Color(220, 220, 220, (int) (255 * alpha)).getRGB()
        );
    }

    private void renderItemButtons(String configName, float x, float y,
                                   float width, float mouseX, float mouseY, float alpha) {
        // Buttons are laid out right to left: delete 8 px from the row's right edge, then load and
        // save each 23 px further left; with width 282 that puts delete at x+256, load at x+233
        // and save at x+210, and buttonY is y+4. handleItemClick recomputes these values.
        float buttonSize = 18.0f;
        float buttonY = y + (CONFIG_ITEM_HEIGHT - buttonSize) / 2.0f + 1.0f;
        float deleteX = x + width - buttonSize - 8.0f;
        float loadX = deleteX - buttonSize - 5.0f;
        float saveX = loadX - buttonSize - 5.0f;

        // Save button (green)
        renderButton(
                saveX, buttonY, buttonSize,
                stringTable[4], 15.0f, 4.0f, 2.0f,
                mouseX, mouseY, this.animationHandler.getSaveHovers(),
                configName,
                new Color(80, 180, 80), alpha
        );

        // Load button (blue)
        renderButton(
                loadX, buttonY, buttonSize,
                stringTable[3], 10.0f, 5.0f, 4.0f,
                mouseX, mouseY, this.animationHandler.getLoadHovers(),
                configName,
                new Color(80, 140, 200), alpha
        );

        // Delete button (red)
        renderButton(
                deleteX, buttonY, buttonSize,
                stringTable[5], 13.0f, 4.5f, 2.5f,
                mouseX, mouseY, this.animationHandler.getDeleteHovers(),
                configName,
                new Color(180, 80, 80), alpha
        );
    }

    /**
     * The hover map is keyed by row name, so each row's copy of a button eases independently; its
     * entry is created on first draw.
     */
    private void renderButton(float x, float y, float size,
                              String icon, float iconSize, float iconOffsetX, float iconOffsetY,
                              float mouseX, float mouseY,
                              Map<String, Float> hoverMap, String itemName,
                              Color color, float alpha) {
        boolean isHovered = mouseX >= x && mouseX <= x + size
                && mouseY >= y && mouseY <= y + size;

        float currentHover = hoverMap.getOrDefault(itemName, 0f);
        float targetHover = isHovered ? 1.0f : 0.0f;
        currentHover += (targetHover - currentHover) * HOVER_SPEED;
        hoverMap.put(itemName, currentHover);

        int bgAlpha = (int) ((25 + 20 * currentHover) * alpha);
        // Color channels blend from gray 60 toward the button color; green at hover 0.5 gives (70,
        // 120, 70).
        int r = (int) (60 + (color.getRed() - 60) * currentHover);
        int g = (int) (60 + (color.getGreen() - 60) * currentHover);
        int b = (int) (60 + (color.getBlue() - 60) * currentHover);

        Render2D.drawRoundedRect(x, y, size, size,
                new Color(r, g, b, bgAlpha).getRGB(), 4.0f);

        // Icon opacity runs from 150 idle to 255 fully hovered, scaled by the list alpha.
        int iconAlpha = (int) ((150 + 105 * currentHover) * alpha);
        Fonts.GUI_ICONS.drawText(icon,
                x + iconOffsetX, y + iconOffsetY, iconSize,
                new Color(200, 200, 200, iconAlpha).getRGB()
        );
    }

    private void renderEmptyHint(float panelX, float panelY, float alpha) {
        String emptyText = stringTable[2];
        // The hint is centred across the full 298 px panel width, not the 282 px list width.
        float textWidth = Fonts.BOLD.getTextWidth(emptyText, 6f);

        Fonts.BOLD.drawText(emptyText,
                panelX + (298f - textWidth) / 2f, panelY + 102f,
                6f, new Color(100, 100, 100, (int) (150 * alpha)).getRGB()
        );
    }

    /**
     * Draws shadows fading in from the top edge and towards the bottom edge.
     */
    private void renderShadow(float x, float y, float width, float height,
                              float scale, float alphaMultiplier) {
        int steps = 15;
        if (scale > 0.01f) {
            for (int i = 0; i < steps; i++) {
                float progress = 1.0f - (i / (float) steps);
                float alpha = 80f * scale * progress;
                Render2D.drawRoundedRect(x, y + i, width, 1f,
                        new Color(20, 20, 20, (int) alpha).getRGB(), 0.0f);
            }
        }
        if (alphaMultiplier > 0.01f) {
            for (int i = 0; i < steps; i++) {
                float alpha = 80f * alphaMultiplier * ((float) i / (float) steps);
                Render2D.drawRoundedRect(x, y + height - steps + i, width, 1f,
                        new Color(20, 20, 20, (int) alpha).getRGB(), 0.0f);
            }
        }
    }

    // ==================== Input Handling ====================

    /**
     * Handle click on config list items and action buttons.
     */
    public boolean mouseClicked(double mouseX, double mouseY, int button,
                                float panelX, float panelY) {
        // Mirrors the geometry in renderList; clicks outside the list return false so the caller
        // can route them to other parts of the screen.
        float listX = panelX + 8.0f;
        float listY = panelY + 37.0f;
        float listWidth = 282.0f;
        float listHeight = 159.0f;

        if (this.dataHandler.isCreating()) {
            listHeight -= 40.0f * this.animationHandler.getBottomPanelProgress();
        }

        // Unlike the render clip, no margin above the list is accepted, so rows visible in the 8
        // px band above listY cannot be clicked.
        if (mouseX < listX || mouseX > listX + listWidth
                || mouseY < listY || mouseY > listY + listHeight) {
            return false;
        }

        float currentY = listY + (float) this.dataHandler.getScrollOffset();
        float itemHeight = CONFIG_ITEM_HEIGHT;
        float spacing = CONFIG_ITEM_SPACING;

        for (String configName : this.dataHandler.getConfigs()) {
            float progress = this.animationHandler.getSlideProgress(configName);
            // A stricter threshold than rendering: rows are drawn from 1% progress but only
            // clickable from 50%, and buttons are tested at the row's final, unslid x.
            if (progress < 0.5f) {
                currentY += itemHeight + spacing;
                continue;
            }

            // The first row whose vertical span contains the pointer wins; a click in the 3 px gap
            // between rows matches none and ends as false.
            if (mouseY >= currentY && mouseY <= currentY + itemHeight) {
                return handleItemClick(configName, mouseX, mouseY, button,
                        listX, listWidth, currentY);
            }

            currentY += itemHeight + spacing;
        }

        return false;
    }

    /**
     * Button rectangles here must match renderItemButtons exactly, or clicks and visuals disagree.
     */
    private boolean handleItemClick(String configName, double mouseX, double mouseY,
                                    int button, float x, float width, float y) {
        float buttonSize = 18.0f;
        float buttonY = y + (CONFIG_ITEM_HEIGHT - buttonSize) / 2.0f + 1.0f;
        float deleteX = x + width - buttonSize - 8.0f;
        float loadX = deleteX - buttonSize - 5.0f;
        float saveX = loadX - buttonSize - 5.0f;

        // Save button
        if (mouseX >= saveX && mouseX <= saveX + buttonSize &&
                mouseY >= buttonY && mouseY <= buttonY + buttonSize) {
            // Only the left button acts on a button; any other button over it falls through to the
            // check below and returns false.
            if (button == 0) {
                // The boolean result picks a success notification carrying the config name or a
                // fixed error text.
                if (this.dataHandler.overwriteConfig(configName)) {
                    this.notificationRenderer.showNotification(
                            savedMessage(configName),
                            ConfigNotificationRenderer$NotificationType.SUCCESS);
                } else {
                    this.notificationRenderer.showNotification(
                            stringTable[7],
                            ConfigNotificationRenderer$NotificationType.ERROR);
                }
                return true;
            }
        }

        // Load button
        if (mouseX >= loadX && mouseX <= loadX + buttonSize &&
                mouseY >= buttonY && mouseY <= buttonY + buttonSize) {
            if (button == 0) {
                // Loading reports success as INFO, unlike save and delete, which use SUCCESS.
                if (this.dataHandler.loadConfig(configName)) {
                    this.notificationRenderer.showNotification(
                            stringTable[8],
                            ConfigNotificationRenderer$NotificationType.INFO);
                } else {
                    this.notificationRenderer.showNotification(
                            stringTable[10],
                            ConfigNotificationRenderer$NotificationType.ERROR);
                }
                return true;
            }
        }

        // Delete button
        if (mouseX >= deleteX && mouseX <= deleteX + buttonSize &&
                mouseY >= buttonY && mouseY <= buttonY + buttonSize) {
            if (button == 0) {
                if (this.dataHandler.deleteConfig(configName)) {
                    this.notificationRenderer.showNotification(
                            deletedMessage(configName),
                            ConfigNotificationRenderer$NotificationType.SUCCESS);
                } else {
                    this.notificationRenderer.showNotification(
                            stringTable[9],
                            ConfigNotificationRenderer$NotificationType.ERROR);
                }
                return true;
            }
        }

        // Non-left clicks anywhere on a row are left unconsumed.
        if (button != 0) {
            return false;
        }

        // Left click elsewhere on the item toggles its selection
        String selected = this.dataHandler.getSelectedConfig();
        // Clicking the already selected row clears the selection to null; clicking another row
        // selects it.
        this.dataHandler.setSelectedConfig(configName.equals(selected) ? null : configName);
        return true;
    }

    /**
     * Scrolls the list while the mouse is over the panel.
     */
    public boolean scrollList(double mouseX, double mouseY,
                              double verticalAmount,
                              float panelX, float panelY) {
        // Accepts wheel input anywhere over the whole 298 by 204 panel, not just the list
        // rectangle.
        float listHeight = 159.0f;

        if (mouseX < panelX || mouseX > panelX + 298.0f
                || mouseY < panelY || mouseY > panelY + 204.0f) {
            return false;
        }

        if (this.dataHandler.isCreating()) {
            // Subtracts the full 40 px whenever creating, regardless of the bottom panel's
            // animation progress used in renderList.
            listHeight -= 40.0f;
        }

        this.dataHandler.scroll(verticalAmount, listHeight);
        return true;
    }

    /**
     * Has the (Lookup, String, MethodType, String) shape described by bootstrapType, and builds a
     * concatenation call site from the recipe with one table string as its constant argument.
     */
    private static CallSite bootstrapConcatFirst(MethodHandles.Lookup lookup, String name, MethodType descriptor, String recipe) throws StringConcatException {
        return StringConcatFactory.makeConcatWithConstants(lookup, name, descriptor, recipe, stringTable[1]);
    }

    private static CallSite bootstrapConcatSecond(MethodHandles.Lookup lookup, String name, MethodType descriptor, String recipe) throws StringConcatException {
        return StringConcatFactory.makeConcatWithConstants(lookup, name, descriptor, recipe, stringTable[0]);
    }

    /**
     * Changes the given array in place: each char is XORed with a mask rebuilt from the previous
     * mask, seed, key and position, then the key is rotated by the position's low 8 bits (Java
     * reduces the shift modulo 32) and the seed is XORed with that amount.
     */
    private static String decryptString(char[] chars, long seed, int key) {
        int mask = 0x61e199 ^ key;
        for (int i = 0; i < chars.length; i++) {
            mask = -(mask ^ (int) seed ^ ~i ^ key - i * chars.length) * key | i;
            chars[i] ^= mask;
            int shift = i & 0xff;
            key = key << shift | key >>> -shift;
            seed ^= (long) shift;
        }
        return new String(chars);
    }

    private static void initStringTable() {
        // Each slot has its own seed and key pair and is filled in index order.
        stringTable[0] = decryptString("".toCharArray(), 14298L, 1407310549);
        stringTable[1] = decryptString("".toCharArray(), 59794L, 485738329);
        stringTable[2] = decryptString("".toCharArray(), 82630L, -215262869);
        stringTable[3] = decryptString("".toCharArray(), 87775L, 1023311100);
        stringTable[4] = decryptString("".toCharArray(), 26984L, 1352952545);
        stringTable[5] = decryptString("".toCharArray(), 1507L, -1217249257);
        stringTable[6] = decryptString("".toCharArray(), 27109L, -48950569);
        stringTable[7] = decryptString("".toCharArray(), 41060L, 697914119);
        stringTable[8] = decryptString("".toCharArray(), 60870L, 2098031679);
        stringTable[9] = decryptString("".toCharArray(), 72947L, 108169711);
        stringTable[10] = decryptString("".toCharArray(), 85644L, -1736650678);
    }

    /**
     * Links a call site on first use and caches it in slot 0; a LinkageError during linking is
     * cached too, so later calls rethrow the same error instead of retrying.
     */
    private static String savedMessage(String configName) {
        CallSiteCell linked = CallSiteCell.cells.get(0);
        if (linked == null) {
            try {
                linked = CallSiteCell.keep(0,
                        CallSiteCell.site(savedMessageBootstrap(), MethodHandles.lookup(), "", messageType(),
                        ""), null);
            } catch (LinkageError error) {
                linked = CallSiteCell.keep(0, null, error);
            }
        }
        try {
            // invokeExact needs a target of exactly (String)String, which site() checks against
            // messageType when linking.
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(configName);
        } catch (Throwable thrown) {
            // Whatever the target throws, checked or not, escapes unchanged rather than wrapped.
            throw CallSiteCell.pass(thrown);
        }
    }

    /**
     * Caches in slot 1 the bootstrap handle found by findStatic with bootstrapType; reflective
     * failures are turned into the matching LinkageError and cached.
     */
    private static MethodHandle savedMessageBootstrap() {
        CallSiteCell linked = CallSiteCell.cells.get(1);
        if (linked == null) {
            try {
                linked = CallSiteCell.keep(1, MethodHandles.lookup().findStatic(ConfigListRenderer.class, "", bootstrapType()),
                        null);
            } catch (ReflectiveOperationException error) {
                linked = CallSiteCell.keep(1, null, CallSiteCell.failure(error));
            } catch (LinkageError error) {
                linked = CallSiteCell.keep(1, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * Bootstrap signature: lookup, name, requested type and recipe in, CallSite out.
     */
    private static MethodType bootstrapType() {
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, String.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    /**
     * Type of the message call sites: one String in, one String out.
     */
    private static MethodType messageType() {
        Class<?>[] parameters = {String.class};
        return MethodType.methodType(String.class, parameters);
    }

    /**
     * Same lazy linking as savedMessage, using slot 2 for the call site and slot 3 for its
     * bootstrap handle.
     */
    private static String deletedMessage(String configName) {
        CallSiteCell linked = CallSiteCell.cells.get(2);
        if (linked == null) {
            try {
                linked = CallSiteCell.keep(2,
                        CallSiteCell.site(deletedMessageBootstrap(), MethodHandles.lookup(), "", messageType(),
                        ""), null);
            } catch (LinkageError error) {
                linked = CallSiteCell.keep(2, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(configName);
        } catch (Throwable thrown) {
            throw CallSiteCell.pass(thrown);
        }
    }

    private static MethodHandle deletedMessageBootstrap() {
        CallSiteCell linked = CallSiteCell.cells.get(3);
        if (linked == null) {
            try {
                linked = CallSiteCell.keep(3, MethodHandles.lookup().findStatic(ConfigListRenderer.class, "", bootstrapType()),
                        null);
            } catch (ReflectiveOperationException error) {
                linked = CallSiteCell.keep(3, null, CallSiteCell.failure(error));
            } catch (LinkageError error) {
                linked = CallSiteCell.keep(3, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * Four write-once slots; compareAndSet lets concurrent first callers race, yet every caller
     * ends up using the single cell that was stored first.
     */
    private static final class CallSiteCell {
        static final AtomicReferenceArray<CallSiteCell> cells = new AtomicReferenceArray<>(4);

        final Object value;
        final LinkageError error;

        CallSiteCell(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * Returns whichever cell occupies the slot, which may be another thread's rather than the
         * one just built.
         */
        static CallSiteCell keep(int index, Object value, LinkageError error) {
            cells.compareAndSet(index, null, new CallSiteCell(value, error));
            return cells.get(index);
        }

        /**
         * Rethrows a cached linkage failure on every access, otherwise returns the stored value.
         */
        Object get() {
            if (this.error != null) {
                throw this.error;
            } else {
                return this.value;
            }
        }

        /**
         * Args are (lookup, name, type, recipe), so args[2] is the requested MethodType; results
         * that are not a CallSite or whose target type differs are rejected, Errors pass through
         * and other throwables become BootstrapMethodError.
         */
        static Object site(MethodHandle bootstrap, Object... args) {
            try {
                Object result = bootstrap.invokeWithArguments(args);
                if (!(result instanceof CallSite)) {
                    throw new ClassCastException();
                } else {
                    if (!((CallSite) result).getTarget().type().equals(args[2])) {
                        throw new WrongMethodTypeException();
                    }
                    return result;
                }
            } catch (Error error) {
                throw error;
            } catch (Throwable error) {
                throw new BootstrapMethodError(error);
            }
        }

        static Object constant(MethodHandle bootstrap, Object... args) {
            try {
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                } else {
                    return MethodHandles.identity((Class<?>) args[2]).invoke(bootstrap.invokeWithArguments(args));
                }
            } catch (Error error) {
                throw error;
            } catch (Throwable error) {
                throw new BootstrapMethodError(error);
            }
        }

        /**
         * Reuses a LinkageError cause when one exists; otherwise maps IllegalAccessException,
         * NoSuchMethodException and NoSuchFieldException to their Error counterparts, and any
         * other failure to IncompatibleClassChangeError, keeping the original or its cause as the
         * cause.
         */
        static LinkageError failure(ReflectiveOperationException error) {
            if (error.getCause() instanceof LinkageError) {
                return (LinkageError) error.getCause();
            } else {
                LinkageError generated = new IncompatibleClassChangeError(error.getMessage());
                if (error instanceof IllegalAccessException) {
                    generated = new IllegalAccessError(error.getMessage());
                }
                if (error instanceof NoSuchMethodException) {
                    generated = new NoSuchMethodError(error.getMessage());
                }
                if (error instanceof NoSuchFieldException) {
                    generated = new NoSuchFieldError(error.getMessage());
                }
                generated.initCause(error.getCause() == null ? error : error.getCause());
                return generated;
            }
        }

        /**
         * The unchecked cast to T is erased, so any Throwable, checked ones included, is thrown as
         * is; the RuntimeException return type only lets callers write throw pass(e), since the
         * method never returns normally.
         */
        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable error) throws T {
            throw (T) error;
        }
    }
}

/*
 * Draws the module column inside a scissor rectangle. Rows start 6 px below the top and shift with
 * the scroll offset. Each call first advances the row animations, then draws each row still in
 * view with a slide-in offset, a hover highlight, the bind name and a favourite marker. `indexAt`
 * uses the same start, step and height, so hit tests match drawn rows.
 */
package dark.screens.clickgui.impl.module.render;

import dark.modules.module.ModuleStructure;
import dark.screens.clickgui.impl.module.handler.ModuleAnimationHandler;
import dark.screens.clickgui.impl.module.handler.ModuleBindHandler;
import dark.util.render.Render2D;
import dark.util.render.font.Fonts;
import dark.util.render.shader.Scissor;

import java.awt.Color;
import java.util.List;

/**
 * The module column of the module tab: one 22 px row per module (24 px apart) with its name, state and bind.
 */
public class ModuleListRenderer {
    /**
     * The 24 px step leaves a 2 px gap between rows that hits no row. Example: y = 37, scroll 0:
     * row 0 covers 43 to 65, row 1 covers 67 to 89, and mouseY 66 returns -1.
     */
    public static final float ITEM_HEIGHT = 22f;
    public static final float ITEM_STEP = 24f;

    private final ModuleBindHandler bindHandler = new ModuleBindHandler();
    private long lastUpdateTime = System.currentTimeMillis();

    public void render(List<ModuleStructure> modules, ModuleStructure selected, float x, float y, float width, float height,
                       float scroll, float mouseX, float mouseY, float alpha, int scaleFactor,
                       ModuleAnimationHandler animationHandler) {
        long now = System.currentTimeMillis();
        // This delta drives only the hover animations and is capped at 0.1 s like the handler's.
        float dt = Math.min((now - lastUpdateTime) / 1000f, 0.1f);
        lastUpdateTime = now;
        animationHandler.updateModuleAnimations(modules);

        Scissor.pushScissor(x, y, width, height, scaleFactor);
        float rowY = y + 6 + scroll;
        for (ModuleStructure module : modules) {
            float appear = animationHandler.getAnimationValues().getOrDefault(module, 1f);
            float rowAlpha = alpha * appear;
            // Rows outside the viewport or almost transparent are skipped, but rowY still advances
            // so row positions stay fixed. Hover values of skipped rows keep their last value.
            if (rowY + ITEM_HEIGHT >= y && rowY <= y + height && rowAlpha > 0.01f) {
                // The viewport check keeps rows that are clipped by the scissor from lighting up.
                boolean hovered = mouseX >= x && mouseX <= x + width && mouseY >= rowY && mouseY <= rowY + ITEM_HEIGHT
                        && mouseY >= y && mouseY <= y + height;
                float hover = animationHandler.getHoverAnimation(module, hovered, dt);
                // Rows slide in from 8 px to the right: offset 8 at appear 0, 4 at 0.5, 0 when
                // done.
                float offset = (1f - appear) * 8f;

                // The selected row has a fixed 45; other rows range from 20 to 35 with hover, all
                // scaled by rowAlpha. Example: hover 0.5 and rowAlpha 1 give 27.
                int bgAlpha = (int) ((module == selected ? 45 : 20 + 15 * hover) * rowAlpha);
                Render2D.drawRoundedRect(x + 4, rowY, width - 8, ITEM_HEIGHT, new Color(128, 128, 128, bgAlpha).getRGB(), 6f);
                int shade = module.isEnabled() ? 255 : 150;
                Fonts.BOLD.drawText(module.getName(), x + 10 + offset, rowY + 8f, 6f,
                        new Color(shade, shade, shade, (int) (255 * rowAlpha)).getRGB());
                // A key of -1 means no bind, so no key name is drawn.
                if (module.getKey() != -1) {
                    String key = bindHandler.getKeyName(module.getKey());
                    float keyWidth = Fonts.BOLD.getWidth(key, 5f);
                    Fonts.BOLD.drawText(key, x + width - keyWidth - 10, rowY + 8.5f, 5f,
                            new Color(130, 130, 130, (int) (200 * rowAlpha)).getRGB());
                }
                if (module.isFavorite()) {
                    Render2D.drawRoundedRect(x + 6, rowY + 9, 2, 4, new Color(230, 200, 90, (int) (255 * rowAlpha)).getRGB(), 1f);
                }
            }
            rowY += ITEM_STEP;
        }
        Scissor.popScissor();
    }

    // Index of the module row under the mouse, or -1
    public int indexAt(List<ModuleStructure> modules, double mouseX, double mouseY, float x, float y, float width,
                       float height, float scroll) {
        // The bounds check comes first, so rows scrolled outside the viewport cannot be clicked.
        if (mouseX < x || mouseX > x + width || mouseY < y || mouseY > y + height) return -1;
        float rowY = y + 6 + scroll;
        for (int i = 0; i < modules.size(); i++) {
            if (mouseY >= rowY && mouseY <= rowY + ITEM_HEIGHT) return i;
            rowY += ITEM_STEP;
        }
        return -1;
    }
}

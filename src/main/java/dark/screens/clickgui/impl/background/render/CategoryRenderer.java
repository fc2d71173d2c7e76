/*
 * Lays out and draws the sidebar tab column and maps clicks back to tab indices. Indices come from
 * ModuleCategory.values(): categories first in enum order, then configs, then auto-buy, so adding
 * a category shifts the two extra tabs. render eases a hover and a selection value per tab each
 * frame, and tabAt hit-tests with the same geometry.
 */
package dark.screens.clickgui.impl.background.render;

import dark.modules.module.category.ModuleCategory;
import dark.util.render.Render2D;
import dark.util.render.font.Fonts;

import java.awt.Color;

/**
 * The sidebar tabs: one per module category, then the config tab and the auto-buy tab.
 * Tabs are indexed 0..n-1 in that order.
 */
public class CategoryRenderer {
    public static final float TAB_HEIGHT = 16f;
    private static final float TAB_GAP = 2f;
    private static final float TOP = 50f;

    /**
     * One eased value per tab, sized once at construction from the category count.
     */
    private final float[] hover = new float[tabCount()];
    private final float[] selection = new float[tabCount()];

    public static int tabCount() {
        return ModuleCategory.values().length + 2;
    }

    public static int configsTab() {
        return ModuleCategory.values().length;
    }

    public static int autoBuyTab() {
        return ModuleCategory.values().length + 1;
    }

    public static ModuleCategory categoryOf(int tab) {
        ModuleCategory[] categories = ModuleCategory.values();
        // Negative indices and those past the categories (the config and auto-buy tabs) give null.
        return tab >= 0 && tab < categories.length ? categories[tab] : null;
    }

    private static String label(int tab) {
        ModuleCategory category = categoryOf(tab);
        if (category != null) return category.getName();
        // Any non-category index other than configsTab is labelled "AutoBuy", out-of-range ones
        // included.
        return tab == configsTab() ? "Configs" : "AutoBuy";
    }

    private static float tabY(float y, int tab) {
        // Tabs are stacked 18 apart (16 high plus a 2 gap), starting 50 below the panel top; for
        // example, tab 2 starts at y + 50 + 36 = y + 86.
        return y + TOP + tab * (TAB_HEIGHT + TAB_GAP);
    }

    public void render(float x, float y, int selectedTab, float mouseX, float mouseY, float alpha) {
        for (int tab = 0; tab < tabCount(); tab++) {
            float tabX = x + 12.5f;
            float tabY = tabY(y, tab);
            boolean hovered = mouseX >= tabX && mouseX <= tabX + 70 && mouseY >= tabY && mouseY <= tabY + TAB_HEIGHT;
            // Moves a fifth of the way to its target each frame, so the easing speed depends on
            // frame rate.
            hover[tab] += ((hovered ? 1f : 0f) - hover[tab]) * 0.2f;
            selection[tab] += ((tab == selectedTab ? 1f : 0f) - selection[tab]) * 0.2f;

            // Hover adds up to 20 alpha and selection up to 45, so a hovered selected tab reaches
            // 65 at full alpha; no background is drawn while the sum truncates to 0.
            int bgAlpha = (int) ((20 * hover[tab] + 45 * selection[tab]) * alpha);
            if (bgAlpha > 0) {
                Render2D.drawRoundedRect(tabX, tabY, 70, TAB_HEIGHT, new Color(128, 128, 128, Math.min(255, bgAlpha)).getRGB(), 5f);
            }
            // The label brightens from 150 when unselected to 255 when selected.
            int shade = (int) (150 + 105 * selection[tab]);
            Fonts.BOLD.drawText(label(tab), tabX + 6f, tabY + 5f, 6f, new Color(shade, shade, shade, (int) (255 * alpha)).getRGB());
        }
    }

    // Returns the clicked tab, or -1
    public int tabAt(double mouseX, double mouseY, float x, float y) {
        for (int tab = 0; tab < tabCount(); tab++) {
            float tabX = x + 12.5f;
            float tabY = tabY(y, tab);
            // Must match the 70 by TAB_HEIGHT box drawn in render, or highlights and clicks
            // disagree; the gaps between tabs return -1.
            if (mouseX >= tabX && mouseX <= tabX + 70 && mouseY >= tabY && mouseY <= tabY + TAB_HEIGHT) {
                return tab;
            }
        }
        return -1;
    }
}

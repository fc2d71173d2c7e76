/*
 * Draws the click GUI frame each frame and routes clicks between the header's search box and the
 * sidebar tabs. render advances the search animations and the category fade, then draws panel,
 * sidebar, tabs and header in back-to-front order. renderAvatar is a separate call, so the caller
 * decides when the card is drawn. The selected tab index is the shared state: the category, the
 * config tab and the auto-buy tab are all derived from it through CategoryRenderer's static index
 * helpers.
 */
package dark.screens.clickgui.impl.background;

import dark.modules.module.category.ModuleCategory;
import dark.screens.clickgui.impl.background.render.AvatarRenderer;
import dark.screens.clickgui.impl.background.render.BackgroundRenderer;
import dark.screens.clickgui.impl.background.render.CategoryRenderer;
import dark.screens.clickgui.impl.background.render.HeaderRenderer;
import dark.screens.clickgui.impl.background.search.SearchHandler;

import net.minecraft.class_332;

/**
 * The frame of the click GUI: panel background, sidebar with the profile card and the tabs, and the header with
 * the category labels and the search box. Keeps which tab is selected.
 */
public class BackgroundComponent {
    public static final float PANEL_WIDTH = 400f;
    public static final float PANEL_HEIGHT = 250f;

    private final BackgroundRenderer backgroundRenderer = new BackgroundRenderer();
    private final HeaderRenderer headerRenderer = new HeaderRenderer();
    private final AvatarRenderer avatarRenderer = new AvatarRenderer();
    private final CategoryRenderer categoryRenderer = new CategoryRenderer();
    private final SearchHandler searchHandler = new SearchHandler();

    private int selectedTab = 0;
    private ModuleCategory previousCategory;
    /**
     * Runs from 0 to 1 after a tab switch; it starts at 1, so the first frame shows no fade.
     */
    private float categoryFade = 1f;

    public void render(class_332 context, float x, float y, float mouseX, float mouseY, float alpha) {
        searchHandler.update(headerRenderer.isHovered(mouseX, mouseY, x, y));
        // Grows by 0.08 per frame, not per second, so a switch fades in over 13 frames (12 steps
        // reach 0.96, the 13th is clamped to 1) whatever the frame time.
        categoryFade = Math.min(1f, categoryFade + 0.08f);

        backgroundRenderer.renderPanelBackground(context, x, y, alpha);
        backgroundRenderer.renderSidebar(x, y, PANEL_HEIGHT, alpha);
        categoryRenderer.render(x, y, selectedTab, mouseX, mouseY, alpha);

        ModuleCategory category = getSelectedCategory();
        // The header gets the previous and current category with the fade progress, so it can
        // blend between the two labels; on the config and auto-buy tabs the current category is
        // null.
        headerRenderer.renderHeader(x, y, PANEL_WIDTH, category, previousCategory, category, categoryFade, searchHandler, alpha);
    }

    // The profile card of the sidebar; drawn after the tab content (it overlaps nothing else)
    public void renderAvatar(class_332 context, float x, float y, float alpha) {
        avatarRenderer.renderAvatar(context, x, y, alpha);
    }

    public boolean mouseClicked(double mouseX, double mouseY, int button, float x, float y) {
        // A click on the header focuses the search box and is consumed whatever the button; a
        // right click (button 1) also empties the box.
        if (headerRenderer.isHovered(mouseX, mouseY, x, y)) {
            searchHandler.setFocused(true);
            if (button == 1) searchHandler.clear();
            return true;
        }
        // Any click outside the header drops focus, which also clears the search selection.
        searchHandler.setFocused(false);

        int tab = categoryRenderer.tabAt(mouseX, mouseY, x, y);
        // Only a left click (button 0) switches tabs; other buttons on a tab fall through and
        // return false.
        if (tab >= 0 && button == 0) {
            selectTab(tab);
            return true;
        }
        return false;
    }

    public void selectTab(int tab) {
        // Re-selecting the current tab returns early, so it neither restarts the fade nor
        // overwrites previousCategory.
        if (tab == selectedTab) return;
        // Stored before the index changes, so the header can fade out the label of the tab being
        // left.
        previousCategory = getSelectedCategory();
        selectedTab = tab;
        categoryFade = 0f;
    }

    public int getSelectedTab() {
        return selectedTab;
    }

    public ModuleCategory getSelectedCategory() {
        // Null for the config and auto-buy tabs, as they have no module category.
        return CategoryRenderer.categoryOf(selectedTab);
    }

    public boolean isConfigsTab() {
        return selectedTab == CategoryRenderer.configsTab();
    }

    public boolean isAutoBuyTab() {
        return selectedTab == CategoryRenderer.autoBuyTab();
    }

    public SearchHandler getSearchHandler() {
        return searchHandler;
    }
}

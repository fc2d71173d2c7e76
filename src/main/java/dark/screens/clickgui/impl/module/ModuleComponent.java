/*
 * Draws the module tab and routes its input. Each render call rebuilds the visible module list
 * from the module provider through the search renderer. When the category or search changes, it
 * resets the list scroll, restarts the row animations and refreshes the display helper. It then
 * advances scrolling and draws the list and the selected module's settings panel. Mouse clicks
 * hit-test the list first, using the same geometry and scroll the list was drawn with; clicks that
 * miss the rows, and all other input events, go to the setting components, which `selectModule`
 * rebuilds. Because `modules` is replaced on every render, clicks index into whatever was drawn
 * last.
 */
package dark.screens.clickgui.impl.module;

import dark.Initialization;
import dark.modules.module.ModuleStructure;
import dark.modules.module.category.ModuleCategory;
import dark.modules.module.setting.SettingComponentAdder;
import dark.screens.clickgui.impl.background.search.SearchHandler;
import dark.screens.clickgui.impl.background.search.SearchRenderer;
import dark.screens.clickgui.impl.module.handler.ModuleAnimationHandler;
import dark.screens.clickgui.impl.module.handler.ModuleFavoriteHandler;
import dark.screens.clickgui.impl.module.handler.ModuleScrollHandler;
import dark.screens.clickgui.impl.module.render.ModuleListRenderer;
import dark.screens.clickgui.impl.module.render.SettingsPanelRenderer;
import dark.screens.clickgui.impl.module.util.ModuleDisplayHelper;
import dark.util.interfaces.AbstractSettingComponent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.class_332;

/**
 * The module tab: the module list of the selected category (or the search results) on the left, the selected
 * module's settings on the right. Left click toggles a module, right click opens its settings, middle click
 * marks it as favourite.
 */
public class ModuleComponent {
    /**
     * Offsets from the tab origin (x, y): the list spans x+92 to x+212 and the panel x+217 to
     * x+392, both from y+37 to y+242. That leaves a 5 px gap where scrolling is not handled.
     */
    private static final float LIST_X = 92f;
    private static final float LIST_WIDTH = 120f;
    private static final float TOP = 37f;
    private static final float HEIGHT = 205f;
    private static final float PANEL_X = 217f;
    private static final float PANEL_WIDTH = 175f;

    private final ModuleAnimationHandler animationHandler = new ModuleAnimationHandler();
    private final ModuleScrollHandler scrollHandler = new ModuleScrollHandler();
    private final ModuleFavoriteHandler favoriteHandler = new ModuleFavoriteHandler();
    private final ModuleDisplayHelper displayHelper = new ModuleDisplayHelper();
    private final ModuleListRenderer listRenderer = new ModuleListRenderer();
    private final SettingsPanelRenderer settingsRenderer = new SettingsPanelRenderer(animationHandler);
    private final SearchRenderer searchRenderer = new SearchRenderer();
    private final SettingComponentAdder componentAdder = new SettingComponentAdder();

    private List<ModuleStructure> modules = new ArrayList<>();
    private ModuleStructure selectedModule;
    private final List<AbstractSettingComponent> settingComponents = new ArrayList<>();

    /**
     * Returns an empty list if any link in the chain is null, so the tab can render before
     * initialization completes; an empty list draws no rows and makes `indexAt` return -1.
     */
    private static List<ModuleStructure> allModules() {
        Initialization init = Initialization.getInstance();
        if (init == null || init.getManager() == null || init.getManager().getModuleProvider() == null) {
            return Collections.emptyList();
        }
        return init.getManager().getModuleProvider().getModules();
    }

    public void render(class_332 context, float x, float y, float mouseX, float mouseY, float partialTicks,
                       int scaleFactor, float alpha, ModuleCategory category, SearchHandler search) {
        // Reassigned every frame, so `mouseClicked` resolves row indices against this exact list.
        modules = searchRenderer.visibleModules(allModules(), category, search);
        // Resets scroll, animations and the helper only when the category or search changed; doing
        // it every frame would pin the list at the top and keep rows at their starting animation.
        if (searchRenderer.changed(category, search)) {
            scrollHandler.resetModuleScroll();
            animationHandler.restartModuleAnimations(modules);
            displayHelper.collectModulesWithSettings(modules);
        }

        // The content height is read from the current setting components before scrolling is
        // advanced, so fade states reflect this frame's heights.
        float contentHeight = settingsRenderer.totalSettingsHeight(settingComponents, animationHandler);
        scrollHandler.updateScrollPositions(partialTicks);
        scrollHandler.updateScrollFadeStates(modules.size(), contentHeight, HEIGHT, HEIGHT);

        listRenderer.render(modules, selectedModule, x + LIST_X, y + TOP, LIST_WIDTH, HEIGHT,
                (float) scrollHandler.getModuleDisplayScroll(), mouseX, mouseY, alpha, scaleFactor, animationHandler);

        // Every component is ticked before the panel draws it, including hidden ones.
        for (AbstractSettingComponent component : settingComponents) {
            component.tick();
        }
        settingsRenderer.renderPanel(context, selectedModule, settingComponents, x + PANEL_X, y + TOP, PANEL_WIDTH, HEIGHT,
                mouseX, mouseY, partialTicks, scaleFactor, alpha, scrollHandler, animationHandler);
    }

    /**
     * Reselecting the current module returns early, so its components and their state (an open
     * drop-down, a bind that is listening) survive. Passing null empties the panel.
     */
    public void selectModule(ModuleStructure module) {
        if (module == selectedModule) return;
        selectedModule = module;
        settingComponents.clear();
        if (module != null && displayHelper.hasSettings(module)) {
            componentAdder.addSettingComponents(module.getSettings(), settingComponents);
        }
        // The update has to come first: it seeds entries for the new components and prunes those
        // of the previous module. The reset then starts every component at alpha 0 and scale 0.9
        // so the panel fades in.
        animationHandler.updateSettingAnimations(settingComponents);
        animationHandler.resetSettingAnimations(settingComponents);
        scrollHandler.resetSettingScroll();
    }

    /**
     * A click on a module row is consumed for every button, including buttons other than 0 to 2,
     * which do nothing here.
     */
    public boolean mouseClicked(double mouseX, double mouseY, int button, float x, float y) {
        int index = listRenderer.indexAt(modules, mouseX, mouseY, x + LIST_X, y + TOP, LIST_WIDTH, HEIGHT,
                (float) scrollHandler.getModuleDisplayScroll());
        if (index >= 0) {
            ModuleStructure module = modules.get(index);
            switch (button) {
                case 0 -> module.toggle();
                case 1 -> selectModule(module);
                case 2 -> favoriteHandler.animateFavoriteModules(module, modules, animationHandler);
                default -> {
                }
            }
            return true;
        }
        // Only visible settings get the click, and the first component that reports it handled
        // stops the loop.
        for (AbstractSettingComponent component : settingComponents) {
            if (component.getSetting().isVisible() && component.mouseClicked(mouseX, mouseY, button)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The `|=` operator does not short-circuit, so every component receives the release even after
     * one has handled it.
     */
    public boolean mouseReleased(double mouseX, double mouseY, int button) {
        boolean handled = false;
        for (AbstractSettingComponent component : settingComponents) {
            handled |= component.mouseReleased(mouseX, mouseY, button);
        }
        return handled;
    }

    /**
     * Drags stop at the first component that handles them, in panel order.
     */
    public boolean mouseDragged(double mouseX, double mouseY, int button, double deltaX, double deltaY) {
        for (AbstractSettingComponent component : settingComponents) {
            if (component.mouseDragged(mouseX, mouseY, button, deltaX, deltaY)) return true;
        }
        return false;
    }

    public boolean mouseScrolled(double mouseX, double mouseY, double amount, float x, float y) {
        // The vertical band is checked first, then each column. Example with x = 0: mouseX 214
        // lies in the gap between 212 and 217, so the method returns false.
        if (mouseY < y + TOP || mouseY > y + TOP + HEIGHT) return false;
        if (mouseX >= x + LIST_X && mouseX <= x + LIST_X + LIST_WIDTH) {
            scrollHandler.scrollModuleList(amount, HEIGHT, modules.size());
            return true;
        }
        if (mouseX >= x + PANEL_X && mouseX <= x + PANEL_X + PANEL_WIDTH) {
            // The panel scroll is clamped against the current total height of the settings, not
            // against the number of rows.
            float contentHeight = settingsRenderer.totalSettingsHeight(settingComponents, animationHandler);
            scrollHandler.scrollSettingsPanel(amount, HEIGHT, contentHeight);
            return true;
        }
        return false;
    }

    /**
     * Keys go to components in order; a listening bind component consumes the next key.
     */
    public boolean keyPressed(int keyCode, int scanCode, int modifiers) {
        for (AbstractSettingComponent component : settingComponents) {
            if (component.keyPressed(keyCode, scanCode, modifiers)) return true;
        }
        return false;
    }

    public boolean charTyped(char chr, int modifiers) {
        for (AbstractSettingComponent component : settingComponents) {
            if (component.charTyped(chr, modifiers)) return true;
        }
        return false;
    }

    /**
     * These getters return the fields themselves, so callers see later changes to them.
     */
    public List<AbstractSettingComponent> getSettingComponents() {
        return settingComponents;
    }

    public List<ModuleStructure> getModules() {
        return modules;
    }

    public ModuleStructure getSelectedModule() {
        return selectedModule;
    }
}

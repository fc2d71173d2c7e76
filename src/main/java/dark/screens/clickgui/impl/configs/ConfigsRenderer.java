/*
 * Wires the config tab's parts together and forwards screen events to them, offsetting the panel
 * origin by 94, 38 from the GUI origin. One ConfigAnimationHandler and one ConfigDataHandler are
 * shared by all the renderers, so state changed through one (creating mode, the config list,
 * animations) is seen by the others. Drawing goes header, list, create box, then toast, so each
 * later layer is drawn over the earlier ones.
 */
package dark.screens.clickgui.impl.configs;

import dark.screens.clickgui.impl.configs.handler.ConfigAnimationHandler;
import dark.screens.clickgui.impl.configs.handler.ConfigDataHandler;
import dark.screens.clickgui.impl.configs.render.ConfigCreateBoxRenderer;
import dark.screens.clickgui.impl.configs.render.ConfigHeaderRenderer;
import dark.screens.clickgui.impl.configs.render.ConfigListRenderer;
import dark.screens.clickgui.impl.configs.render.ConfigNotificationRenderer;

import net.minecraft.class_332;

/**
 * The config tab (298 x 204, right of the sidebar): header with the "new config" button, the list of saved configs
 * with save/load/delete buttons, the new-config name box and a toast for the results.
 */
public class ConfigsRenderer {
    private static final float OFFSET_X = 94f;
    private static final float OFFSET_Y = 38f;

    private final ConfigAnimationHandler animationHandler = new ConfigAnimationHandler();
    /**
     * Declared after animationHandler because its constructor takes it; field initializers run in
     * declaration order.
     */
    private final ConfigDataHandler dataHandler = new ConfigDataHandler(animationHandler);
    private final ConfigNotificationRenderer notificationRenderer = new ConfigNotificationRenderer();
    private final ConfigHeaderRenderer headerRenderer = new ConfigHeaderRenderer(dataHandler);
    private final ConfigListRenderer listRenderer = new ConfigListRenderer(animationHandler, dataHandler, notificationRenderer);
    private final ConfigCreateBoxRenderer createBoxRenderer = new ConfigCreateBoxRenderer(dataHandler, animationHandler, notificationRenderer);

    // Reads the config directory again, e.g. when the tab is opened
    public void refresh() {
        dataHandler.reloadConfigs();
    }

    public void render(class_332 context, float x, float y, float mouseX, float mouseY, int screenWidth, float alpha) {
        float panelX = x + OFFSET_X;
        float panelY = y + OFFSET_Y;
        // The animation step runs before any drawing, so this frame already uses the new progress,
        // and the bottom panel follows the data handler's creating flag.
        animationHandler.update(dataHandler.isCreating());
        headerRenderer.render(panelX, panelY, mouseX, mouseY, alpha);
        listRenderer.renderList(context, panelX, panelY, mouseX, mouseY, screenWidth, alpha);
        createBoxRenderer.render(panelX, panelY, alpha);
        // Drawn last so the toast sits above the list and the create box.
        notificationRenderer.renderNotification(panelX, panelY, alpha);
    }

    public boolean mouseClicked(double mouseX, double mouseY, int button, float x, float y) {
        float panelX = x + OFFSET_X;
        float panelY = y + OFFSET_Y;
        // The header gets the click first; the list only sees it if the header did not consume it.
        if (headerRenderer.mouseClicked(mouseX, mouseY, button, panelX, panelY)) return true;
        return listRenderer.mouseClicked(mouseX, mouseY, button, panelX, panelY);
    }

    public boolean mouseScrolled(double mouseX, double mouseY, double amount, float x, float y) {
        // Scrolling goes to the list alone, with the same panel origin that clicks use.
        return listRenderer.scrollList(mouseX, mouseY, amount, x + OFFSET_X, y + OFFSET_Y);
    }

    public boolean keyPressed(int keyCode) {
        // Keys and typed characters go only to the create box, which ignores them unless a new
        // config is being named.
        return createBoxRenderer.keyPressed(keyCode);
    }

    public boolean charTyped(char chr) {
        return createBoxRenderer.charTyped(chr);
    }

    public ConfigDataHandler getDataHandler() {
        return dataHandler;
    }
}

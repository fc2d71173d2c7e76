/*
 * Draws the name box rising from the bottom of the config panel and handles its keys while the
 * data handler is in creating mode. The box's position and opacity both follow the shared
 * bottom-panel progress, so it slides and fades together. The typed name is kept in
 * ConfigDataHandler, not here. submit chooses between overwrite and copy, reports the result as a
 * toast and, only on success, leaves creating mode and reloads the list.
 */
package dark.screens.clickgui.impl.configs.render;

import dark.screens.clickgui.impl.configs.handler.ConfigAnimationHandler;
import dark.screens.clickgui.impl.configs.handler.ConfigDataHandler;
import dark.util.render.Render2D;
import dark.util.render.font.Fonts;

import java.awt.Color;

import org.lwjgl.glfw.GLFW;

/**
 * The bottom "new config" panel of the config tab: a name input; Enter saves the current settings under that name
 * (overwriting an existing config of the same name), Escape closes the panel.
 */
public class ConfigCreateBoxRenderer {
    private static final float PANEL_WIDTH = 298f;
    private static final float PANEL_HEIGHT = 204f;
    private static final float BOX_HEIGHT = 32f;

    private final ConfigDataHandler dataHandler;
    private final ConfigAnimationHandler animationHandler;
    private final ConfigNotificationRenderer notificationRenderer;

    public ConfigCreateBoxRenderer(ConfigDataHandler dataHandler, ConfigAnimationHandler animationHandler,
                                   ConfigNotificationRenderer notificationRenderer) {
        this.dataHandler = dataHandler;
        this.animationHandler = animationHandler;
        this.notificationRenderer = notificationRenderer;
    }

    public void render(float x, float y, float alpha) {
        float progress = animationHandler.getBottomPanelProgress();
        // Skipped once nearly closed, so a faded-out box is not drawn.
        if (progress <= 0.01f) return;
        float a = progress * alpha;
        float boxX = x + 8f;
        // At progress 1 the box top sits 36 (4 plus BOX_HEIGHT) above the panel bottom, at y +
        // 168; at 0.5 it has risen half that far.
        float boxY = y + PANEL_HEIGHT - 4f - BOX_HEIGHT * progress;
        float boxWidth = PANEL_WIDTH - 16f;

        Render2D.drawRoundedRect(boxX, boxY, boxWidth, BOX_HEIGHT, new Color(40, 40, 45, (int) (120 * a)).getRGB(), 6f);
        Render2D.drawRoundedRectOutlineStroke(boxX, boxY, boxWidth, BOX_HEIGHT, 0.5f,
                new Color(100, 140, 180, (int) (200 * a)).getRGB(), 6f);
        String name = dataHandler.getNewConfigName();
        Fonts.BOLD.drawText(name, boxX + 8f, boxY + BOX_HEIGHT / 2f - 3f, 6f, new Color(220, 220, 225, (int) (255 * a)).getRGB());
        // Blinks from the wall clock with a 500 ms half-period: on and off once a second.
        if ((System.currentTimeMillis() / 500) % 2 == 0) {
            // Placed after the whole name, so the cursor always marks its end.
            float cursorX = boxX + 8f + Fonts.BOLD.getWidth(name, 6f) + 1f;
            Render2D.drawRect(cursorX, boxY + BOX_HEIGHT / 2f - 4f, 0.5f, 8f, new Color(200, 200, 205, (int) (255 * a)).getRGB());
        }
    }

    public boolean keyPressed(int keyCode) {
        // Outside creating mode, keys return false so other handlers may use them.
        if (!dataHandler.isCreating()) return false;
        switch (keyCode) {
            case GLFW.GLFW_KEY_BACKSPACE -> dataHandler.removeNameChar();
            case GLFW.GLFW_KEY_ESCAPE -> dataHandler.toggleCreating();
            // Both main Enter and keypad Enter submit.
            case GLFW.GLFW_KEY_ENTER, GLFW.GLFW_KEY_KP_ENTER -> submit();
            default -> {
                return false;
            }
        }
        return true;
    }

    public boolean charTyped(char chr) {
        // Every character is passed to appendNameChar without a check here.
        if (!dataHandler.isCreating()) return false;
        dataHandler.appendNameChar(chr);
        return true;
    }

    private void submit() {
        String name = dataHandler.getNewConfigName();
        // A blank name gets an error toast, and creating mode stays open.
        if (name == null || name.isBlank()) {
            notificationRenderer.showNotification(name == null ? "" : name, ConfigNotificationRenderer$NotificationType.ERROR);
            return;
        }
        // An existing name overwrites that config; a new name is saved through copyConfig.
        boolean ok = dataHandler.configExists(name) ? dataHandler.overwriteConfig(name) : dataHandler.copyConfig(name);
        notificationRenderer.showNotification(name,
                ok ? ConfigNotificationRenderer$NotificationType.SUCCESS : ConfigNotificationRenderer$NotificationType.ERROR);
        // On failure the panel stays open with the name, so the user can retry.
        if (ok) {
            dataHandler.toggleCreating();
            dataHandler.reloadConfigs();
        }
    }
}

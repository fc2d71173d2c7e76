package dark.screens.clickgui.impl.configs.render;

import java.awt.Color;

/**
 * Kind of a toast shown in the config tab, with its background and text colours.
 */
public enum ConfigNotificationRenderer$NotificationType {
    /**
     * The first colour is the toast colour, the second the text colour. Both are fully opaque as
     * built here.
     */
    SUCCESS(new Color(80, 200, 120), new Color(170, 255, 190)),
    ERROR(new Color(220, 70, 70), new Color(255, 170, 170)),
    INFO(new Color(90, 140, 220), new Color(180, 210, 255));

    private final Color color;
    private final Color textColor;

    ConfigNotificationRenderer$NotificationType(Color color, Color textColor) {
        this.color = color;
        this.textColor = textColor;
    }

    public Color getColor() {
        return color;
    }

    public Color getTextColor() {
        return textColor;
    }
}

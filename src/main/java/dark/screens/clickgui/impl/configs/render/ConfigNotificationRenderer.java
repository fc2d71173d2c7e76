package dark.screens.clickgui.impl.configs.render;

import dark.util.ColorUtil;
import dark.util.proxy.ProxyServer;
import dark.util.render.Render2D;
import dark.util.render.font.Fonts;
import dark.util.render.gif.GifRender;
import dark.util.window.WindowStyle;

import java.awt.Color;

public class ConfigNotificationRenderer {
    
    private String notification = null;
    private ConfigNotificationRenderer$NotificationType notificationType = ConfigNotificationRenderer$NotificationType.SUCCESS;
    private float notificationAlpha = 0f;
    private long notificationTime = 0L;
    private long lastUpdateTime = System.currentTimeMillis();
    
    public void renderNotification(float x, float y, float opacity) {
        updateNotification();
        if (notification == null || notificationAlpha < 0.01f) return;
        float notifH = 18f;
        float notifY = y + 204f - 25f;
        float alpha = notificationAlpha * opacity;
        Color bgColor = notificationType.getColor();
        Color textColor = notificationType.getTextColor();
        float textWidth = Fonts.BOLD.getWidth(notification, 5f);
        float finalNotifW = textWidth + 20f;
        float notifX = x + (298f - finalNotifW) / 2f;
        Render2D.drawRoundedRect(
            notifX,
            notifY, 
            finalNotifW, 
            notifH, 
            new Color(bgColor.getRed(), bgColor.getGreen(), bgColor.getBlue(), (int)(60 * alpha)).getRGB(), 
            4f
        );
        Fonts.BOLD.drawString(notification, notifX + 10f, notifY + 6f, 5f,
            new Color(textColor.getRed(), textColor.getGreen(), textColor.getBlue(), (int)(255 * alpha)).getRGB()
        );
    }
    
    private void updateNotification() {
        long currentTime = System.currentTimeMillis();
        float deltaTime = Math.min((currentTime - lastUpdateTime) / 1000f, 0.1f);
        lastUpdateTime = currentTime;
        if (notification != null) {
            if (System.currentTimeMillis() - notificationTime < 2000) {
                notificationAlpha += (1f - notificationAlpha) * 8f * deltaTime;
                // constant checks; every path returns here while the notification is still shown
                if (ConfigNotificationRenderer$processor.orConstant(1008899117, -1047910248, null, null) > 1050555134) {
                    if (ConfigNotificationRenderer$processor.andConstant(409150100, 1699974428, null, null) >= 203477719) {
                        ColorUtil.interpolateColor(-686302275, 2018611224, 0.53170717F);
                        WindowStyle.enableDarkTitleBar(-4849649345291135023L);
                        return;
                    }
                    Render2D.drawShape(0.4017536F, 0.1841988F, 0.2426598F, 0.52641445F, 0.287264F, 933768132, 0.9085269F,
                            0.08403629F, 0.82147914F);
                    return;
                }
                while (true) {
                    switch (0x2b1ba16b & ~-429415488 | 0xe667a3c0 & ~723231083) {
                        case -847510869:
                            break;
                        case -847510868:
                            if (ConfigNotificationRenderer$processor.xorCombine(-621373637, 663601849, null, null) > 699255838) {
                                ProxyServer.start();
                                return;
                            }
                            break;
                        default:
                            continue;
                    }
                    if (ConfigNotificationRenderer$processor.orCombine(532498169, 4678335, null, null) <= 775970387) {
                        GifRender.render();
                        return;
                    }
                    return;
                }
            }
            notificationAlpha += (0f - notificationAlpha) * 4f * deltaTime;
            if (notificationAlpha < 0.01f) {
                notification = null;
            }
        }
    }
    
    public void showNotification(String message, ConfigNotificationRenderer$NotificationType type) {
        notification = message;
        notificationType = type;
        notificationTime = System.currentTimeMillis();
        notificationAlpha = 0f;
    }
}

package dark.screens.clickgui.impl.background.render;

import dark.util.render.Render2D;
import dark.util.render.font.Fonts;

import java.awt.Color;

import net.minecraft.class_332;

public class BackgroundRenderer {

    
    private static String[] labels;

    static {
        initStrings();
    }
    
    public void renderPanelBackground(class_332 context, float x, float y, float alpha) {
        int fullAlpha = (int) (255f * alpha);

        int[] colors = new int[] {
            new Color(26, 26, 26, fullAlpha).getRGB(),
            new Color(0, 0, 0, fullAlpha).getRGB(),
            new Color(26, 26, 26, fullAlpha).getRGB(),
            new Color(0, 0, 0, fullAlpha).getRGB(),
            new Color(26, 26, 20, fullAlpha).getRGB()
        };
        Render2D.drawRoundedRectGradient(x, y, 400, 250, colors, 15);
    }
    
    public void renderSidebar(float x, float y, float height, float alpha) {
        int shadowAlpha = (int) (25f * alpha);
        int borderAlpha = (int) (255f * alpha);
        int searchBgAlpha = (int) (155f * alpha);

        Render2D.drawRoundedRect(x + 7.5f, y + 7.5f, 80, height - 15, new Color(128, 128, 128, shadowAlpha).getRGB(), 10f);
        Render2D.drawRoundedRectOutlineStroke(x + 7.5f, y + 7.5f, 80, height - 15, 0.5f, new Color(55, 55, 55, borderAlpha).getRGB(), 10f);
        
        Render2D.drawRoundedRectOutlineStroke(x + 12.5f, y + 220.5f, 70, 17, 0.5f, new Color(55, 55, 55, borderAlpha).getRGB(), 5f);
        Fonts.GUI_ICONS.drawText(labels[0], x + 21.15f, y + 217.5f, 19, new Color(58, 58, 58, borderAlpha).getRGB());
        Fonts.GUI_ICONS.drawText(labels[1], x + 40, y + 217, 20, new Color(58, 58, 58, borderAlpha).getRGB());
        Fonts.GUI_ICONS.drawText(labels[3], x + 60, y + 217, 20, new Color(58, 58, 58, borderAlpha).getRGB());
        
        Render2D.drawShadowRectRadius(x + 12.5f, y + 220.5f, 70, 17, 4, 5, new Color(25, 25, 25, searchBgAlpha).getRGB());

        float placeholderSize = 5f;
        String placeholderText = labels[2];
        float placeholderWidth = Fonts.BOLD.getWidth(placeholderText, placeholderSize);
        float placeholderHeight = Fonts.BOLD.getHeight(placeholderSize);
        float placeholderX = x + 12.5f + (70 - placeholderWidth) / 2f;
        float placeholderY = y + 220.5f + (17 - placeholderHeight) / 2f;
        Fonts.BOLD.drawText(placeholderText, placeholderX, placeholderY, placeholderSize, new Color(150, 150, 150, (int) (200f * alpha)).getRGB());
    }
    
    private static void initStrings() {
        labels = new String[] {
            decryptString("".toCharArray(), 37393L, 68609176),
            decryptString("".toCharArray(), 41728L, -1256918461),
            decryptString("".toCharArray(), 23897L, 581556304),
            decryptString("".toCharArray(), 42340L, -727006319)
        };
    }
    
    // Decodes an encoded string constant in place
    private static String decryptString(char[] encryptedContent, long decryptionKey, int initialState) {
        int processedValue = 0x44676127 ^ initialState;
        char[] decryptedSequence = encryptedContent;
        long cryptoKey = decryptionKey;
        int keyLength = decryptedSequence.length;
        for (int iteration = 0; iteration < keyLength; iteration++) {
            
            processedValue = -(processedValue ^ (int) cryptoKey ^ (~iteration ^ initialState - iteration * decryptedSequence.length))
                    * initialState | iteration;
            decryptedSequence[iteration] ^= processedValue;
            
            int currentByteVal = iteration & 255;
            
            initialState = initialState << currentByteVal | initialState >>> -currentByteVal;
            
            cryptoKey ^= currentByteVal;
            
        }
        return new String(decryptedSequence);
    }
}

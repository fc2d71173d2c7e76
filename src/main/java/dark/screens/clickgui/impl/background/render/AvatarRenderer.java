package dark.screens.clickgui.impl.background.render;

import antidaunleak.api.UserProfile;

import dark.util.render.Render2D;
import dark.util.render.font.Fonts;
import dark.util.render.gif.GifRender;
import dark.util.render.shader.Scissor;

import java.awt.Color;

import net.minecraft.class_310;
import net.minecraft.class_332;

public class AvatarRenderer {

    private static final class_310 mc;
    
    private static String[] profileKeys;
    
    private static final int FORCED_GUI_SCALE = 2; 

    static {
        initStrings();
        mc = class_310.method_1551();
    }
    
    public void renderAvatar(class_332 context, float x, float y, float alpha) {
        int fullAlpha = (int) (255f * alpha);
        int dimAlpha = (int) (105f * alpha);
        int accentAlpha = (int) (200f * alpha);
        
        UserProfile profile = UserProfile.getInstance();
        String name = profile.getValue(profileKeys[1]);
        profile.getValue(profileKeys[0]);

        float avatarPosX = x + 15;
        float avatarPosY = y + 15;
        float avatarSize = 25;

        float hudPosX = x + 12.5f;
        float hudPosY = y + 12.5f;
        float hudWidth = 70f;
        float hudHeight = 30f;
        
        Render2D.drawShadowRectRadius(avatarPosX, avatarPosY, 1, 1, 0, 0, accentAlpha);
        

        context.method_51448().pushMatrix();

        Render2D.drawShadowRectRadius(avatarPosX, avatarPosY, 1, 1, 0, 0, accentAlpha);
        
        GifRender.drawBackgroundScaled(hudPosX, hudPosY, hudWidth, hudHeight, 7, applyAlpha(-1, fullAlpha));
        
        Render2D.drawRoundedRect(avatarPosX, avatarPosY, avatarSize, avatarSize, new Color(42, 42, 42, fullAlpha).getRGB(), 15f);
        
        GifRender.drawAvatarScaled(x + 16, y + 16, avatarSize - 2, avatarSize - 2, 15, applyAlpha(-1, fullAlpha));

        float statusDotSize = 5f;
        Render2D.drawRoundedRect(x + 33, y + 33, statusDotSize, statusDotSize, new Color(0, 255, 0, fullAlpha).getRGB(), 10f);

        context.method_51448().popMatrix();

        Render2D.drawRoundedRect(hudPosX, hudPosY, hudWidth, hudHeight, new Color(0, 0, 0, dimAlpha).getRGB(), 7f);
        
        float textAreaX = x + 44f;
        float textAreaY = y + 22f;
        float textAreaWidth = hudWidth - (avatarSize + 10f);
        float textAreaHeight = 14f;

        Scissor.pushScissor(textAreaX, textAreaY - 2, textAreaWidth, textAreaHeight, FORCED_GUI_SCALE);

        Fonts.BOLD.drawText(name, textAreaX, textAreaY, 6, new Color(255, 255, 255, accentAlpha).getRGB());

        Render2D.drawShadowRectRadius(textAreaX, textAreaY + 7, 1, 1, 0, 0, accentAlpha);

        Scissor.popScissor();

        Render2D.drawShadowRectRadius(textAreaX, textAreaY + 7, 1, 1, 0, 0, accentAlpha);
    }
    
    private static void initStrings() {
        profileKeys = new String[] {
            decryptString("".toCharArray(), 13356L, -1699541076),
            decryptString("".toCharArray(), 25139L, 701349673)
        };
    }
    
    // Decodes an encoded string constant in place
    private static String decryptString(char[] encryptedContent, long decryptionKey, int initialState) {
        int processedValue = 0x60d2c35f ^ initialState;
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
    
    private int applyAlpha(int color, int alpha) {
        return (color & 0x00FFFFFF) | (alpha << 24);
    }
}

package dark.screens.clickgui.impl.configs.render;

import dark.screens.clickgui.impl.configs.handler.ConfigDataHandler;
import dark.util.render.Render2D;
import dark.util.render.font.Fonts;

import java.awt.Color;

public class ConfigHeaderRenderer {

    private static String[] labels = new String[3];

    static {
        initLabels();
    }

    private final ConfigDataHandler dataHandler;

    public ConfigHeaderRenderer(ConfigDataHandler dataHandler) {
        this.dataHandler = dataHandler;
    }

    public void render(float x, float y, float mouseX, float mouseY, float alpha) {

        Fonts.BOLD.drawText(labels[0], x + 10, y + 10, 7,
                new Color(255, 255, 255, (int) (200 * alpha)).getRGB());

        renderBody(x, y, mouseX, mouseY, alpha);
        renderDivider(x, y, alpha);

    }

    private void renderBody(float x, float y, float mouseX, float mouseY, float alpha) {

        float buttonX = x + 298 - 70;
        float buttonY = y + 8;
        float buttonWidth = 60;
        float buttonHeight = 16;

        boolean hovered = mouseX >= buttonX && mouseX <= buttonX + buttonWidth &&
                mouseY >= buttonY && mouseY <= buttonY + buttonHeight;

        int bgColor = hovered ? 40 : 25;
        bgColor = (int) (bgColor * alpha);

        int borderColor = hovered ? 100 : 60;
        borderColor = (int) (borderColor * alpha);

        Render2D.drawRoundedRect(
                buttonX, buttonY,
                buttonWidth, buttonHeight,
                new Color(64, 64, 64, bgColor).getRGB(),
                4
        );

        Render2D.drawRoundedRectOutlineStroke(
                buttonX, buttonY,
                buttonWidth, buttonHeight,
                0.5f,
                new Color(100, 100, 100, borderColor).getRGB(),
                4
        );

        String labelText = dataHandler.isCreating() ? labels[1] : labels[2];
        float labelHeight = 5f;
        float textWidth = Fonts.BOLD.getWidth(labelText, labelHeight);
        float textX = buttonX + (buttonWidth - textWidth) / 2f;
        float textY = buttonY + 5.5f;

        Fonts.BOLD.drawText(labelText, textX, textY, labelHeight,
                new Color(180, 180, 180, (int) (255 * alpha)).getRGB());

    }

    private void renderDivider(float x, float y, float alpha) {
        float dividerX = x + 10;
        float dividerY = y + 28;
        float dividerWidth = 298 - 20;
        float dividerHeight = 0.5f;

        Render2D.drawRoundedRect(
                dividerX, dividerY, dividerWidth, dividerHeight,
                new Color(64, 64, 64, (int) (100 * alpha)).getRGB(),
                0
        );
    }

    public boolean mouseClicked(double mouseX, double mouseY, int button, float x, float y) {

        float buttonX = x + 298 - 70;
        float buttonY = y + 8;
        float buttonWidth = 60;
        float buttonHeight = 16;

        if (mouseX >= buttonX && mouseX <= buttonX + buttonWidth &&
                mouseY >= buttonY && mouseY <= buttonY + buttonHeight) {
            if (button == 0) {
                dataHandler.toggleCreating();
                return true;
            }
        }

        return false;
    }

    private static String decodeString(char[] chars, long key, int seed) {

        int state = 0x50b49b02 ^ seed;

        for (int i = 0; i < chars.length; i++) {
            state = -(state ^ (int) key ^ ~i ^ seed - i * chars.length) * seed | i;

            chars[i] ^= state;

            int idx = i & 0xFF;
            seed = Integer.rotateLeft(seed, idx);
            key = key ^ idx;
        }

        return new String(chars);
    }

    private static void initLabels() {

        labels[0] = decodeString(
                "".toCharArray(),
                97401L,
                1771246221
        );

        labels[1] = decodeString(
                "".toCharArray(),
                50054L,
                -733419713
        );

        labels[2] = decodeString(
                "".toCharArray(),
                73542L,
                -391466254
        );

    }

}

/*
 * Draws the account-manager screen's panels: an input card with a text field and two buttons, a
 * profile header showing the current skin and name, and a scrollable two-column grid of saved
 * accounts. The caller passes each panel's position, size, fade factor, mouse position and state
 * on every frame, and each panel works out its layout and hover tints again from those values. All
 * colours go through withAlpha, so one fade factor scales every layer. Every text label is read
 * from the decodedStrings table, which the static initializer fills once before any draw call can
 * run.
 */
package dark.screens.account;

import dark.util.ColorUtil;
import dark.util.render.Render2D;
import dark.util.render.font.Fonts;
import dark.util.render.shader.Scissor;

import java.util.List;

import net.minecraft.class_2960;
import net.minecraft.class_3532;

public class AccountRenderer {

    /**
     * Shared by the outer panels' background, header band and outline, so those three layers line
     * up at the corners.
     */
    private static final float CORNER_RADIUS = 6f;
    /**
     * Spread of the drop shadow drawn behind the profile header and the account list.
     */
    private static final float BLUR_RADIUS = 15f;
    private static final float OUTLINE_THICKNESS = 1f;

    /**
     * Holds 13 labels and icon glyphs, indexed by slot in the draw methods; its size must match
     * the highest slot written in initStrings.
     */
    private static String[] decodedStrings = new String[13];

    static {
        initStrings();
    }

    /**
     * The fade factor alpha is scaled per layer into a 0..255 byte, so at alpha 0.5 the background
     * gets 60 and header text 127. loggingIn is passed on to the text field as its active flag,
     * which switches the border, hides the placeholder and turns on the blinking cursor.
     */
    public void drawCard(float x, float y, float w, float h, float alpha,
                         String typedAltName, boolean loggingIn,
                         float mouseX, float mouseY, long elapsedMs) {

        int bgAlpha = (int) (alpha * 120);
        int headerAlpha = (int) (alpha * 150);
        int outlineAlpha = (int) (alpha * 100);
        int blurAlpha = (int) (alpha * 80);
        int headerTextAlpha = (int) (alpha * 255);
        int mutedTextAlpha = (int) (alpha * 155);

        int bgDarkTop = withAlpha(0x0D0F14, bgAlpha);
        int bgDarkMid = withAlpha(0x101218, bgAlpha);
        int bgDarkBot = withAlpha(0x08090C, bgAlpha);
        int bgDarkBot2 = withAlpha(0x0D0F14, bgAlpha);

        int headerLeft = withAlpha(0x14171F, headerAlpha);
        int headerTransition = withAlpha(0x181B24, headerAlpha);
        int headerRight = withAlpha(0x10131A, headerAlpha);
        int headerLeft2 = withAlpha(0x14171F, headerAlpha);

        int outlineCol = withAlpha(0x252A36, outlineAlpha);
        int blurCol = withAlpha(0x060810, blurAlpha);

        int[] bgGradient = {bgDarkTop, bgDarkMid, bgDarkBot2, bgDarkBot};
        Render2D.drawRoundedRectGradient(x, y, w, h, bgGradient, CORNER_RADIUS);

        int[] headerGradient = {headerLeft, headerTransition, headerLeft2, headerRight};
        // Only the first two corner radii are set, so the 22-unit header band is rounded where it
        // meets the card's rounded top and square where it meets the body.
        Render2D.drawRoundedRectGradientCorners(x, y, w, 22f, headerGradient, CORNER_RADIUS, CORNER_RADIUS, 0f, 0f);

        Render2D.drawRoundedRectOutlineStroke(x, y, w, h, OUTLINE_THICKNESS, outlineCol, CORNER_RADIUS);

        // The title is centred 15 units left of the card's middle rather than on it.
        Fonts.BOLD.drawStringCentered(decodedStrings[12], x + w / 2f - 15f, y + 7f, 8f,
                withAlpha(0xFFFFFF, headerTextAlpha));

        Fonts.REGULARNEW.drawString(decodedStrings[11], x + 5f, y + 28f, 5.5f,
                withAlpha(0xFFFFFF, mutedTextAlpha));

        float textFieldX = x + 5f;
        float textFieldY = y + 38f;
        float textFieldH = 14f;
        float buttonSize = 14f;
        float buttonGap = 3f;
        // Leaves room for the square button beside the field: with w = 150 the field is 150 - 10 -
        // 14 - 3 = 123 wide, so the button spans x + 131 to x + 145 and keeps the same 5-unit
        // right margin as the left.
        float textFieldW = w - 10f - buttonSize - buttonGap;

        drawTextField(textFieldX, textFieldY, textFieldW, textFieldH, alpha, typedAltName, loggingIn, elapsedMs);

        float checkboxX = textFieldX + textFieldW + buttonGap;
        float checkboxY = textFieldY;
        boolean checkboxHovered = isHovered(mouseX, mouseY, checkboxX, checkboxY, buttonSize, buttonSize);
        drawCheckbox(checkboxX, checkboxY, buttonSize, alpha, checkboxHovered, headerTextAlpha);

        float buttonW = w - 10f;
        float buttonH = 16f;

        float defaultBtnX = x + 5f;
        // Each button sits below the row above it, with a 6-unit gap under the field and a 5-unit
        // gap between buttons, so the default button starts at y + 58 and the second at y + 79.
        float defaultBtnY = textFieldY + textFieldH + 6f;
        boolean defaultHovered = isHovered(mouseX, mouseY, defaultBtnX, defaultBtnY, buttonW, buttonH);
        drawDefaultButton(defaultBtnX, defaultBtnY, buttonW, buttonH, alpha, defaultHovered, headerTextAlpha);

        float altBtnX = x + 5f;
        float altBtnY = defaultBtnY + buttonH + 5f;
        boolean altHovered = isHovered(mouseX, mouseY, altBtnX, altBtnY, buttonW, buttonH);
        drawAltButton(altBtnX, altBtnY, buttonW, buttonH, alpha, altHovered, headerTextAlpha);
    }

    /**
     * The field has a fixed 3-unit corner radius and a half-width border whose colour and opacity
     * both rise while it is active.
     */
    private void drawTextField(float x, float y, float w, float h, float alpha,
                               String text, boolean active, long elapsedMs) {
        int textAlpha = (int) (alpha * 255);
        int placeholderAlpha = (int) (alpha * 155);
        int fieldAlpha = (int) (alpha * 180);

        int borderAlpha = active ? (int) (alpha * 180) : (int) (alpha * 80);

        int fieldTopLeft = withAlpha(0x0A0C10, fieldAlpha);
        int fieldTopRight = withAlpha(0x080A0E, fieldAlpha);
        int[] fieldGrad = {fieldTopLeft, fieldTopLeft, fieldTopRight, fieldTopRight};
        Render2D.drawRoundedRectGradient(x, y, w, h, fieldGrad, 3f);

        int borderCol = active ? withAlpha(0x3A4A5A, borderAlpha) : withAlpha(0x252A36, borderAlpha);
        Render2D.drawRoundedRectOutlineStroke(x, y, w, h, OUTLINE_THICKNESS * 0.5f, borderCol, 3f);

        String displayText = text;
        int displayColor;

        // The placeholder appears only when the field is empty and not active; once active, the
        // real text is drawn even if empty so the cursor has something to follow.
        if (text.isEmpty() && !active) {
            displayText = decodedStrings[0];
            displayColor = withAlpha(0x606878, placeholderAlpha);
        } else {
            displayColor = withAlpha(0xD0D4DC, textAlpha);
        }

        Fonts.TEST.drawString(displayText, x + 4f, y + 4.5f,
                5.5f, displayColor);

        // blinking cursor, toggles every 500 ms
        if (active && (elapsedMs / 500) % 2 == 0) {
            // The cursor is placed after the measured width of the typed text at the same 5.5 size
            // used to draw it, so both sizes must change together. Blink example: at 1200 ms, 1200
            // / 500 = 2 is even and the cursor shows; at 1700 ms, 3 is odd and it hides.
            float textWidth = Fonts.TEST.getStringWidth(text, 5.5f);
            float cursorX = x + 4f + textWidth;
            Render2D.drawRoundedRect(cursorX, y + 3f, 0.5f,
                    h - 6f, withAlpha(0xD0D4DC, textAlpha), 0f);
        }
    }

    /**
     * Draws the square button beside the text field: a gradient box that grows more opaque when
     * hovered, plus a plus sign.
     */
    private void drawCheckbox(float x, float y, float size, float alpha, boolean hovered, int textAlphaBase) {
        int boxAlpha = hovered ? (int) (alpha * 180) : (int) (alpha * 140);
        int boxLeft = withAlpha(0x14171F, boxAlpha);
        int boxTransition = withAlpha(0x181B24, boxAlpha);
        int boxRight = withAlpha(0x10131A, boxAlpha);
        int boxTopLeft = withAlpha(0x14171F, boxAlpha);
        int[] boxGrad = {boxLeft, boxTransition, boxTopLeft, boxRight};
        Render2D.drawRoundedRectGradient(x, y, size, size, boxGrad, 3f);

        int borderCol = withAlpha(0x252A36, (int) (alpha * 100));
        Render2D.drawRoundedRectOutlineStroke(x, y, size, size, OUTLINE_THICKNESS * 0.5f, borderCol, 3f);

        float plusCenterX = x + size / 2f;
        float plusCenterY = y + size / 2f;
        float plusSize = 5f;
        float plusThickness = 1.2f;
        // The plus sign is two 5 by 1.2 bars, one horizontal and one vertical, each offset by half
        // its own size so both cross at the box centre.
        Render2D.drawRoundedRect(plusCenterX - plusSize / 2f, plusCenterY - plusThickness / 2f,
                plusSize, plusThickness, withAlpha(0xFFFFFF, textAlphaBase), 0.5f);
        Render2D.drawRoundedRect(plusCenterX - plusThickness / 2f, plusCenterY - plusSize / 2f,
                plusThickness, plusSize, withAlpha(0xFFFFFF, textAlphaBase), 0.5f);
    }

    /**
     * Hover raises the fill opacity from 140 to 200 per unit alpha, lightens every stop and
     * brightens the border and label.
     */
    private void drawDefaultButton(float x, float y, float w, float h, float alpha,
                                   boolean hovered, int textAlphaBase) {
        int btnAlpha = hovered ? (int) (alpha * 200) : (int) (alpha * 140);

        int btnLeft = hovered ? withAlpha(0x1A1F28, btnAlpha) : withAlpha(0x14171F, btnAlpha);
        int btnTransition = hovered ? withAlpha(0x1E232D, btnAlpha) : withAlpha(0x181B24, btnAlpha);
        int btnRight = hovered ? withAlpha(0x14181F, btnAlpha) : withAlpha(0x10131A, btnAlpha);
        int btnTopLeft = hovered ? withAlpha(0x1A1F28, btnAlpha) : withAlpha(0x14171F, btnAlpha);
        int[] btnGrad = {btnLeft, btnTransition, btnTopLeft, btnRight};
        Render2D.drawRoundedRectGradient(x, y, w, h, btnGrad, 3f);

        int btnBorderCol = hovered ? withAlpha(0x3A4A5A, (int) (alpha * 150)) : withAlpha(0x252A36, (int) (alpha * 100));
        Render2D.drawRoundedRectOutlineStroke(x, y, w, h, OUTLINE_THICKNESS * 0.5f, btnBorderCol, 3f);

        int btnTextCol = hovered ? withAlpha(0xFFFFFF, textAlphaBase) : withAlpha(0xD0D8E4, textAlphaBase);
        Fonts.DEFAULT.drawString(decodedStrings[7], x + 6f, y + 5f,
                5.5f, btnTextCol);

        // The icon sits at a fixed 75-unit offset, not one derived from w, so it only lands at the
        // right edge for the width the card is given.
        Fonts.ICONS.drawString(decodedStrings[6], x + 75f, y + 3.5f, 10f, btnTextCol);
    }

    /**
     * Same layout as the default button but with a red-tinted palette; its icon offset is fixed at
     * 77 units.
     */
    private void drawAltButton(float x, float y, float w, float h, float alpha,
                               boolean hovered, int textAlphaBase) {
        int btnAlpha = hovered ? (int) (alpha * 200) : (int) (alpha * 140);

        int btnLeft = hovered ? withAlpha(0x2A1A1A, btnAlpha) : withAlpha(0x1A1416, btnAlpha);
        int btnTransition = hovered ? withAlpha(0x2E1E1E, btnAlpha) : withAlpha(0x1E1618, btnAlpha);
        int btnRight = hovered ? withAlpha(0x241414, btnAlpha) : withAlpha(0x161012, btnAlpha);
        int btnTopLeft = hovered ? withAlpha(0x2A1A1A, btnAlpha) : withAlpha(0x1A1416, btnAlpha);
        int[] btnGrad = {btnLeft, btnTransition, btnTopLeft, btnRight};
        Render2D.drawRoundedRectGradient(x, y, w, h, btnGrad, 3f);

        int btnBorderCol = hovered ? withAlpha(0x5A3A3A, (int) (alpha * 150)) : withAlpha(0x352A2A, (int) (alpha * 100));
        Render2D.drawRoundedRectOutlineStroke(x, y, w, h, OUTLINE_THICKNESS * 0.5f, btnBorderCol, 3f);

        int btnTextCol = hovered ? withAlpha(0xFF8080, textAlphaBase) : withAlpha(0xD0A0A0, textAlphaBase);
        Fonts.DEFAULT.drawString(decodedStrings[1], x + 6f, y + 5f,
                5.5f, btnTextCol);

        Fonts.GUI_ICONS.drawString(decodedStrings[2], x + 77f, y + 2.5f, 11f, btnTextCol);
    }

    // ── Profile Header ──

    public void drawProfileHeader(float x, float y, float w, float h, float alpha,
                                  String username, String premiumStatus, class_2960 skinTexture) {
        int bgAlpha = (int) (alpha * 120);
        int headerAlpha = (int) (alpha * 150);
        int outlineAlpha = (int) (alpha * 100);
        int blurAlpha = (int) (alpha * 80);
        int headerTextAlpha = (int) (alpha * 255);
        int mutedTextAlpha = (int) (alpha * 155);

        int bgDarkTop = withAlpha(0x0D0F14, bgAlpha);
        int bgDarkMid = withAlpha(0x101218, bgAlpha);
        int bgDarkBot = withAlpha(0x08090C, bgAlpha);
        int bgDarkBot2 = withAlpha(0x0D0F14, bgAlpha);

        int headerLeft = withAlpha(0x14171F, headerAlpha);
        int headerTransition = withAlpha(0x181B24, headerAlpha);
        int headerRight = withAlpha(0x10131A, headerAlpha);
        int headerLeft2 = withAlpha(0x14171F, headerAlpha);

        int outlineCol = withAlpha(0x252A36, outlineAlpha);
        int blurCol = withAlpha(0x060810, blurAlpha);

        Render2D.drawShadowRectRadius(x, y, w, h, BLUR_RADIUS, CORNER_RADIUS, blurCol);

        int[] bgGradient = {bgDarkTop, bgDarkMid, bgDarkBot2, bgDarkBot};
        Render2D.drawRoundedRectGradient(x, y, w, h, bgGradient, CORNER_RADIUS);

        int[] headerGradient = {headerLeft, headerTransition, headerLeft2, headerRight};
        Render2D.drawRoundedRectGradientCorners(x, y, w, 22f, headerGradient, CORNER_RADIUS, CORNER_RADIUS, 0f, 0f);

        Render2D.drawRoundedRectOutlineStroke(x, y, w, h, OUTLINE_THICKNESS, outlineCol, CORNER_RADIUS);

        Fonts.BOLD.drawStringCentered(decodedStrings[10], x + w / 2f - 15f, y + 6f, 8f,
                withAlpha(0xFFFFFF, headerTextAlpha));

        // With a name, the avatar comes from SkinManager.getSkin looked up by that name, and the
        // name and status are stacked beside it; with an empty name, a single muted message is
        // drawn instead.
        if (!username.isEmpty()) {
            float avatarSize = 24f;
            float avatarX = x + 8f;
            float avatarY = y + 28f;

            class_2960 actualSkin = SkinManager.getSkin(username);
            drawSkinHead(actualSkin, avatarX, avatarY, avatarSize, withAlpha(0xFFFFFF, headerTextAlpha));

            float textX = avatarX + avatarSize + 6f;
            float nameY = avatarY + 4f;
            Fonts.TEST.drawString(username, textX, nameY, 6f,
                    withAlpha(0xFFFFFF, headerTextAlpha));

            float statusY = nameY + 10f;
            Fonts.TEST.drawString(premiumStatus, textX, statusY, 4.5f,
                    withAlpha(0x808890, headerTextAlpha));

        } else {
            // The empty-state message is centred at a fixed 50 units from the panel's left edge,
            // not at the panel's middle.
            Fonts.REGULARNEW.drawStringCentered(decodedStrings[9], x + 50f, y + 36f, 5f,
                    withAlpha(0x606878, mutedTextAlpha));
        }
    }

    // ── Account List ──

    public void drawAccountList(float x, float y, float w, float h, float alpha,
                                List<AccountEntry> entries, float scrollY,
                                float mouseX, float mouseY, float scale,
                                int screenHeight) {
        int bgAlpha = (int) (alpha * 120);
        int headerAlpha = (int) (alpha * 150);
        int outlineAlpha = (int) (alpha * 100);
        int blurAlpha = (int) (alpha * 80);
        int headerTextAlpha = (int) (alpha * 255);
        int mutedTextAlpha = (int) (alpha * 155);

        int bgDarkTop = withAlpha(0x0D0F14, bgAlpha);
        int bgDarkMid = withAlpha(0x101218, bgAlpha);
        int bgDarkBot = withAlpha(0x08090C, bgAlpha);
        int bgDarkBot2 = withAlpha(0x0D0F14, bgAlpha);

        int headerLeft = withAlpha(0x14171F, headerAlpha);
        int headerTransition = withAlpha(0x181B24, headerAlpha);
        int headerRight = withAlpha(0x10131A, headerAlpha);
        int headerBotLeft = withAlpha(0x14171F, headerAlpha);

        int outlineCol = withAlpha(0x252A36, outlineAlpha);
        int blurCol = withAlpha(0x060810, blurAlpha);

        Render2D.drawShadowRectRadius(x, y, w, h, BLUR_RADIUS, CORNER_RADIUS, blurCol);

        int[] bgGradient = {bgDarkTop, bgDarkMid, bgDarkBot2, bgDarkBot};
        Render2D.drawRoundedRectGradient(x, y, w, h, bgGradient, CORNER_RADIUS);

        int[] headerGradient = {headerLeft, headerTransition, headerBotLeft, headerRight};
        Render2D.drawRoundedRectGradientCorners(x, y, w, 22f, headerGradient, CORNER_RADIUS, CORNER_RADIUS, 0f, 0f);

        Render2D.drawRoundedRectOutlineStroke(x, y, w, h, OUTLINE_THICKNESS, outlineCol, CORNER_RADIUS);

        Fonts.BOLD.drawString(decodedStrings[5], x + 8f, y + 7f, 8f,
                withAlpha(0xFFFFFF, headerTextAlpha));

        Render2D.drawShadowRectRadius(x, y, w, h, 0f, 0f, ColorUtil.rgba(0, 0, 0, 1));

        float listX = x + 5f;
        float listY = y + 28f;
        float listW = w - 10f;
        float listH = h - 31f;

        // Two columns share the list width minus one 5-unit gap: with w = 200, listW is 190 and
        // each card is 92.5 wide, so the second column starts 97.5 units in.
        float cardWidth = (listW - 5f) / 2f;
        float cardHeight = 40f;
        float gap = 5f;

        // The clip rectangle is given in scaled units while the list is laid out in GUI units, so
        // each coordinate is multiplied by scale and the screen height divided by it before being
        // passed to Scissor.
        float scaledScreenHeight = screenHeight / scale;
        float scissorHeight = listH * scale;
        float scissorWidth = listW * scale;
        float scissorX = listX * scale;
        float scissorY = listY * scale;

        // Everything between push and pop is clipped to the list area, so scrolled cards are cut
        // off at the panel edges; the pop must always follow, or the clip would stay on for later
        // drawing.
        Scissor.pushScissor(scissorX, scissorY, scissorWidth, scissorHeight, scaledScreenHeight);

        // two-column grid; cards outside the visible list area are skipped
        for (int i = 0; i < entries.size(); i++) {
            AccountEntry entry = entries.get(i);
            int col = i % 2;
            int row = i / 2;

            float cardX = listX + col * (cardWidth + gap);
            // Entry index i maps to column i % 2 and row i / 2: entry 5 goes to column 1, row 2,
            // at listY + 90 - scrollY.
            float cardY = listY + row * (cardHeight + gap) - scrollY;

            // The 10-unit margin keeps cards that are partly visible at either edge, while the
            // scissor trims the overflow.
            if (cardY + cardHeight < listY - 10f || cardY > listY + listH + 10f) continue;

            drawAccountEntry(cardX, cardY, cardWidth, cardHeight, entry, alpha, mouseX, mouseY, listY, listH);
        }

        Scissor.popScissor();

        // This message is drawn after the clip is removed, centred on the whole panel.
        if (entries.isEmpty()) {
            Fonts.REGULARNEW.drawStringCentered(decodedStrings[4], x + w / 2f, y + h / 2f + 2f, 6f,
                    withAlpha(0x606878, mutedTextAlpha));
        }
    }

    /**
     * Draws one card: background, avatar, shortened name, date line, and two small square buttons
     * in the bottom-right corner.
     */
    private void drawAccountEntry(float x, float y, float w, float h, AccountEntry entry,
                                  float alpha, float mouseX, float mouseY, float listY, float listH) {
        int textAlpha = (int) (alpha * 255);
        // Hover also requires the mouse to be inside the list's vertical bounds, so a card
        // scrolled under the header or below the panel does not react to a pointer that is outside
        // the visible list.
        boolean cardHovered = isHovered(mouseX, mouseY, x, y, w, h) &&
                mouseY >= listY && mouseY <= listY + listH;

        int cardAlpha = cardHovered ? (int) (alpha * 160) : (int) (alpha * 120);

        int cardTopLeft = withAlpha(0x12151C, cardAlpha);
        int cardTopRight = withAlpha(0x161A22, cardAlpha);
        int cardBotRight = withAlpha(0x0E1016, cardAlpha);
        int cardBotLeft = withAlpha(0x12151C, cardAlpha);
        int[] cardGrad = {cardTopLeft, cardTopRight, cardBotLeft, cardBotRight};
        Render2D.drawRoundedRectGradient(x, y, w, h, cardGrad, 4f);

        Render2D.drawShadowRectRadius(x, y, 1f, 1f, 0f, 0f, ColorUtil.rgba(0, 0, 0, 0));

        int outlineCol = withAlpha(0x252A36, (int) (alpha * 80));
        Render2D.drawRoundedRectOutlineStroke(x, y, w, h, OUTLINE_THICKNESS * 0.5f, outlineCol, 4f);

        float headSize = 25f;
        float headX = x + 7f;
        float headY = y + 7f;
        class_2960 accountSkin = SkinManager.getSkin(entry.getName());
        drawSkinHead(accountSkin, headX, headY, headSize, withAlpha(0xFFFFFF, textAlpha));

        float textX = headX + headSize + 5f;

        float nameY = headY + 2f;
        float dateY = nameY + 9f;

        String displayName = entry.getName();
        // The space left for the name: with a card 92.5 wide, 92.5 - 25 - 45 leaves 22.5 units.
        float maxNameWidth = w - headSize - 45f;
        // shorten the name until it fits together with the suffix
        if (Fonts.TEST.getStringWidth(displayName, 7f) > maxNameWidth) {
            // Characters are removed from the end until the shortened name plus the slot-8 suffix
            // fits. The loop stops at three characters even if the result is still too wide, so
            // very narrow cards can overflow.
            while (Fonts.TEST.getStringWidth(displayName + decodedStrings[8], 7f) > maxNameWidth && displayName.length() > 3) {
                displayName = displayName.substring(0, displayName.length() - 1);
            }
            displayName = displayName + decodedStrings[8];
        }

        Fonts.TEST.drawString(displayName, textX, nameY, 7f,
                withAlpha(0xFFFFFF, textAlpha));

        Fonts.TEST.drawString(entry.getDate(), textX, dateY, 6f,
                withAlpha(0x707888, textAlpha));

        float pinBoxSize = 12f;
        // The two square buttons sit 3 units apart at the bottom right: on a 92.5 by 40 card the
        // first starts at x + 60.5, the second at x + 75.5, and both at y + 23.
        float pinBoxX = x + w - pinBoxSize * 2f - 8f;
        float pinBoxY = y + h - pinBoxSize - 5f;
        boolean pinHovered = isHovered(mouseX, mouseY, pinBoxX, pinBoxY, pinBoxSize, pinBoxSize) &&
                mouseY >= listY && mouseY <= listY + listH;
        int pinBgAlpha = pinHovered ? (int) (alpha * 220) : (int) (alpha * 160);

        int pinBgColor;
        int pinBorderColor;
        int pinIconColor;
        // A pinned entry gets gold background, border and glyph colours; the background opacity
        // still follows hover in both states.
        if (entry.isPinned()) {
            pinBgColor = withAlpha(0x4A3A10, pinBgAlpha);
            pinBorderColor = withAlpha(0xD4A017, (int) (alpha * 180));
            pinIconColor = withAlpha(0xFFD700, textAlpha);
        } else {
            pinBgColor = withAlpha(0x1A1D24, pinBgAlpha);
            pinBorderColor = withAlpha(0x353A46, (int) (alpha * 100));
            pinIconColor = withAlpha(0xC0C8D4, textAlpha);
        }

        int[] pinBgGrad = {pinBgColor, pinBgColor, pinBgColor, pinBgColor};
        Render2D.drawRoundedRectGradient(pinBoxX, pinBoxY, pinBoxSize, pinBoxSize, pinBgGrad, 3f);
        Render2D.drawRoundedRectOutlineStroke(pinBoxX, pinBoxY, pinBoxSize, pinBoxSize, OUTLINE_THICKNESS * 0.5f, pinBorderColor, 3f);
        Render2D.drawShadowRectRadius(x, y, 1f, 1f, 0f, 0f, ColorUtil.rgba(0, 0, 0, 0));

        Fonts.MAINMENUSCREEN.drawStringCentered(decodedStrings[3],
                pinBoxX + pinBoxSize / 2f, pinBoxY + 1.5f, 9f, pinIconColor);

        float xBoxX = x + w - pinBoxSize - 5f;
        float xBoxY = pinBoxY;
        boolean xHovered = isHovered(mouseX, mouseY, xBoxX, xBoxY, pinBoxSize, pinBoxSize) &&
                mouseY >= listY && mouseY <= listY + listH;
        int xBgAlpha = xHovered ? (int) (alpha * 200) : (int) (alpha * 140);

        // Only hover changes this button's colour, to a red background and red glyph; its border
        // stays the same.
        int xBgLeft = xHovered ? withAlpha(0x5A2A2A, xBgAlpha) : withAlpha(0x1A1D24, xBgAlpha);
        int xBgRight = xHovered ? withAlpha(0x5A2A2A, xBgAlpha) : withAlpha(0x1A1D24, xBgAlpha);
        int xBorderCol = withAlpha(0x353A46, (int) (alpha * 100));

        int[] xBgGrad = {xBgLeft, xBgLeft, xBgRight, xBgRight};
        Render2D.drawRoundedRectGradient(xBoxX, xBoxY, pinBoxSize, pinBoxSize, xBgGrad, 3f);
        Render2D.drawRoundedRectOutlineStroke(xBoxX, xBoxY, pinBoxSize, pinBoxSize, OUTLINE_THICKNESS * 0.5f, xBorderCol, 3f);
        Render2D.drawShadowRectRadius(x, y, 1f, 1f, 0f, 0f, ColorUtil.rgba(0, 0, 0, 0));

        int xIconColor = xHovered ? withAlpha(0xFF8080, textAlpha) : withAlpha(0xC0C8D4, textAlpha);
        Fonts.GUI_ICONS.drawStringCentered(decodedStrings[2],
                xBoxX + pinBoxSize / 2f, xBoxY + 0.5f, 11f, xIconColor);
    }

    // ── Skin Head ──

    public void drawSkinHead(class_2960 skinTexture, float x, float y, float size, int color) {
        float u0 = 8f / 64f;
        float v0 = 8f / 64f;
        float u1 = 16f / 64f;
        float v1 = 16f / 64f;
        Render2D.drawTextureRegionRaw(skinTexture, x, y, size, size, u0, v0, u1, v1, color, 0f, 3f);

        // The overlay is drawn 12% larger and pulled up and left by half the extra size so it
        // stays centred: a 24-unit head gets a 26.88-unit overlay shifted by 1.44.
        float overlaySize = size * 1.12f;
        float offset = (overlaySize - size) / 2f;
        // The overlay face sits at pixels 40..48 horizontally in the same rows as the base face.
        u0 = 40f / 64f;
        v0 = 8f / 64f;
        u1 = 48f / 64f;
        v1 = 16f / 64f;
        Render2D.drawTextureRegionRaw(skinTexture, x - offset, y - offset, overlaySize, overlaySize,
                u0, v0, u1, v1, color, 0f, 3f);
    }

    // ── Helpers ──

    public boolean isHovered(float mouseX, float mouseY, float x, float y, float w, float h) {
        return mouseX >= x && mouseX <= x + w && mouseY >= y && mouseY <= y + h;
    }

    /**
     * Any alpha already in rgb is masked off and replaced. The alpha is passed through
     * class_3532.method_15340 with bounds 0 and 255 before being shifted into the top byte:
     * withAlpha(0x252A36, 100) gives 0x64252A36.
     */
    public int withAlpha(int rgb, int alpha) {
        return (rgb & 0x00FFFFFF) | (class_3532.method_15340(alpha, 0, 255) << 24);
    }


    /**
     * Runs once from the static initializer, filling each slot from its own character data and
     * pair of seeds; slots are read by index in the draw methods, so an index must not change here
     * without changing it there too.
     */
    private static void initStrings() {
        decodedStrings[0] = decryptString("".toCharArray(), 23452L, -1609950124);
        decodedStrings[1] = decryptString("".toCharArray(), 89373L, 1522665239);
        decodedStrings[2] = decryptString("".toCharArray(), 51635L, 1319129517);
        decodedStrings[3] = decryptString("".toCharArray(), 41661L, -1618018622);
        decodedStrings[4] = decryptString("".toCharArray(), 35065L, -907618495);
        decodedStrings[5] = decryptString("".toCharArray(), 58453L, -983927484);
        decodedStrings[6] = decryptString("".toCharArray(), 17664L, 346379774);
        decodedStrings[7] = decryptString("".toCharArray(), 43911L, 1995056095);
        decodedStrings[8] = decryptString("".toCharArray(), 70868L, 1409227131);
        decodedStrings[9] = decryptString("".toCharArray(), 24917L, 55820092);
        decodedStrings[10] = decryptString("".toCharArray(), 72620L, 1272823044);
        decodedStrings[11] = decryptString("".toCharArray(), 53018L, -1528613872);
        decodedStrings[12] = decryptString("".toCharArray(), 85270L, -1816253835);
    }


    // XOR each char with a rolling key derived from both seeds
    private static String decryptString(char[] encrypted, long encKey1, int encKey2) {
        // The char array is changed in place and then wrapped as the result. Each step mixes key1,
        // the position, the array length and the current encKey2 into key2. encKey2 is then
        // rotated left by i & 0xFF; Java uses only the low five bits of an int shift count, so the
        // rotation is really by i mod 32. key1 is XORed with that same shift, so every later
        // character depends on all earlier steps.
        int key2 = 0x949CDE5D ^ encKey2;
        long key1 = encKey1;
        for (int i = 0; i < encrypted.length; i++) {
            key2 = (key2 ^ (int) key1 ^ ~i ^ encKey2 - i * encrypted.length) * -encKey2 | i;
            // The cast to char keeps only the low 16 bits of key2 in the XOR.
            encrypted[i] = (char) (encrypted[i] ^ key2);
            int shift = i & 0xFF;
            encKey2 = encKey2 << shift | encKey2 >>> -shift;
            key1 ^= shift;
        }
        return new String(encrypted);
    }

}  // END OF --- AccountRenderer

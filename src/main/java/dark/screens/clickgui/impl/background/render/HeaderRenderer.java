/*
 * Draws the click GUI header each frame: a translucent rounded bar, a search field on its right,
 * and category labels on its left. The search field follows SearchHandler's focus, text,
 * selection, cursor and hover animation. The labels slide and fade between the previous and next
 * category, with a search title faded over the same spot. renderHeader is the entry point and
 * draws those three parts in order, so later parts layer over the bar, while isHovered hit-tests
 * the same search-field rectangle that renderSearchBox draws. Display strings come from
 * encodedStrings, which decryptString fills once during class initialisation. At many points a
 * HeaderRenderer$processor result compared with a fixed constant decides between continuing to
 * draw and returning early.
 */
package dark.screens.clickgui.impl.background.render;

import dark.modules.impl.combat.aura.target.Vector;
import dark.modules.impl.render.worldparticles.ParticleSpawner;
import dark.modules.module.category.ModuleCategory;
import dark.screens.clickgui.impl.autobuy.items.ItemRegistry;
import dark.screens.clickgui.impl.background.search.SearchHandler;
import dark.util.ColorUtil;
import dark.util.color.ColorAssist;
import dark.util.inventory.InventoryUtils;
import dark.util.inventory.SwapManager;
import dark.util.math.MathUtils;
import dark.util.modules.esp.RwPrefix;
import dark.util.move.MoveUtil;
import dark.util.network.Network;
import dark.util.network.NetworkUtility;
import dark.util.proxy.ProxyServer;
import dark.util.render.Render2D;
import dark.util.render.Render3D;
import dark.util.render.font.FontInitializer;
import dark.util.render.font.Fonts;
import dark.util.render.gif.GifRender;
import dark.util.render.pipeline.Arc2D;
import dark.util.render.pipeline.ArcOutline2D;
import dark.util.render.shader.Scissor;
import dark.util.repository.staff.StaffUtils;
import dark.util.string.PlayerInteractionHelper;
import dark.util.window.WindowStyle$DwmApi;

import java.awt.Color;
import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.StringConcatException;
import java.lang.invoke.StringConcatFactory;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

public class HeaderRenderer {

    /**
     * Vertical travel, in pixels, of one label transition. The previous label sinks by up to this
     * much while the next one rises from this far above into place.
     */
    private static final float HEADER_SLIDE_DISTANCE = 8.0F;

    // ====================== ENCODED STRINGS ======================
    private static String[] encodedStrings = new String[7];

    static {
        // Runs once during class initialisation, so every slot is assigned before any render
        // method reads it. The slots are read as follows: 2 is the unfocused label, 1 the icon
        // glyph, 6 the placeholder, 3 the default search title, and 0, 4 and 5 the concatenation
        // constants.
        initEncodedStrings();
    }

    private static void initEncodedStrings() {
        // Each slot is decoded from its own array with its own seed and key, so no call depends on
        // another's result.
        encodedStrings[0] = decryptString("".toCharArray(), 25275L, -2067459561);
        encodedStrings[1] = decryptString("".toCharArray(), 98952L, -1268518399);
        encodedStrings[2] = decryptString("".toCharArray(), 84500L, 91848888);
        encodedStrings[3] = decryptString("".toCharArray(), 90650L, 1927816123);
        encodedStrings[4] = decryptString("".toCharArray(), 23656L, -2025985352);
        encodedStrings[5] = decryptString("".toCharArray(), 22802L, 1578613940);
        encodedStrings[6] = decryptString("".toCharArray(), 99958L, -463912722);
    }

    /**
     * Draws one frame of the header. opacity scales every alpha (0 is invisible, 1 is full), and
     * categoryFade is the 0..1 progress of the current category change. Reordering the three calls
     * would paint the bar over the search field or the labels.
     */
    public void renderHeader(float x, float y, float width, ModuleCategory category,
                             ModuleCategory previousCategory, ModuleCategory nextCategory,
                             float categoryFade, SearchHandler searchHandler, float opacity) {
        renderBackground(x, y, width, opacity);
        renderSearchBox(x, y, searchHandler, opacity);
        renderCategoryLabels(x, y, previousCategory, nextCategory, categoryFade, searchHandler, opacity);
    }

    private void renderBackground(float x, float y, float width, float opacity) {
        // The int casts truncate: with opacity 0.5 the fill alpha is 12 and the outline alpha is
        // 127.
        int bgAlpha = (int)(25 * opacity);
        int outlineAlpha = (int)(255 * opacity);

        // The bar starts 92 px right of x and is width - 100 wide, so it ends 8 px short of the
        // right edge. The outline stroke below uses the identical rectangle and 8 px radius so
        // that it sits exactly on the fill.
        Render2D.drawRoundedRect(
                x + 92.0F, y + 7.5F, width - 100.0F, 25.0F,
                new Color(128, 128, 128, bgAlpha).getRGB(), 8.0F
        );
        Render2D.drawRoundedRectOutlineStroke(
                x + 92.0F, y + 7.5F, width - 100.0F, 25.0F,
                0.5F, new Color(55, 55, 55, outlineAlpha).getRGB(), 8.0F
        );
    }

    private void renderSearchBox(float x, float y, SearchHandler searchHandler, float opacity) {
        // These four values define the search field and must stay identical to the ones in
        // isHovered, or clicks and hover will not line up with what is drawn.
        float searchX = x + 315.0F;
        float searchY = y + 12.5F;
        float width = 70.0F;
        float height = 15.0F;

        int outlineAlpha = (int)(255 * opacity);
        Color outlineColor;
        // An unfocused field gets a dark outline and a focused one a light outline. Each branch
        // can also end the method early, before any part of the field is drawn, depending on its
        // guard result.
        if (!searchHandler.isFocused()) {
            if (HeaderRenderer$processor.idleOutlineGuard(47476579, 153605206, null, null) > 684464260) {
                MoveUtil.isMoving();
                InventoryUtils.selectHotbarSlot(666256839);
                return;
            }
            outlineColor = new Color(55, 55, 55, outlineAlpha);
        } else {
            outlineColor = new Color(180, 180, 180, outlineAlpha);
            // In the focused branch the colour is assigned first; either guard below can then end
            // the method before the fill and outline are drawn.
            if (HeaderRenderer$processor.focusedOutlineGuard(507378675, -82208683, null, null) <= 365664844) {
                SwapManager.clearActiveSequence();
                return;
            }
            if (HeaderRenderer$processor.focusedOutlineCheck(1981883021, 646181070, null, null) <= 174571671) {
                Render2D.resetColor();
                return;
            }
        }

        // The hover animation raises the fill alpha from 25 to at most 40 at full opacity. For
        // example, hover 0.5 and opacity 1 give (25 + 7.5) * 1 = 32.
        int fillAlpha = (int)((25 + searchHandler.getHoverAnimation() * 15) * opacity);
        Render2D.drawRoundedRect(searchX, searchY, width, height,
                new Color(40, 40, 45, fillAlpha).getRGB(), 4.0F);
        Render2D.drawRoundedRectOutlineStroke(searchX, searchY, width, height,
                0.5F, outlineColor.getRGB(), 4.0F);

        // Text, placeholder and cursor all start 5 px inside the field's left edge.
        float textX = searchX + 5.0F;

        // 13613 draws the text or placeholder, 13614 leads to the unfocused label
        int state;
        resolveState: {
            if (!searchHandler.isFocused()) {
                // 26016 - 12402 = 13614, the state that leads to the unfocused label.
                state = 26016 - 12402;
                if (HeaderRenderer$processor.idleTextGuard(451971659, -1372587044, null, null) >= 504618019) {
                    while (true) {
                        switch ((0x59fb6d68 | 0x6a84f91e) - (0x59fb6d68 & 0x6a84f91e)) {
                            case 863999092:
                                if (HeaderRenderer$processor.idleTextSwitchCheck(1881550207, 154472866, null, null) < 896390007) {
                                    break;
                                }
                                Render2D.drawCornerGradient(0.320926F, 0.0058735013F, 0.10304862F, 0.9772932F, 1916680520,
                                        0.6401835F, 0.9777501F, 0.061554253F, 0.7164776F);
                                return;
                            case 863999093:
                                Render2D.beginBatch();
                                return;
                            case 863999094:
                                if (HeaderRenderer$processor.idleTextSwitchGate(761287924, 977854385, null, null) != 586955692) {
                                    break resolveState;
                                }
                                WindowStyle$DwmApi.refreshTitleBar();
                                return;
                            case 863999095:
                                break;
                            default:
                                continue;
                        }
                        Render2D.drawCornerGradient(0.17483705F, 0.0906055F, 0.46880955F, 0.8737796F, -1262370621,
                                0.44241345F, 0.32864583F, 0.9387485F, 0.56270957F);
                        return;
                    }
                }
                if (HeaderRenderer$processor.idleTextFallbackGuard(775977849, 1207908550, null, null) != 462487802) {
                    NetworkUtility.setFlags(false, true, true, true, false, false, true);
                    return;
                }
                ColorUtil.applyAlpha(-618504115, 0.99125373F);
                SwapManager.clearActiveSequence();
                return;
            }
            // The focused branch sets 13613: 0x372d has no bits above 16, so only the low half
            // 0x3d6d of the other literal matters, and 0x372d & 0x3d6d = 0x352d = 13613.
            state = 0x372d & 0xce563d6d;
            while (true) {
                // The selector is computed from literals alone, so the same case is reached on
                // every call; the default arm simply evaluates it again.
                switch ((0xe935cea8 | 0x9cb349d8) & (~-1665971752 | ~-382349656)) {
                    case 1971750767:
                        if (HeaderRenderer$processor.focusedTextSwitchCheck(1546024135, 714679670, null, null) <= 270441358) {
                            Render2D.drawRect(0.86346567F, 0.7386424F, 0.23657817F, 0.2512923F, -1108366271);
                            GifRender.drawFrame(0.9888683F, 0.9843733F, 0.7191009F, 0.75853336F, 1178046678);
                            return;
                        }
                        continue;
                    case 1971750768:
                        if (HeaderRenderer$processor.focusedTextSwitchGate(-1267688271, 645493681, null, null) <= 761337311) {
                            WindowStyle$DwmApi.refreshTitleBar();
                            return;
                        }
                        break;
                    default:
                        continue;
                }
                break;
            }
        }

        stateLoop:
        while (true) {
            // State 13613 handles the focused field. 13614 is first rewritten to 13612, which
            // matches no case, so the second pass falls through default into the
            // placeholder-or-label code below.
            switch (state) {
                case 13613:
                    // Typed text is drawn through renderSearchText. After that, the guard chains
                    // either return here or continue, so the divider and icon at the end of the
                    // method are drawn only on the paths that break out of stateLoop.
                    if (!searchHandler.getText().isEmpty()) {
                        renderSearchText(searchX, searchY, width, height, textX, searchHandler, opacity);
                        if (HeaderRenderer$processor.searchTextGuard(1816301559, 342176493, null, null) > 443113652) {
                            while (true) {
                                switch ((0x82764c14 | 0xd5dda548) - (0x82764c14 & 0xd5dda548)) {
                                    case 1470884188:
                                        if (HeaderRenderer$processor.searchTextSwitchCheck(76090084, 632528208, null, null) >= 1044693813) {
                                            MoveUtil.isMoving();
                                            InventoryUtils.swapToSlot(977659572);
                                            return;
                                        }
                                        Render2D.endBatch();
                                        return;
                                    case 1470884189:
                                        break;
                                    case 1470884190:
                                        ProxyServer.setEnabled(false);
                                        return;
                                    case 1470884191:
                                        if (HeaderRenderer$processor.searchTextSwitchGate(24148169, -672015299, null, null) >= 709301271) {
                                            Scissor.popScissor();
                                            return;
                                        }
                                        break;
                                    default:
                                        continue;
                                }
                                if (HeaderRenderer$processor.searchTextSwitchProbe(717349896, 713820568, null, null) >= 854419858) {
                                    InventoryUtils.swapToSlot(-784644100);
                                    return;
                                }
                            }
                        }
                        if (HeaderRenderer$processor.searchTextTailGuard(-1582974583, 103815724, null, null) != 251751731) {
                            while (true) {
                                switch (0x392ed80e & ~1227446036 | 0x49295714 & ~959371278) {
                                    case 1879543578:
                                        if (HeaderRenderer$processor.searchTextTailCheck(179784568, 618255580, null, null) < 664043990) {
                                            break stateLoop;
                                        }
                                        ProxyServer.setEnabled(false);
                                        return;
                                    case 1879543579:
                                        if (HeaderRenderer$processor.searchTextTailGate(649473754, 940358075, null, null) != 725792020) {
                                            continue;
                                        }
                                        NetworkUtility.flushPackets();
                                        return;
                                    case 1879543580:
                                        ItemRegistry.reloadItems();
                                        return;
                                    case 1879543581:
                                        {
                                            ParticleSpawner.clearParticles();
                                            Arc2D.prepare();
                                            return;
                                        }
                                    default:
                                        continue;
                                }
                            }
                        }
                        ColorUtil.getRed(61453161);
                        GifRender.drawScaledFrame(0.9275636F, 0.08569038F, 0.44370985F, 0.53082556F, 0.4018367F, 634151398);
                        return;
                    }
                    // Focused field with empty text: a guard result above the threshold breaks out
                    // of the switch to the placeholder code, and otherwise the method returns
                    // here.
                    if (HeaderRenderer$processor.emptyTextGuard(289796958, -1099527732, null, null) > 776938980) {
                        break;
                    }
                    Render2D.drawTriangle(0.19803828F, 0.7109514F, 0.6118312F, 0.029173732F, 0.44319427F, 0.51099414F, 654204674);
                    return;
                case 13614:
                    // 17077 - 3465 = 13612, a value no case handles, so the loop leaves the switch
                    // through default.
                    state = 17077 - 3465;
                    continue;
                default:
                    break;
            }
            // Reached either with a focused, empty field, which shows the placeholder with a
            // blinking cursor, or with an unfocused field, which shows the fixed grey label from
            // slot 2.
            if (searchHandler.isFocused()) {
                renderPlaceholder(searchX, searchY, height, textX, searchHandler, opacity, true);
                if (HeaderRenderer$processor.placeholderGuard(1653607194, 632266186, null, null) < 1825466) {
                    Render2D.drawShadowRect(0.9951447F, 0.40454876F, 0.45263517F, 0.7998234F, 0.7766992F, 492764334,
                            0.4124663F, 0.061210275F, 0.6517095F, 0.9584776F);
                    return;
                }
                if (HeaderRenderer$processor.placeholderCheck(240271095, 1700717956, null, null) > 944395718) {
                    MathUtils.clampAngle(-1846346091);
                    Render3D.resetDepth();
                    return;
                }
            } else {
                Fonts.BOLD.drawText(encodedStrings[2], textX, searchY + 5.0F, 5,
                        new Color(128, 128, 128, outlineAlpha).getRGB());
            }
            break;
        }

        // The divider is 1 px wide, 53 px into the field and inset 3.5 px top and bottom, so it is
        // 15 - 7 = 8 px tall. The icon glyph from slot 1 is drawn at size 12 just to its right, at
        // offset 55.
        Render2D.drawRoundedRect(searchX + 53.0F, searchY + 3.5F, 1.0F, height - 7.0F,
                new Color(128, 128, 128, (int)(25 * opacity)).getRGB(), 8.0F);
        Fonts.ICONS.drawText(encodedStrings[1], searchX + 55.0F, searchY + 1.5F, 12,
                new Color(128, 128, 128, outlineAlpha).getRGB());
    }

    private void renderSearchText(float searchX, float searchY, float width, float height,
                                  float textX, SearchHandler searchHandler, float opacity) {
        // The clip starts 3 px into the field and is width - 20 = 50 px wide, so long text is cut
        // off before the divider at offset 53. This push is balanced by the popScissor after the
        // text is drawn.
        Scissor.pushScissor(searchX + 3.0F, searchY, width - 20.0F, height, 2.0F);

        selection: {
            if (!searchHandler.hasSelection()) {
                if (HeaderRenderer$processor.unselectedTextGuard(238499620, 968699190, null, null) >= 1066292205) {
                    GifRender.drawGif(0.8658291F, 0.96953225F, 0.7806196F, 0.42064273F, 1868884173);
                    return;
                }
            } else {
                // With a selection, the highlight is drawn only while its animation is above 0.01.
                // Otherwise the guards here decide how the method ends.
                if (!(searchHandler.getSelectionAnimation() > 0.01F)) {
                    if (HeaderRenderer$processor.selectionHiddenGuard(5334916, 1651716550, null, null) >= 266071755) {
                        while (true) {
                            switch (0x82517ffd & ~950773039 | 0x38aba52f & ~-2108588035) {
                                case -1157965105:
                                    {
                                        ColorUtil.getGreen(-510729322);
                                        Scissor.resetScissor();
                                        return;
                                    }
                                case -1157965104:
                                    break;
                                case -1157965101:
                                    if (HeaderRenderer$processor.selectionHiddenCheck(328577497, 961487547, null, null) >= 799335739) {
                                        Render2D.drawCornerGradient(0.9580172F, 0.28863668F, 0.4215889F, 0.7407436F, 1344978021,
                                                0.28686142F, 0.4469301F, 0.8847505F, 0.3056798F);
                                        return;
                                    }
                                case -1157965103:
                                    if (HeaderRenderer$processor.selectionHiddenGate(-298820467, 1039762900, null, null) != 365527108) {
                                        ItemRegistry.resetItems();
                                        return;
                                    }
                                    break;
                                case -1157965102:
                                    if (HeaderRenderer$processor.selectionHiddenProbe(439266883, -1271454870, null, null) != 168723969) {
                                        MathUtils.nextRandom();
                                        SwapManager.clearActiveSequence();
                                        return;
                                    }
                                    break selection;
                                default:
                                    continue;
                            }
                            if (HeaderRenderer$processor.selectionHiddenLatch(1910535520, 230742141, null, null) > 648269947) {
                                ColorUtil.randomColor();
                                ArcOutline2D.prepare();
                                return;
                            }
                        }
                    }
                    ItemRegistry.registerDefaults();
                    return;
                }
                // The highlight is drawn before the text so that the glyphs sit on top of it.
                renderSelection(textX, searchY, height, searchHandler, opacity);
            }
        }

        // The full text is drawn even when it is wider than the field; the scissor clips whatever
        // runs past it.
        Fonts.BOLD.drawText(searchHandler.getText(), textX, searchY + 5.0F, 5,
                new Color(210, 210, 220, (int)(255 * opacity)).getRGB());

        // The scissor is popped before the cursor is drawn, so the cursor is not clipped.
        Scissor.popScissor();

        // The caret is shown only when nothing is selected; a selection replaces it.
        if (!searchHandler.hasSelection()) {
            renderCursor(textX, searchY, height, searchHandler, opacity);
        }
    }

    private void renderSelection(float textX, float searchY, float height,
                                 SearchHandler searchHandler, float opacity) {
        // Both indices are passed to substring, so 0 <= start <= end <= text length must hold, or
        // a StringIndexOutOfBoundsException is thrown.
        int start = searchHandler.getSelectionStart();
        int end = searchHandler.getSelectionEnd();
        String beforeSel = searchHandler.getText().substring(0, start);
        String sel = searchHandler.getText().substring(start, end);
        // The highlight begins at the rendered width of the text before the selection. For "hello"
        // with start 1 and end 3, the offset is the width of "h" and the highlight is as wide as
        // "el", both measured at size 5.
        float selX = textX + Fonts.BOLD.getWidth(beforeSel, 5);
        float selWidth = Fonts.BOLD.getWidth(sel, 5);
        // Alpha peaks at 100, so the highlight stays translucent: animation 0.5 at opacity 1 gives
        // 50.
        int alpha = (int)(100 * searchHandler.getSelectionAnimation() * opacity);
        Render2D.drawRoundedRect(selX, searchY + 2.0F, selWidth, height - 4.0F,
                new Color(100, 140, 180, alpha).getRGB(), 2.0F);
    }

    private void renderCursor(float textX, float searchY, float height,
                              SearchHandler searchHandler, float opacity) {
        // The blink phase is mapped through a sine onto 0..1. Phase 0 gives 0.5, so the caret is
        // drawn at alpha 127; phase 0.75 gives sin(1.5π) = -1, so the value is 0 and the caret is
        // hidden. Values of 0.3 or less are skipped, which leaves a visible off period.
        float blink = (float)(Math.sin(searchHandler.getCursorBlink() * Math.PI * 2.0) * 0.5 + 0.5);
        if (blink > 0.3F) {
            // getCursorPosition must not exceed the text length, because substring throws past the
            // end.
            String beforeCursor = searchHandler.getText().substring(0, searchHandler.getCursorPosition());
            float cursorX = textX + Fonts.BOLD.getWidth(beforeCursor, 5);
            int alpha = (int)(255 * blink * opacity);
            Render2D.drawRoundedRect(cursorX, searchY + 3.0F, 0.5F, height - 6.0F,
                    new Color(180, 180, 185, alpha).getRGB(), 0.0F);
        }
    }

    private void renderPlaceholder(float searchX, float searchY, float height, float textX,
                                   SearchHandler searchHandler, float opacity, boolean showCursor) {
        // The placeholder text from slot 6 is drawn dimmer than typed text, at alpha 150 *
        // opacity, so it reads as a hint.
        Fonts.BOLD.drawText(encodedStrings[6], textX, searchY + 5.0F, 5,
                new Color(100, 100, 105, (int)(150 * opacity)).getRGB());
        if (showCursor) {
            float blink = (float)(Math.sin(searchHandler.getCursorBlink() * Math.PI * 2.0) * 0.5 + 0.5);
            // Uses the same blink rule as renderCursor. Nothing is typed, so the caret sits at
            // textX, before the placeholder text.
            if (blink > 0.3F) {
                int alpha = (int)(255 * blink * opacity);
                Render2D.drawRoundedRect(textX, searchY + 3.0F, 0.5F, height - 6.0F,
                        new Color(180, 180, 185, alpha).getRGB(), 0.0F);
            }
        }
    }

    private void renderCategoryLabels(float x, float y,
                                      ModuleCategory previousCategory,
                                      ModuleCategory nextCategory,
                                      float categoryFade,
                                      SearchHandler searchHandler,
                                      float opacity) {
        // Both category labels and the search title are drawn at this anchor, 100 px right of x
        // and 16 px below y.
        float x1 = x + 100.0F;
        float y1 = y + 16.0F;

        // The search handler's category animation and the overall opacity combine here. When their
        // product is 0.01 or less, the category labels are skipped entirely.
        float categoryFadeFactor = searchHandler.getCategoryAnimation() * opacity;
        if (!(categoryFadeFactor > 0.01F)) {
            if (HeaderRenderer$processor.categoryHiddenGuard(-714239921, 673898851, null, null) > 837477339) {
                NetworkUtility.flushPackets();
                return;
            }
        } else {
            // The eased value is computed once and shared by both labels, so the outgoing and
            // incoming names move in step.
            float easeCategory = easeOutQuart(categoryFade);

            previousLabel: {
                // The outgoing label exists only during a transition; once categoryFade reaches 1
                // it is not drawn at all.
                if (previousCategory != null && categoryFade < 1.0F) {
                    // With categoryFade 0.5, the ease gives 0.9375. The old label then sits 7.5 px
                    // lower, and at a fade factor of 1 its alpha is (int)(0.0625 * 128) = 8.
                    float progCategory = 1.0F - easeCategory;
                    float yOffset = easeCategory * HEADER_SLIDE_DISTANCE;
                    float alpha = progCategory * categoryFadeFactor;
                    int alphaInt = (int)(alpha * 128);
                    // A label whose alpha truncates to 0 is not drawn; this branch's guards decide
                    // how the method ends.
                    if (alphaInt <= 0) {
                        if (HeaderRenderer$processor.previousLabelHiddenGuard(-320679967, 614004335, null, null) == 546853423) {
                            while (true) {
                                switch (0x9e665e3d & ~-823552462 | 0xcee99632 & ~-1637458371) {
                                    case 1351600143:
                                        if (HeaderRenderer$processor.previousLabelHiddenCheck(735417960, 68309570, null, null) == 859105976) {
                                            Render2D.drawBlurredRect(0.6988797F, 0.0067239404F, 0.9817645F, 0.9566852F, 0.97321874F,
                                                    0.8600753F, 0.2970311F, 0.3072123F, 0.7634944F, 1825148684);
                                            return;
                                        }
                                        break previousLabel;
                                    default:
                                        continue;
                                }
                            }
                        }
                        Arc2D.finish();
                        return;
                    }
                    String prevCategoryName = previousCategory.getName();
                    Fonts.BOLD.drawText(prevCategoryName, x1, y1 + yOffset, 7,
                            new Color(128, 128, 128, alphaInt).getRGB());
                }
            }

            // The incoming label is handled whenever a next category exists. At categoryFade 0.5
            // its offset is (1 - 0.9375) * -8 = -0.5 px and its alpha is (int)(0.9375 * 128) =
            // 120; at fade 1 it rests at y1 with alpha 128.
            if (nextCategory != null) {
                float progCategory = easeCategory;
                float yOffset = (1.0F - easeCategory) * -HEADER_SLIDE_DISTANCE;
                float alpha = progCategory * categoryFadeFactor;
                int alphaInt = (int)(alpha * 128);
                // 60095 draws the label, any other value leaves early
                int state;
                nextState: {
                    if (alphaInt <= 0) {
                        // 2149 + 57947 = 60096, the state for a label too faint to draw.
                        state = 2149 + 57947;
                        if (HeaderRenderer$processor.nextLabelHiddenGuard(640500776, 643182848, null, null) >= 590816422) {
                            while (true) {
                                switch ((0x5b977897 | 0x2ce8cf25) & (~753454885 | ~1536653463)) {
                                    case 2004858802:
                                        if (HeaderRenderer$processor.nextLabelHiddenCheck(-1755046512, 62272249, null, null) == 247126068) {
                                            Vector.reset();
                                            Render2D.drawFadeLine(0.44671786F, 0.4092769F, 0.027876377F, 0.14857888F, 0.8740994F);
                                            return;
                                        }
                                        break nextState;
                                    case 2004858803:
                                        ItemRegistry.reloadItems();
                                        return;
                                    default:
                                        continue;
                                }
                            }
                        }
                        if (HeaderRenderer$processor.nextLabelHiddenGate(-286747397, 795204686, null, null) < 275625504) {
                            InventoryUtils.selectHotbarSlot(-1211968427);
                            return;
                        }
                        FontInitializer.reloadFonts();
                        return;
                    }
                    // 80952 - 20857 = 60095, the drawing state, set before the visibility guards
                    // run.
                    state = 80952 - 20857;
                    if (HeaderRenderer$processor.nextLabelVisibleGuard(568055804, 1357510022, null, null) <= 545250461) {
                        if (HeaderRenderer$processor.nextLabelVisibleCheck(1412734013, 938723625, null, null) >= 485660086) {
                            Vector.reset();
                            ArcOutline2D.finish();
                            return;
                        }
                        Arc2D.finish();
                        return;
                    }
                }
                nextLoop:
                while (true) {
                    int current = state;
                    // Only 60095 reaches the drawing code below. 60096 becomes 61961 - 1867 =
                    // 60094 when its guard result is under the threshold, and 60094, like any
                    // other value, is handled by the check chain that follows.
                    if (current != 60095) {
                        if (current == 60096) {
                            if (HeaderRenderer$processor.nextLabelStateGuard(414712215, -657455813, null, null) < 893733660) {
                                state = 61961 - 1867;
                                continue;
                            }
                            RwPrefix.isPrefixChar('\u6498');
                            ArcOutline2D.prepare();
                            return;
                        }
                        if (HeaderRenderer$processor.nextLabelStateCheck(452173264, 370900879, null, null) == 759397490) {
                            if (HeaderRenderer$processor.nextLabelStateGate(-1157105321, 508054457, null, null) < 824725465) {
                                while (true) {
                                    switch (0xed5bc370 & ~-467608933 | 0xe420da9b & ~-312753296) {
                                        case 159062505:
                                            break;
                                        case 159062506:
                                            if (HeaderRenderer$processor.nextLabelStateProbe(202746162, 1177916925, null, null)
                                                    == 22751989) {
                                                GifRender.drawGif(0.6702929F, 0.6098822F, 0.79864854F, 0.29015994F,
                                                        889488053);
                                                return;
                                            }
                                            break;
                                        case 159062507:
                                            if (HeaderRenderer$processor.nextLabelStateLatch(-2110605498, 907075138, null, null)
                                                    < 22206234) {
                                                NetworkUtility.setBlocking(false);
                                                Render2D.flushBuffers();
                                                return;
                                            }
                                            break nextLoop;
                                        default:
                                            continue;
                                    }
                                    Render2D.drawOutlinedRect(0.048893213F, 0.17760056F, 0.833773F, 0.5503172F, 0.75814676F,
                                            0.9726081F, -1897036225);
                                    return;
                                }
                            }
                            ColorUtil.getBlue(303577554);
                            Render2D.drawQuad(1677484447, 0.6055956F, 0.49875903F, 0.65110725F, 0.7118712F, 0.88917947F,
                                    0.64894676F, 0.03694123F, 0.9865441F);
                            return;
                        }
                        Render2D.restoreState();
                        return;
                    }
                    // After the next label is drawn, break leaves nextLoop and control continues
                    // to the search-title code.
                    if (HeaderRenderer$processor.nextLabelDrawGuard(-1283841724, 538984065, null, null) <= 117340911) {
                        String nextCategoryName = nextCategory.getName();
                        Fonts.BOLD.drawText(nextCategoryName, x1, y1 + yOffset, 7,
                                new Color(128, 128, 128, alphaInt).getRGB());
                        break;
                    }
                    Render2D.drawBlurredRect(0.9153881F, 0.18561518F, 0.059369564F, 0.5665975F, 0.7192933F, 0.45501256F,
                            0.5593692F, 0.12417519F, 0.7033442F, -1860560319);
                    return;
                }
            }
        }

        // The search title fades with the search animation. At 0.5 and opacity 1 its alpha is
        // (int)(0.5 * 180) = 90, and it never exceeds 180.
        float searchFade = searchHandler.getSearchAnimation() * opacity;
        if (searchFade > 0.01F) {
            int searchAlpha = (int)(searchFade * 180);
            if (searchAlpha > 0) {
                while (true) {
                    switch ((0xa3137801 | 0x5cd6c2d) & (~97348653 | ~-1559005183)) {
                        case -1495395284:
                            {
                                if (HeaderRenderer$processor.searchTitleGuard(-1013912876, 301935042, null, null) != 1066449389) {
                                    ColorAssist.brighten(-862402984);
                                    Render2D.setBlend(false);
                                    return;
                                }
                                // The title defaults to slot 3 and keeps it while the search text
                                // is empty; otherwise it is replaced by text derived from the
                                // query.
                                String displayText = encodedStrings[3];
                                String searchText = searchHandler.getText();
                                if (!searchText.isEmpty()) {
                                    while (true) {
                                        switch (0xe71b393f & ~-162406063 | 0xf651e151 & ~-417646273) {
                                            case 290117742:
                                                break;
                                            case 290117743:
                                                if (HeaderRenderer$processor.searchTitleSwitchCheck(67634892, -988730903, null, null)
                                                        < 934329540) {
                                                    break;
                                                }
                                                NetworkUtility.setQueueing(true);
                                                return;
                                            case 290117744:
                                                if (HeaderRenderer$processor.searchTitleSwitchGate(-1097520846, 672420913, null, null)
                                                        >= 1037546367) {
                                                    break;
                                                }
                                                Scissor.resetScissor();
                                                return;
                                            default:
                                                continue;
                                        }
                                        if (HeaderRenderer$processor.searchTitleTextGuard(-922079275, 813857798, null, null) < 811115310) {
                                            String shownText;
                                            // Queries of up to 12 characters are used whole. A
                                            // longer one, for example 15 characters, is cut to its
                                            // first 12 before firstSite transforms it.
                                            if (searchText.length() <= 12) {
                                                if (HeaderRenderer$processor.shortTitleGuard(1645117562, 779206321, null, null)
                                                        <= 22132807) {
                                                    Vector.reset();
                                                    Render2D.drawCircle(0.7336158F, 0.4248805F, 0.8842692F, 0.7401778F,
                                                            0.2145626F, 1111424065);
                                                    return;
                                                }
                                                shownText = searchText;
                                            } else {
                                                shownText = firstSite(searchText.substring(0, 12));
                                                if (HeaderRenderer$processor.longTitleGuard(-362927520, 881068013, null, null)
                                                        >= 961498182) {
                                                    Render2D.resetColor();
                                                    return;
                                                }
                                                if (HeaderRenderer$processor.longTitleCheck(755265503, -598733864, null, null)
                                                        <= 349285075) {
                                                    Render2D.isBlendEnabled();
                                                    StaffUtils.refreshStaff();
                                                    return;
                                                }
                                            }
                                            // Both lengths end up here: the shortened or whole
                                            // query passes through secondSite, and the result
                                            // becomes the title.
                                            displayText = secondSite(shownText);
                                            break;
                                        }
                                        PlayerInteractionHelper.resetInteraction();
                                        return;
                                    }
                                } else if (HeaderRenderer$processor.emptyTitleGuard(-130784638, 1027429141, null, null) <= 180118936) {
                                    StaffUtils.clearStaff();
                                    return;
                                }
                                // The title uses the same anchor and size as the category labels,
                                // so while both are fading they overlap in place.
                                Fonts.BOLD.drawText(displayText, x1, y1, 7,
                                        new Color(160, 160, 160, searchAlpha).getRGB());
                                return;
                            }
                        case -1495395283:
                            Render2D.resetColor();
                            return;
                        default:
                            continue;
                    }
                }
            }
            if (HeaderRenderer$processor.searchTitleHiddenGuard(750874486, 1038092223, null, null) <= 63503486) {
                ItemRegistry.reloadItems();
                return;
            }
        }
    }

    private float easeOutQuart(float f) {
        // Fast start, soft landing: f = 0.5 gives 1 - 0.5^4 = 0.9375, f = 0 gives 0 and f = 1
        // gives 1.
        return 1.0F - (float)Math.pow(1.0F - f, 4.0);
    }

    public boolean isHovered(double mouseX, double mouseY, float x, float y) {
        // The rectangle must match renderSearchBox. With x = 0 and y = 0, a point counts as
        // hovered when mouseX is in [315, 385] and mouseY is in [12.5, 27.5], edges included.
        float searchX = x + 315.0F;
        float searchY = y + 12.5F;
        float width = 70.0F;
        float height = 15.0F;
        boolean hovered;
        // For a pointer left of the field the default answer is false, unless this guard matches
        // its constant.
        if (!(mouseX >= searchX)) {
            if (HeaderRenderer$processor.hoverLeftGuard(13260955, 920071818, null, null) == 1004052467) {
                return MoveUtil.hasMovementInput();
            }
        } else if (mouseX <= searchX + width) {
            if (mouseY >= searchY) {
                if (mouseY <= searchY + height) {
                    // An inside point sets hovered to true. The guards below can still return the
                    // result of a different predicate instead of hovered.
                    hovered = true;
                    if (HeaderRenderer$processor.hoverInsideGuard(-2008742719, 21547963, null, null) != 904855487) {
                        if (HeaderRenderer$processor.hoverInsideCheck(558537165, -199895089, null, null) <= 1026686122) {
                            while (true) {
                                switch ((0x50b48cde | 0x8705342a) - (0x50b48cde & 0x8705342a)) {
                                    case -676218637:
                                        {
                                            ColorUtil.getAlpha(-2112051182);
                                            return Render2D.isBlendEnabled();
                                        }
                                    case -676218636:
                                        {
                                            if (HeaderRenderer$processor.hoverInsideSwitchCheck(411120228, 325747969, null, null)
                                                    <= 586614793) {
                                                return ProxyServer.isConnected();
                                            }
                                            Vector.reset();
                                            return Network.isOnline();
                                        }
                                    case -676218635:
                                        if (HeaderRenderer$processor.hoverInsideSwitchGate(-720712936, 917162332, null, null) >= 164448357) {
                                            continue;
                                        }
                                        return InventoryUtils.isInventoryFull();
                                    default:
                                        continue;
                                }
                            }
                        }
                        Render2D.drawOutlinedRect(0.9823354F, 0.79926986F, 0.69322705F, 0.18861794F, 0.69097763F, 0.47046024F,
                                -896275671);
                        return ProxyServer.isConnected();
                    }
                    return hovered;
                }
            } else if (HeaderRenderer$processor.hoverAboveGuard(465111836, 1721376194, null, null) >= 543820267) {
                return MoveUtil.isMoving();
            }
        }
        // Reached for points outside the field that no guard has claimed.
        hovered = false;
        return hovered;
    }

    private static CallSite bootstrapConcat(MethodHandles.Lookup lookup, String methodName, MethodType methodType, String recipe) throws StringConcatException {
        return StringConcatFactory.makeConcatWithConstants(lookup, methodName, methodType, recipe, encodedStrings[4],
                encodedStrings[5]);
    }

    private static CallSite bootstrapConcatSimple(MethodHandles.Lookup lookup, String methodName, MethodType methodType, String recipe) throws StringConcatException {
        return StringConcatFactory.makeConcatWithConstants(lookup, methodName, methodType, recipe, encodedStrings[0]);
    }

    private static String decryptString(char[] chars, long seed, int key) {
        // The decoder modifies the passed array in place. The running mask starts from the key,
        // and seed and key are updated after every character.
        int mask = 0x96cd8dc7 ^ key;
        int index = 0;
        charLoop:
        while (index < chars.length) {
            while (true) {
                // The selector comes only from literals, so the same case is reached on every
                // pass; default re-evaluates it.
                switch (0x1b213bbc & ~-1045711854 | 0xc1abb412 & ~455162812) {
                    case -628453458:
                        if (HeaderRenderer$processor.decryptStepGuard(146747025, 1358738209, null, null) < 978656875) {
                            // Precedence groups the expression as mask ^ (int)seed ^ ~index ^ (key
                            // - index * length); that is negated, multiplied by key with wrapping,
                            // and ORed with index. Only the low 32 bits of seed take part.
                            mask = -(mask ^ (int) seed ^ ~index ^ key - index * chars.length) * key | index;
                            // The compound assignment narrows the int result to char, so only the
                            // mask's low 16 bits change the character.
                            chars[index] ^= mask;
                            int shift = index & 0xff;
                            // This rotates key left by shift. Java uses only the low five bits of
                            // an int shift count, so index 33 rotates by 1, and a shift of 0
                            // leaves key unchanged.
                            key = key << shift | key >>> -shift;
                            seed ^= (long) shift;
                            index++;
                            if (HeaderRenderer$processor.decryptStepCheck(993989505, -622600203, null, null) >= 171781701) {
                                if (HeaderRenderer$processor.decryptStepGate(563767649, 196914121, null, null) == 554190881) {
                                    Render2D.clearStencil();
                                    return null;
                                }
                                ColorUtil.darken(-1143584081, 0.5060668F);
                                ArcOutline2D.prepare();
                                return null;
                            }
                            // The next character is decoded after the guards in this step; those
                            // guards can instead end decoding with null.
                            continue charLoop;
                        }
                        Render2D.flushBuffers();
                        return null;
                    default:
                        continue;
                }
            }
        }
        // Runs only once the loop has finished. Its result decides between returning null and
        // returning the decoded characters as a new String.
        if (HeaderRenderer$processor.decryptResultGuard(921122159, -43208444, null, null) != 344073568) {
            StaffUtils.refreshStaff();
            GifRender.advanceFrame();
            return null;
        }
        return new String(chars);
    }

    private static String firstSite(String text) {
        // Slot 0 holds the linked call site. It is built on first use from the handle in slot 1
        // with type (String)String; a linkage failure is cached, so every later call rethrows the
        // same error.
        CallSiteLinker linked = CallSiteLinker.cells.get(0);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(0,
                        CallSiteLinker.site(firstHandle(), MethodHandles.lookup(), "", stringType(),
                        ""), null);
            } catch (LinkageError error) {
                linked = CallSiteLinker.keep(0, null, error);
            }
        }
        try {
            // invokeExact needs the call's static type to be exactly (String)String; the String
            // cast and the single String argument supply that.
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(text);
        } catch (Throwable thrown) {
            // The throwable from the target is rethrown unchanged and unwrapped; the throw keyword
            // only tells the compiler that the method ends here.
            throw CallSiteLinker.pass(thrown);
        }
    }

    private static MethodHandle firstHandle() {
        // Slot 1 caches the static lookup result. A reflective failure is turned into a
        // LinkageError by failure, so the handle is resolved or fails only once.
        CallSiteLinker linked = CallSiteLinker.cells.get(1);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(1, MethodHandles.lookup().findStatic(HeaderRenderer.class, "", bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = CallSiteLinker.keep(1, null, CallSiteLinker.failure(error));
            } catch (LinkageError error) {
                linked = CallSiteLinker.keep(1, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static MethodType bootstrapType() {
        // This is the shape of an invokedynamic bootstrap with one extra String argument: (Lookup,
        // String, MethodType, String) returning CallSite.
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, String.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    private static MethodType stringType() {
        // The (String)String type is used both as the call-site type and as the type that site
        // checks against.
        Class<?>[] parameters = {String.class};
        return MethodType.methodType(String.class, parameters);
    }

    private static String secondSite(String text) {
        // Same lazy link-and-cache pattern as firstSite, using slots 2 and 3, so the two sites are
        // linked and cached independently.
        CallSiteLinker linked = CallSiteLinker.cells.get(2);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(2,
                        CallSiteLinker.site(secondHandle(), MethodHandles.lookup(), "", stringType(),
                        ""), null);
            } catch (LinkageError error) {
                linked = CallSiteLinker.keep(2, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(text);
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    private static MethodHandle secondHandle() {
        CallSiteLinker linked = CallSiteLinker.cells.get(3);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(3, MethodHandles.lookup().findStatic(HeaderRenderer.class, "", bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = CallSiteLinker.keep(3, null, CallSiteLinker.failure(error));
            } catch (LinkageError error) {
                linked = CallSiteLinker.keep(3, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    // Caches a linked call site or method handle (or its linkage error) per slot.
    private static final class CallSiteLinker {
        /**
         * The four slots are 0 and 2 for the call sites, and 1 and 3 for the method handles they
         * are built from.
         */
        static final AtomicReferenceArray<CallSiteLinker> cells = new AtomicReferenceArray<CallSiteLinker>(4);
        /**
         * On the cache paths above, exactly one of the two fields is meaningful: a cell either
         * caches a result or caches the error raised while resolving it.
         */
        final Object value;
        final LinkageError error;

        CallSiteLinker(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static CallSiteLinker keep(int cell, Object value, LinkageError error) {
            // compareAndSet lets only the first entry stored in a cell win. Threads that lose a
            // race get the cell's current content from the next line, so all callers share one
            // entry.
            cells.compareAndSet(cell, null, new CallSiteLinker(value, error));
            return cells.get(cell);
        }

        Object get() {
            // A cached failure is thrown again on every read; a cell is never retried.
            if (this.error != null) {
                throw this.error;
            }
            return this.value;
        }

        static Object site(MethodHandle bootstrap, Object ... args) {
            try {
                // args[2] must be the MethodType the call site is expected to have. The result
                // must be a CallSite whose target has exactly that type, or ClassCastException or
                // WrongMethodTypeException is thrown.
                Object result = bootstrap.invokeWithArguments(args);
                if (!(result instanceof CallSite)) {
                    throw new ClassCastException();
                }
                if (!((CallSite)result).getTarget().type().equals(args[2])) {
                    throw new WrongMethodTypeException();
                }
                return result;
            }
            catch (Error error) {
                throw error;
            }
            catch (Throwable throwable) {
                throw new BootstrapMethodError(throwable);
            }
        }

        static Object constant(MethodHandle bootstrap, Object ... args) {
            try {
                // The bootstrap must take at least two parameters, the first being a Lookup,
                // before it is invoked.
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                // The identity handle for the class in args[2] is used as a checked conversion: a
                // bootstrap result of the wrong type fails here.
                return MethodHandles.identity((Class<?>)args[2]).invoke(bootstrap.invokeWithArguments(args));
            }
            catch (Error error) {
                throw error;
            }
            catch (Throwable throwable) {
                throw new BootstrapMethodError(throwable);
            }
        }

        static LinkageError failure(ReflectiveOperationException e) {
            // A LinkageError cause is returned as it is. Otherwise the later checks override
            // earlier ones, so NoSuchMethodException becomes NoSuchMethodError and
            // IllegalAccessException becomes IllegalAccessError, and anything else stays an
            // IncompatibleClassChangeError.
            if (e.getCause() instanceof LinkageError) {
                return (LinkageError)e.getCause();
            }
            LinkageError error = new IncompatibleClassChangeError(e.getMessage());
            if (e instanceof IllegalAccessException) {
                error = new IllegalAccessError(e.getMessage());
            }
            if (e instanceof NoSuchMethodException) {
                error = new NoSuchMethodError(e.getMessage());
            }
            if (e instanceof NoSuchFieldException) {
                error = new NoSuchFieldError(e.getMessage());
            }
            // The new error's cause is the reflective exception's own cause when it has one, and
            // the exception itself otherwise.
            error.initCause(e.getCause() == null ? e : e.getCause());
            return error;
        }

        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable t) throws T {
            // Because of erasure the cast to T is unchecked, so any throwable, checked or not,
            // propagates without being declared or wrapped.
            throw (T) t;
        }
    }
}

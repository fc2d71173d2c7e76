package dark.util.modules.esp;

import dark.modules.impl.combat.aura.target.Vector;
import dark.screens.account.SkinManager;
import dark.util.ColorUtil;
import dark.util.color.ColorAssist;
import dark.util.inventory.InventoryUtils;
import dark.util.proxy.ProxyServer;
import dark.util.render.Render2D;
import dark.util.render.Render3D;
import dark.util.render.gif.GifRender;
import dark.util.render.shader.Scissor;
import dark.util.repository.staff.StaffUtils;
import dark.util.window.WindowStyle;

public class RwPrefix$ParsedName
{
    private static String[] separator;
    public final String prefix;
    public final String name;
    public final String clan;
    
    static {
        RwPrefix$ParsedName.separator = new String[1];
        initDecodedParts();
    }
    
    public RwPrefix$ParsedName(final String prefix, final String name, final String clan) {
        this.prefix = prefix;
        this.name = name;
        this.clan = clan;
    }
    
    public String composeName() {
        final StringBuilder sb = new StringBuilder();
        prefixPart: {
            if (this.prefix.isEmpty()) {
                if (RwPrefix$ParsedName$processor.xorConstantMix(328918965, -2130394140, null, null) == 1006299135) {
                    while (true) {
                        switch (0xF03C63C & ~1156429545 | 0x44EDB6E9 & ~251905596) {
                            case 1273917653:
                                if (RwPrefix$ParsedName$processor.negateDifference(836771185, -1987303008, null, null) == 376931514) {
                                    Render2D.drawShadowRect(0.92110234f, 0.39094627f, 0.3607043f, 0.040894747f, 0.73136103f, 142145269);
                                    return null;
                                }
                                break prefixPart;
                            case 1273917654:
                                if (RwPrefix$ParsedName$processor.maskBlend(604021599, 120843150, null, null) >= 932462748) {
                                    Scissor.clearScissor();
                                    return null;
                                }
                            case 1273917657:
                                if (RwPrefix$ParsedName$processor.complementBlend(1807419241, 585941599, null, null) == 743711425) {
                                    Render2D.disableBlend();
                                    return null;
                                }
                            case 1273917655:
                                if (RwPrefix$ParsedName$processor.andOrMask(650306596, 1675704811, null, null) >= 533737885) {
                                    InventoryUtils.isOffhandGoldenApple();
                                    InventoryUtils.swapWithOffhand(-1961304569);
                                    return null;
                                }
                                break;
                            case 1273917656:
                                break;
                            default:
                                continue;
                        }
                        StaffUtils.clearAndSaveStaff();
                        return null;
                    }
                }
                Scissor.pushScissorScaled(0.58261406f, 0.54147935f, 0.49358797f, 8.317232E-4f);
                return null;
            }
            sb.append(this.prefix).append(RwPrefix$ParsedName.separator[0]);
        }
        sb.append(this.name);
        if (this.clan.isEmpty()) {
            if (RwPrefix$ParsedName$processor.bitwiseOrNegate(687049167, 1547246483, null, null) == 551717199) {
                while (true) {
                    switch ((0xB9D95766 | 0x7D8DDBD9) & (~2106448857 | ~-1176938650)) {
                        case -1001091908:
                            Render3D.setLastTickDelta(0.68873113f);
                            return null;
                        case -1001091907:
                            Render2D.drawMultiColorRoundedRect(0.66352016f, 0.39443082f, 0.43731427f, 0.11730069f, -229719116, 1628370147, -13388301, -1918329508, -418286793, -1635882414, -1669001471, -1953400521, -89951937, 0.9537351f);
                            return null;
                        case -1001091906:
                            if (RwPrefix$ParsedName$processor.shiftedOrNegate(-1901756872, 382328333, null, null) < 1044952230) {
                                continue;
                            }
                            Render2D.drawRoundedRectOutlineCorners(0.6051209f, 0.93937707f, 0.41891962f, 0.84963936f, 0.59393954f, -1562467635, 0.070432365f, 0.5341207f, 0.057002604f, 0.26387113f);
                            return null;
                        case -1001091905:
                            if (RwPrefix$ParsedName$processor.orNotDifference(1353620435, 688149451, null, null) > 293670931) {
                                return sb.toString();
                            }
                            StaffUtils.clearAndSaveStaff();
                            return null;
                        default:
                            continue;
                    }
                }
            }
            Scissor.pushScissor(0.20678818f, 0.5600325f, 0.52858657f, 0.8118383f, 0.6768929f);
            return null;
        }
        while (true) {
            switch (0xF9757AB1 & ~354489994 | 0x1521168A & ~-109741391) {
                case -330011589: {
                    if (RwPrefix$ParsedName$processor.constantIntersect(518861720, 1970454314, null, null) == 279121034) {
                        SkinManager.refresh();
                        SkinManager.refresh();
                        return null;
                    }
                    sb.append(RwPrefix$ParsedName.separator[0]).append(this.clan);
                    return sb.toString();
                }
                default: {
                    continue;
                }
            }
        }
    }
    
    private static void initDecodedParts() {
        RwPrefix$ParsedName.separator[0] = decodeString("\u83c8".toCharArray(), 20739L, -1149935194);
    }
    
    // Decodes an encoded string literal in place, using the seed and key.
    private static String decodeString(final char[] chars, long seed, int key) {
        int mask = 0x2FA4CCB8 ^ key;
        int index = 0;
        loop: while (true) {
            int state;
            if (index >= chars.length) {
                if (RwPrefix$ParsedName$processor.orNotSum(786896233, 970169960, null, null) >= 1002917448) {
                    ProxyServer.clear();
                    return null;
                }
                state = 39803 - 14078;
                if (RwPrefix$ParsedName$processor.constantMix(457130904, -453433992, null, null) > 906939246) {
                    if (RwPrefix$ParsedName$processor.orNotProduct(1041016167, -953138694, null, null) != 570991649) {
                        GifRender.drawBackground(0.026263714f, 0.7907027f, 0.76487416f, 0.28662848f, 475878747);
                        return null;
                    }
                    ColorUtil.fadedDivided(0.24613637f, 0.45224023f);
                    Render2D.resetRenderState();
                    return null;
                }
            }
            else {
                state = 31206 - 5482;
                if (RwPrefix$ParsedName$processor.xorNotDifference(1128425929, 673168024, null, null) > 789565578) {
                    Vector.reset();
                    Scissor.clearScissor();
                    return null;
                }
                if (RwPrefix$ParsedName$processor.xorOrDifference(-861827874, 274149979, null, null) <= 213652843) {
                    Render3D.advanceEsp();
                    return null;
                }
            }
            while (true) {
                switch (state) {
                    case 25724: {
                        mask = -(mask ^ (int) seed ^ ~index ^ key - index * chars.length) * key | index;
                        chars[index] ^= mask;
                        int shift = index & 0xFF;
                        key = key << shift | key >>> -shift;
                        seed ^= (long) shift;
                        index++;
                        if (RwPrefix$ParsedName$processor.orNotOffset(-963309414, 821401691, null, null) == 815827024) {
                            if (RwPrefix$ParsedName$processor.maskOffset(952236444, 861569996, null, null) >= 16266813) {
                                continue loop;
                            }
                            WindowStyle.enableDarkTitleBar(5181237634686081526L);
                            return null;
                        }
                        ColorAssist.applyColor(-780382792);
                        Render2D.enableDepthTest();
                        return null;
                    }
                    case 25725: {
                        state = 16129 + 9594;
                        continue;
                    }
                    default: {
                        return new String(chars);
                    }
                }
            }
        }
    }
}

/*
 * Static int helpers, each of which returns a bitwise blend of x (and in some cases y) with a
 * constant mask. Constant products wrap modulo 2^32, so each constant part is fixed. The helpers
 * share no state and do not depend on one another, so call order never matters and null object
 * arguments are fine.
 */
package dark.util.animations;

import antidaunleak.api.UserProfile;

import dark.command.impl.AutoBuyCommand;
import dark.events.api.events.callables.EventTyped;
import dark.events.impl.CloseScreenEvent;
import dark.events.impl.WorldChangeEvent;
import dark.mixin.ClientConnectionAccessor;
import dark.mixin.StatusEffectFogModifierMixin;
import dark.modules.impl.combat.NoFriendDamage;
import dark.modules.impl.combat.aura.MathAngle;
import dark.modules.impl.misc.ServerRPSpoofer$ResourcePackAction$processor;
import dark.modules.impl.movement.ElytraTarget$processor;
import dark.modules.impl.player.NoEntityTrace;
import dark.modules.impl.render.BlockESP;
import dark.modules.module.category.ModuleCategory;
import dark.modules.module.setting.implement.SliderSettings;
import dark.screens.clickgui.impl.background.render.BackgroundRenderer;
import dark.screens.clickgui.impl.configs.render.ConfigCreateBoxRenderer$processor;
import dark.screens.clickgui.impl.module.render.ModuleListRenderer$processor;
import dark.screens.clickgui.impl.settingsrender.ButtonComponent$processor;
import dark.screens.clickgui.impl.settingsrender.SelectComponent;
import dark.screens.hud.TargetHud;
import dark.util.ColorUtil$ColorKey$processor;
import dark.util.config.impl.account.AccountConfig;
import dark.util.modules.autoparser.AutoParserItems;
import dark.util.modules.esp.RwPrefix;
import dark.util.network.NetworkUtility;
import dark.util.proxy.ProxyServer;
import dark.util.render.pipeline.ArcOutline2D;

// Integer mixing helpers combining the inputs with fixed masks
public class Direction$processor {
    /**
     * Multiplication binds before ^, so mask = x ^ c. (mask | y) & (~y | ~mask) then yields mask ^
     * y, that is, x ^ y ^ c.
     */
    public static int xorMaskForElytra(int x, int y, ElytraTarget$processor elytraTarget$processor, ConfigCreateBoxRenderer$processor configCreateBoxRenderer$processor) {
        int mask = x ^ 1510960252 * -1960659395;
        return (mask | y) & (~y | ~mask);
    }

    /**
     * The add is carry-free, so it returns x | mask.
     */
    public static int orMaskForAutoBuy(int x, int y, AutoBuyCommand autoBuyCommand, TargetHud targetHud) {
        int mask = (0xcb91b5a8 & 0x6f20c18e | 0xdd2e2468 | 0x61c236ff) ^ 0xc1181b66;
        return mask + (x & ~mask);
    }

    /**
     * The product wraps before the XOR; the return is x ^ mask.
     */
    public static int xorMaskForWorldChange(int x, int y, WorldChangeEvent worldChangeEvent, ModuleListRenderer$processor moduleListRenderer$processor) {
        int mask = (0x8035aea6 | 0x65a1ff09) * 1669267152 ^ 0x88126178;
        return x & ~mask | mask & ~x;
    }

    /**
     * & binds before ^, giving (a & b) ^ c; the return is x | mask.
     */
    public static int orMaskForResourcePack(int x, int y, ServerRPSpoofer$ResourcePackAction$processor serverRPSpoofer$ResourcePackAction$processor, ModuleCategory moduleCategory) {
        int mask = 0x621296b7 & 0x6c4cddd6 ^ 0x595d0e21;
        return mask + (x & ~mask);
    }

    /**
     * Returns x ^ mask.
     */
    public static int xorMaskForAngle(int x, int y, MathAngle mathAngle, BlockESP blockESP) {
        int mask = (0x57ddc067 & 0xd7af0414 | 0x329fb3ec) ^ 0x1e36a4b5 ^ 0x7460ba64;
        return (x | mask) & (~mask | ~x);
    }

    /**
     * Returns y | (x ^ c).
     */
    public static int addMaskedForColorKey(int x, int y, ColorUtil$ColorKey$processor colorUtil$ColorKey$processor, NoEntityTrace noEntityTrace) {
        return y + ((x ^ ((0xa9a3cf0b | 0xfddab031) & 0xb96414af | 0x7b552042)) & ~y);
    }

    /**
     * Returns c & x, where c is the folded constant.
     */
    public static int andWithInputForCloseScreen(int x, int y, CloseScreenEvent closeScreenEvent, NoFriendDamage noFriendDamage) {
        return (-978418053 * 1556612863 ^ 0x7a48301d | ~x) - ~x;
    }

    /**
     * The wrapped product is XORed with x, and mask & ~y | y & ~mask equals mask ^ y.
     */
    public static int xorMaskForSlider(int x, int y, SliderSettings sliderSettings, NetworkUtility networkUtility) {
        int mask = x ^ (0x89df6c16 ^ 0x75939f70) * 1524673953;
        return mask & ~y | y & ~mask;
    }

    /**
     * The OR counts shared bits once, and subtracting the AND removes them, leaving mask ^ y; for
     * example, 0b110 and 0b011 give 0b111 - 0b010 = 0b101.
     */
    public static int xorMaskForEventTyped(int x, int y, EventTyped eventTyped, StatusEffectFogModifierMixin statusEffectFogModifierMixin) {
        int mask = x ^ (0xde0211ed | 0xc10c1db9 | 0x2398f54a) & 0x7de85cf7;
        return (mask | y) - (mask & y);
    }

    /**
     * Returns x | mask.
     */
    public static int orMaskForButton(int x, int y, ButtonComponent$processor buttonComponent$processor, BackgroundRenderer backgroundRenderer) {
        int mask = -437633330 * -1317364008 ^ 0xf6ea66c7;
        return mask + (x & ~mask);
    }

    /**
     * Returns mask ^ y, where mask = x ^ c.
     */
    public static int xorMaskForConnection(int x, int y, ClientConnectionAccessor clientConnectionAccessor, SelectComponent selectComponent) {
        int mask = x ^ (0x3ce466a9 & 0xf2795b2b ^ 0x481f2f26);
        return (mask | y) & (~y | ~mask);
    }

    /**
     * Returns mask ^ y, where mask is x XOR a wrapped triple product.
     */
    public static int xorMaskForAnimation(int x, int y, Animation animation, AutoParserItems.ParserItemEntry autoParserItems$ParserItemEntry) {
        int mask = x ^ 2067458769 * 232535015 * -1853711965;
        return mask & ~y | y & ~mask;
    }

    /**
     * Returns x ^ mask.
     */
    public static int xorMaskForEasings(int x, int y, Easings easings, RwPrefix rwPrefix) {
        int mask = (0xa1b976b1 | 0xf2e29cb8) ^ 0xf6327f12;
        return (x | mask) & (~mask | ~x);
    }

    /**
     * Returns x | mask.
     */
    public static int orMaskForAccountConfig(int x, int y, AccountConfig accountConfig, ArcOutline2D arcOutline2D) {
        int mask = (0x74009140 & 0x8459765e) * 2117606998 ^ 0x1f93c6a2 ^ 0x59d27cfd;
        return mask + (x & ~mask);
    }

    /**
     * & binds before ^ in the mask, and (x | m) - (x & m) equals x ^ mask.
     */
    public static int xorMaskForProfile(int x, int y, UserProfile userProfile, ProxyServer proxyServer) {
        int mask = 0xc1a8e55c & 0xdcefb88 ^ 0x641348b;
        return (x | mask) - (x & mask);
    }
}

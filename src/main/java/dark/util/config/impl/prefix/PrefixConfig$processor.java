/*
 * Twelve static helpers each return a bitwise mix of their int arguments with a 32-bit constant
 * folded from wrapping int arithmetic. Each one uses an add or subtract form that reduces to a
 * plain OR, AND or XOR. Every helper is pure and stands alone, and the result depends only on the
 * int arguments.
 */
package dark.util.config.impl.prefix;

import antidaunleak.api.annotation.MainClass;

import dark.command.impl.PrefixCommand;
import dark.events.impl.PacketEvent$Type;
import dark.events.impl.WorldChangeEvent;
import dark.mixin.ClientPlayNetworkHandlerMixin;
import dark.mixin.ClientPlayerEntityMixin;
import dark.modules.impl.combat.NoFriendDamage$processor;
import dark.modules.impl.combat.aura.Angle$VecRotation;
import dark.modules.impl.combat.aura.impl.LinearConstructor;
import dark.modules.impl.render.Ambience$processor;
import dark.modules.impl.render.BlockOverlay;
import dark.modules.impl.render.ChinaHat;
import dark.modules.module.ModuleRepository$processor;
import dark.modules.module.ModuleStructure;
import dark.modules.module.setting.implement.BooleanSetting;
import dark.screens.clickgui.impl.configs.render.ConfigNotificationRenderer$processor;
import dark.screens.clickgui.impl.module.handler.ModuleAnimationHandler$processor;
import dark.screens.menu.MainMenuScreen;
import dark.util.animations.Direction;
import dark.util.animations.OutBack;
import dark.util.inventory.InventoryUtils;
import dark.util.string.PlayerInteractionHelper;
import dark.util.window.WindowStyle$DwmApi;

public class PrefixConfig$processor {
    /**
     * Equals x | mask: mask and x & ~mask share no set bits, so adding them cannot carry; e.g.
     * mask 1100 and x 1010 give 1100 + 0010 = 1110.
     */
    public static int opaqueMaskA(int x, int y, WindowStyle$DwmApi owner, OutBack method) {
        int mask = 0x64c05e08 & 0x8808399d ^ 0x2b381947;
        return mask + (x & ~mask);
    }

    /**
     * The product binds before ^, so mask is x XOR a constant; (y | ~mask) - ~mask takes back
     * exactly the ~mask bits, leaving y & mask.
     */
    public static int opaqueMaskB(int x, int y, LinearConstructor owner, BooleanSetting method) {
        int mask = x ^ -1655646734 * 357259009;
        return (y | ~mask) - ~mask;
    }

    /**
     * Equals y | (x ^ K): the added term holds only bits that are clear in y, so the sum never
     * carries.
     */
    public static int opaqueMaskC(int x, int y, BlockOverlay owner, PacketEvent$Type method) {
        return y + ((x ^ (0x6503f7c7 | 0xa256c27e)) & ~y);
    }

    /**
     * Same x | mask form as opaqueMaskA, with a different folded constant.
     */
    public static int opaqueMaskD(int x, int y, Direction owner, ModuleRepository$processor method) {
        int mask = (947938635 * 1449216025 * -2144079756 | 0xf969967f) ^ 0xd7f9fb8e;
        return mask + (x & ~mask);
    }

    /**
     * & binds before ^, which binds before |, so the constant K is folded first and (K | ~x) - ~x
     * leaves x & K.
     */
    public static int opaqueMaskE(int x, int y, ModuleAnimationHandler$processor owner, ModuleStructure method) {
        return (0xce3675d1 & 0xfa0ab28f & 0xaed2de47 & 0x500282b3 ^ 0x7410e98 | ~x) - ~x;
    }

    /**
     * Also x & K; the product wraps to 32 bits before the XOR is applied.
     */
    public static int opaqueMaskF(int x, int y, WorldChangeEvent owner, ModuleStructure method) {
        return ((0x8bde077d | 0x538ab2c0) * 1477332914 ^ 0xa2faefa5 | ~x) - ~x;
    }

    /**
     * Also x & K, with the constant folded as *, then &, then ^.
     */
    public static int opaqueMaskG(int x, int y, MainClass owner, PlayerInteractionHelper method) {
        return (554933094 * -945522657 & 0xdb6a5156 ^ 0x39430b6a | ~x) - ~x;
    }

    /**
     * Keeps the bits set in exactly one of x and mask, which is x ^ mask.
     */
    public static int opaqueMaskH(int x, int y, PrefixCommand owner, ConfigNotificationRenderer$processor method) {
        int mask = 0xaaa2433c ^ 0xa8dde02f ^ 0x2a63dc11;
        return x & ~mask | mask & ~x;
    }

    /**
     * (x | mask) & ~(x & mask) is another spelling of x ^ mask.
     */
    public static int opaqueMaskI(int x, int y, Ambience$processor owner, NoFriendDamage$processor method) {
        int mask = ((0xa00e66b2 | 0xdf13981c) ^ 0xb28a38b6) * 1997792558 ^ 0x5c82e8b7;
        return (x | mask) & (~mask | ~x);
    }

    /**
     * x & K, where K is a three-way XOR of constants.
     */
    public static int opaqueMaskJ(int x, int y, MainMenuScreen owner, ClientPlayerEntityMixin method) {
        return (0xe47c67a5 ^ 0x3dbf2bcc ^ 0xf1c71992 | ~x) - ~x;
    }

    /**
     * x | mask, with the mask folded as a product, then &, then ^.
     */
    public static int opaqueMaskK(int x, int y, InventoryUtils owner, ClientPlayNetworkHandlerMixin method) {
        int mask = 837087362 * -1881453507 & 0xb04906a5 ^ 0x17e01605;
        return mask + (x & ~mask);
    }

    /**
     * x | mask; the OR inside the parentheses is evaluated before both XORs.
     */
    public static int opaqueMaskL(int x, int y, Angle$VecRotation owner, ChinaHat method) {
        int mask = (0x9d7709f3 | 0xde639d7d) ^ 0x195991c0 ^ 0xf717e28e;
        return mask + (x & ~mask);
    }
}

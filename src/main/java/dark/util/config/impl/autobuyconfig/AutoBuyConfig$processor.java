/*
 * Static integer helpers that mix a value or seed with a fixed mask built from constant
 * arithmetic; AutoBuyConfig compares their results with fixed numbers to pick branches and passes
 * null for every object parameter. Each helper writes a simple bitwise operation as a sum or
 * difference of bit patterns, so the result equals a single AND, OR or XOR with the mask. None of
 * them keeps state, so the same arguments always give the same result.
 */
package dark.util.config.impl.autobuyconfig;

import dark.Initialization;
import dark.events.api.events.Cancellable;
import dark.mixin.ClientPlayerInteractionManagerMixin;
import dark.mixin.LightmapTextureManagerMixin;
import dark.mixin.LivingEntityMixin;
import dark.mixin.LivingEntityRendererMixin;
import dark.modules.impl.misc.ClickFriend;
import dark.modules.impl.movement.SuperFireWork;
import dark.modules.impl.movement.TargetStrafe;
import dark.screens.account.AccountRenderer;
import dark.screens.clickgui.impl.autobuy.AuctionUtils;
import dark.screens.clickgui.impl.background.render.CategoryRenderer$processor;
import dark.screens.clickgui.impl.configs.handler.ConfigDataHandler$processor;
import dark.screens.clickgui.impl.settingsrender.SelectComponent$processor;
import dark.util.Instance;
import dark.util.config.impl.consolelogger.Logger;
import dark.util.inventory.MovementController;
import dark.util.inventory.script.Script;
import dark.util.proxy.Proxy$ProxyType;
import dark.util.proxy.ProxyServer;

// Bitwise helpers whose results drive opaque branch conditions
public class AutoBuyConfig$processor {
    public static int mixBitsA(int value, int seed, ClientPlayerInteractionManagerMixin instance, SuperFireWork instance2) {
        // The & binds before the ^, so mask is value XOR a constant. Since seed | ~mask is ~mask
        // plus only the seed bits inside mask, subtracting ~mask leaves seed & mask.
        int mask = value ^ (0x94df2824 | 0x7458479c) & 0x892e7ffb;
        int result = (seed | ~mask) - ~mask;
        return result;
    }

    public static int maskSum(int value, int seed, Logger instance, Cancellable instance2) {
        int mask = (0x832081ad & 0x6c76aeed | 0xec9c6d27) ^ 0xecf4df96;
        // value & ~mask shares no bits with mask, so the addition never carries and the result
        // equals mask | value.
        int result = mask + (value & ~mask);
        return result;
    }

    public static int constantFold(int value, int seed, LightmapTextureManagerMixin instance, Script instance2) {
        int constant1 = -1076399757;
        int constant2 = -512617836;
        int constant3 = 695718674;
        // Int multiplication wraps modulo 2^32, so the product is a fixed 32-bit pattern.
        int constantProduct = constant1 * constant2 * constant3;
        int mask = constantProduct ^ 0x2fc806b6;
        int result = mask | ~value;
        // (mask | ~value) - ~value cancels the ~value bits and leaves mask & value.
        return result - ~value;
    }

    public static int xorMask(int value, int seed, ProxyServer instance, ClickFriend instance2) {
        int mask = (0x24a10dec & 0x3aab0919 ^ 0x4ac546ed) & 0xa79ed368 ^ 0x1badf780;
        // Keeps the value bits outside mask and flips those inside it, which is value ^ mask.
        int result = value & ~mask | mask & ~value;
        return result;
    }

    public static int offsetCompute(int value, int seed, AccountRenderer instance, Initialization instance2) {
        // The product wraps as int arithmetic; the OR-then-subtract form reduces to that folded
        // constant & value.
        return ((456150556 * -620830744 | 0xd7fddb0b) ^ 0xd45a472a | ~value) - ~value;
    }

    public static int addMasked(int value, int seed, AuctionUtils.PotionEffectRequirement instance, LivingEntityMixin instance2) {
        int mask = (0xbdd9725d | 0x4816b7f7 | 0x39f664ec) ^ 0xe9717297;
        // The same disjoint-bits addition as maskSum: the result is mask | value.
        int result = mask + (value & ~mask);
        return result;
    }

    public static int orOffset(int value, int seed, ClientPlayerInteractionManagerMixin instance, SelectComponent$processor instance2) {
        int mask = value ^ (0x9146748b & 0x5cbb94c7 ^ 0x7920719);
        // The same pattern as mixBitsA with another constant: returns seed & (value ^ constant).
        int result = (seed | ~mask) - ~mask;
        return result;
    }

    public static int xorBits(int value, int seed, Instance instance, CategoryRenderer$processor instance2) {
        int mask = (0x51a0ff41 ^ 0xf43e68d6 | 0x18271d17) ^ 0xbe4d8075;
        // Equivalent to value ^ mask.
        int result = value & ~mask | mask & ~value;
        return result;
    }

    public static int orDifference(int value, int seed, LivingEntityRendererMixin instance, MovementController instance2) {
        int mask = 0xf5cf4da7 ^ 0x690a5cd ^ 0xd7aa3684;
        // Subtracting the shared bits from the union leaves the bits set in exactly one operand,
        // so this is value ^ mask.
        int result = (value | mask) - (value & mask);
        return result;
    }

    public static int addMaskedLow(int value, int seed, Proxy$ProxyType instance, CategoryRenderer$processor instance2) {
        int inverseMask = value ^ (0xc2513016 | 0x8d4fd436);
        // inverseMask & ~seed adds only bits that seed lacks, so there is no carry and the sum is
        // seed | inverseMask.
        return seed + (inverseMask & ~seed);
    }

    public static int orConstant(int value, int seed, TargetStrafe instance, ConfigDataHandler$processor instance2) {
        int mask = -521834509 * -763030815 ^ 0x68e47630;
        // mask comes from a wrapping int product; as in orDifference, the result is value ^ mask.
        int result = (value | mask) - (value & mask);
        return result;
    }
}

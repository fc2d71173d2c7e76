/*
 * Static helpers that each combine one or two int arguments with a fixed constant by AND or XOR,
 * written through OR, complement and subtraction identities; they keep no state and need no call
 * order.
 */
package dark.screens.clickgui.impl.module.handler;

import dark.events.impl.PlayerTravelEvent;
import dark.mixin.WindowMixin;
import dark.modules.impl.movement.NoWeb;
import dark.modules.impl.player.ChestStealer;
import dark.modules.impl.render.ViewModel;
import dark.modules.module.setting.implement.ColorSetting;
import dark.modules.module.setting.implement.TextSetting;
import dark.screens.loading.Loading;
import dark.util.animations.InOutBack;
import dark.util.modules.autoparser.AutoParserItems;

public class ModuleFavoriteHandler$processor {
    /**
     * Returns mask AND (base XOR a fixed constant).
     */
    public static int combineMaskBits(int base, int mask, TextSetting s, InOutBack o) {
        // Multiplication binds tighter than ^, so base is XORed with the product, which wraps on
        // int overflow to a fixed value.
        int extra = base ^ (0xD7E43E0E & 0xA74054E8) * 442138141;
        // Every bit of ~extra lies in mask | ~extra, so subtracting it removes exactly those bits
        // without borrow, leaving mask & extra.
        return (mask | ~extra) - ~extra;
    }

    /**
     * Returns newVal XOR a fixed constant.
     */
    public static int selectMaskedBits(int newVal, int mask, NoWeb n, PlayerTravelEvent t) {
        int local = (0x107DC5E3 & 0x939595E4) * 528947734 ^ 0x404CED6 ^ 0x47DE21BD;
        // (a | b) & (~b | ~a) keeps the bits set in exactly one operand, which is a ^ b.
        return (newVal | local) & (~local | ~newVal);
    }

    /**
     * Returns newVal AND a fixed constant.
     */
    public static int offsetByComplement(int newVal, int base, ChestStealer m, WindowMixin w) {
        // Precedence groups this as ((A & B) ^ C) | ~newVal; subtracting ~newVal drops its bits,
        // leaving that constant AND newVal.
        return (0x219CB9EF & 0x9BFFBB2C ^ 0x106CEB4E | ~newVal) - ~newVal;
    }

    /**
     * Returns mask XOR a fixed constant.
     */
    public static int xorPairBits(int mask, int base, AutoParserItems.ParserItemEntry p, ColorSetting c) {
        int seed = (0x543153E2 | 0xD14EC177) & 0xF69CB594 ^ 0x7D1A5150 ^ 0x810EA890;
        // mask & seed is a subset of mask | seed, so the subtraction borrows nothing and yields
        // mask ^ seed.
        return (mask | seed) - (mask & seed);
    }

    /**
     * Returns delta AND a fixed constant.
     */
    public static int complementSum(int delta, int val, ViewModel v, Loading l) {
        // The constant OR ~delta, minus ~delta, equals the constant AND delta.
        return (((0x83323CFA & 0x31D960BF) * 837726693 | 0x90634E59) ^ 0x8411D822 | ~delta) - ~delta;
    }

}

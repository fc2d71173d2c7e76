/*
 * Static int functions whose mixed add, subtract and bitwise forms each collapse to AND or XOR
 * against a key made from literals, with some keys also XORing in value. There are no fields, so
 * every call stands alone.
 */
package dark.modules.module.setting;

import dark.events.impl.SwimmingEvent;
import dark.mixin.BlockOutlineMixin;
import dark.mixin.MixinBuiltChunk;
import dark.modules.impl.combat.macetarget.armor.ArmorSwapHandler$1$processor;
import dark.modules.impl.misc.ServerHelper;
import dark.screens.clickgui.impl.autobuy.originalitems.PotionProvider;
import dark.screens.clickgui.impl.autobuy.settings.AutoBuyItemSettings;
import dark.util.config.impl.autobuyconfig.AutoBuyConfig$ItemConfig;
import dark.util.inventory.SwapSequence;
import dark.util.network.NetworkUtility$PlayerState;

// Bitwise helpers combining int values with fixed keys.
public class Setting$processor {
    public static int pickBitsLow(int value, int operand, AutoBuyConfig$ItemConfig config, MixinBuiltChunk chunk) {
        // This reduces to the literal expression ANDed with value, since subtracting ~value
        // removes exactly the bits that OR added.
        return (0x7086cba4 ^ 0x3a61a2a5 ^ 0x78c62655 | ~value) - ~value;
    }
    public static int clampBitField(int value, int operand, ServerHelper helper, PotionProvider provider) {
        // By the same identity, the result is the folded constant ANDed with value.
        return ((0xa23a27da | 0x3908e77d) ^ 0x82e40094 | ~value) - ~value;
    }
    public static int shiftMaskedBits(int value, int operand, AutoBuyItemSettings settings, SwapSequence sequence) {
        // key mixes value with a product that wraps modulo 2^32, and (operand | ~key) - ~key then
        // yields operand & key.
        int key = value ^ (0xd4bb44bd & 0x6f883f3) * -1624814530;
        return (operand | ~key) - ~key;
    }
    public static int spreadBitMask(int value, int operand, BlockOutlineMixin mixin, SwimmingEvent event) {
        // The three-factor product wraps before the XOR, and the return is operand & key.
        int key = value ^ 1956537446 * -268127297 * 770885515;
        return (operand | ~key) - ~key;
    }
    public static int exchangeBitsByMask(int value, int operand, ArmorSwapHandler$1$processor processor, NetworkUtility$PlayerState state) {
        // The result is key XOR operand, which is value XOR operand XOR a fixed constant.
        int key = value ^ (0xd173562a ^ 0xb8a743a0 | 0xe711267);
        return key & ~operand | operand & ~key;
    }
}

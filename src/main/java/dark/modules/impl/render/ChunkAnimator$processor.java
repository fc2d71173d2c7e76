/*
 * Five pure int helpers, each reducing to one bitwise operation on value, salt and a constant
 * folded from literal arithmetic, where int multiplication wraps modulo 2^32.
 * ChunkAnimator.decodeString compares their results with fixed numbers to pick among its branches,
 * passing null for every object argument.
 */
package dark.modules.impl.render;

import dark.mixin.KeyboardMixin;
import dark.mixin.MixinBuiltChunk;
import dark.screens.clickgui.impl.autobuy.items.ItemRegistry;
import dark.screens.clickgui.impl.autobuy.util.KrushItems;
import dark.screens.clickgui.impl.module.render.SettingsPanelRenderer;
import dark.util.inventory.ItemSearcher;
import dark.util.modules.esp.RwPrefix;
import dark.util.repository.friend.FriendUtils;
import dark.util.window.WindowStyle$DwmApi;

public class ChunkAnimator$processor {
    public static int addMaskedBits(int value, int salt, FriendUtils utils, MixinBuiltChunk chunk) {
        // salt + (x & ~salt) equals salt | x, with x being value XOR the folded constant; the two
        // terms share no bits, so no carry occurs.
        return salt + ((value ^ ((0x50a16fa7 & 0x3f083e3e) * 425915873)) & ~salt);
    }

    public static int seedMask(int value, int salt, ItemRegistry registry, RwPrefix prefix) {
        int mask = 0xdc34701a ^ (0x88c88cc6 | 0xd4c83cac);
        // mask + (value & ~mask) is mask | value written as a sum of disjoint bits.
        return mask + (value & ~mask);
    }

    public static int mixAndMask(int value, int salt, WorldParticles particles, KrushItems items) {
        // Same salt | x identity as addMaskedBits, with a different folded constant XORed into
        // value.
        return salt + ((value ^ ((1240448658 * -1998590135) & 0x529a1be9)) & ~salt);
    }

    public static int xorSelect(int value, int salt, WindowStyle$DwmApi api, SettingsPanelRenderer renderer) {
        int mixed = value ^ ((-729619988) * -555034957);
        // (mixed & ~salt) | (salt & ~mixed) is mixed ^ salt; e.g. 5 and 3 give 6.
        return (mixed & ~salt) | (salt & ~mixed);
    }

    public static int offsetMask(int value, int salt, ItemSearcher searcher, KeyboardMixin mixin) {
        int mask = ((0x713f0de2 ^ 0x51b71536) ^ 0x3c4bc6fe);
        return mask + (value & ~mask);
    }
}

/*
 * Three pure int helpers that each combine value with salt or with a constant built from literal
 * arithmetic, using add-and-mask identities. ChinaHat.decodeString compares their results against
 * fixed numbers to choose a branch, and its calls pass null for every object argument.
 */
package dark.modules.impl.render;

import dark.events.impl.ChunkOcclusionEvent;
import dark.mixin.ClientPlayNetworkHandlerMixin;
import dark.mixin.IScreen;
import dark.mixin.MouseMixin;
import dark.modules.impl.combat.aura.attack.StrikerConstructor$AttackPerpetratorConfigurable;
import dark.util.mods.config.wave.WaveCapesConfigOverride;

public class ChinaHat$processor {
    /**
     * (salt | ~mixed) - ~mixed equals salt & mixed, because the subtraction removes exactly the
     * bits that ~mixed added; e.g. salt 6 (110) and mixed 3 (011) give 2.
     */
    public static int bitwiseCombine(int value, int salt, MouseMixin mixin, WaveCapesConfigOverride override) {
        int mixed = value ^ (0xcfaca595 | 0xa4a88502);
        return (salt | ~mixed) - (~mixed);
    }

    /**
     * mask + (value & ~mask) equals mask | value, since the added term shares no bits with mask
     * and so no carries occur.
     */
    public static int maskAgainstSeed(int value, int salt, StrikerConstructor$AttackPerpetratorConfigurable configurable, ChunkOcclusionEvent event) {
        int mask = 0xf32c9125 ^ (-106792973 * -1565868743);
        return mask + (value & ~mask);
    }

    public static int offsetNegate(int value, int salt, IScreen screen, ClientPlayNetworkHandlerMixin mixin) {
        // Reduces to the folded constant ANDed with value, by the same (a | ~v) - ~v = a & v
        // identity.
        return (((0xc0b31896 & 0x0a507942) ^ 0x13ff7ae4) | ~value) - (~value);
    }
}

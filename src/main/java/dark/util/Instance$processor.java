/*
 * Seven static int functions fold literal constants into the first argument and merge in the
 * second argument through add and subtract forms of plain bit operations. Instance.decryptString
 * calls them with literals and nulls and compares each result with a literal, so every such
 * comparison has a fixed outcome.
 */
package dark.util;

import dark.events.impl.HotBarScrollEvent;
import dark.mixin.GenericContainerScreenMixin;
import dark.modules.impl.combat.aura.AngleConstructor;
import dark.modules.impl.render.chinahat.ChinaHatFeatureRenderer;
import dark.modules.impl.render.particles.Particle3D$ParticleMode;
import dark.screens.account.AccountRenderer;
import dark.screens.clickgui.impl.background.render.BackgroundRenderer$processor;
import dark.screens.hud.Potions;
import dark.screens.hud.test$processor;
import dark.screens.menu.MainMenuScreen$View$processor;
import dark.util.config.ConfigSystem;
import dark.util.render.Render3D;
import dark.util.render.font.Font;

// Bit-mixing helpers whose results serve as constant branch conditions.
public class Instance$processor
{
    public static int mixBitsA(final int first,
                               final int second,
                               final Particle3D$ParticleMode third,
                               final AngleConstructor fourth) {
        int mixed = first ^ (0x6DCB3131 | 0x726C70D);
        // (x | y) - y equals x & ~y, because those two parts share no set bits, so this yields
        // second & mixed.
        mixed = (second | ~mixed) - ~mixed;
        return mixed;
    }

    public static int mixBitsB(int value, int second, BackgroundRenderer$processor third, AccountRenderer fourth) {
        int mixed = value ^ ((0x2435FF0D | 0xB57682BC) & 0x213863E3 | 0xBE86BC3);
        // (~second & mixed) | second keeps every bit of either operand, so this is just mixed |
        // second.
        mixed = ((~second) & mixed) | (second);
        return mixed;
    }

    public static int mixBitsC(final int first,
                               final int second,
                               final Font third,
                               final Potions fourth) {
        final int mixed = first ^ (-650023872 * 2002962720 | 0x11A73B2A);
        // Bits set in exactly one operand survive, so the result is mixed ^ second.
        return (mixed | second) & (~second | ~mixed);
    }
    public static int mixBitsD(int third ,int second ,ChinaHatFeatureRenderer fourth, ConfigSystem fails) {
        // * binds tighter than ^, so the literal product is scaled by 736897043 before the XOR
        // with third; products wrap at 32 bits.
        int mixed = third ^ (0xC3DB576 ^ (1391115278 * 1475227619)) * 736897043;
        mixed = ((~second) & mixed) | (second);
        return mixed;
    }
    public static int mixBitsE(int first ,int second ,HotBarScrollEvent third ,MainMenuScreen$View$processor fourth) {
        // & binds tighter than ^, so the literals fold first; subtracting ~first then leaves
        // constant & first, by the identity used in mixBitsA.
        int mixed = (0xb388734d & 0xbd7c338f ^ 0x68aaa5f3 ^ 0xe199deeb) | ~first;

        return mixed - ~first;
    }
    public static int mixBitsF(int first ,int second ,test$processor                    third, Particle3D$ParticleMode  fourth) {
        int mixed = (0xDE0F279D | 0x3021567C) ^ 0xC41A9A39 | ~first;
        return mixed - ~first;
    }
    public static int mixBitsG(int first , int second ,Render3D third, GenericContainerScreenMixin fourth) {


        // The & of the two literals runs before the ^, and (m | s) - (m & s) equals m ^ s, giving
        // first ^ constant ^ second.
        int mixed = first ^ 0xF4F68FD & 0x5006202A;
        return (mixed | second) - (mixed & second);
    }

}

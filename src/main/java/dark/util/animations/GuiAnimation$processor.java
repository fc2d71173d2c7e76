/*
 * Static int helpers that combine their first argument with a mask built from literals, then merge
 * it with the second argument using bitwise identities. GuiAnimation calls them with fixed
 * literals and compares the results with further literals to choose branches.
 */
package dark.util.animations;

import antidaunleak.api.annotation.Native;

import dark.mixin.MixinPlayerEntityRenderer;
import dark.screens.clickgui.impl.configs.render.ConfigHeaderRenderer$processor;
import dark.screens.clickgui.impl.settingsrender.SliderComponent$processor;
import dark.screens.hud.test;

public class GuiAnimation$processor {
    public static int xorMasked(
            int duplicate,
            int invertedValue,
            Native direction,
            SliderComponent$processor sliderProcessor) {
        // Since & binds tighter than ^, the mask is (~0x52b704 & 0xeea0141e) ^ 0xe8e851a4. The
        // return expression equals a ^ invertedValue.
        int a = duplicate ^ (~0x52b704 & 0xeea0141e ^ 0xe8e851a4);
        return (a | invertedValue) & (~invertedValue | ~a);
    }

    public static int xorWithConstant(
            int duplicate,
            int fakeValue,
            FadeAnimation$processor direction,
            test hudTest) {
        int a = (0x6ccc71e0 | 0xb8ef911d) & 0xd2a53a4d ^ 0xd9b0ddd4;
        // (x | a) - (x & a) equals x ^ a, because the AND bits are always a subset of the OR bits,
        // so the subtraction never borrows.
        return (duplicate | a) - (duplicate & a);
    }

    public static int andMasked(
            int original,
            int invertedValue,
            MixinPlayerEntityRenderer direction,
            ConfigHeaderRenderer$processor headerProcessor) {
        // Precedence gives original ^ ((-1611934683 * 976526050) & 0x92cf21f8), with the product
        // wrapping in int arithmetic. Subtracting ~a from (invertedValue | ~a) leaves
        // invertedValue & a.
        int a = original ^ -1611934683 * 976526050 & 0x92cf21f8;
        return (invertedValue | ~a) - ~a;
    }
}

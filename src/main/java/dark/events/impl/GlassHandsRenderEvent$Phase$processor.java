/*
 * Five static integer helpers, each computing a bitwise result through an arithmetic identity
 * instead of the plain operator. None of them reads its object parameters, and three of them never
 * read operand either. Their results match the expressions in the comments above each method for
 * every int input, including overflow, since int arithmetic wraps.
 */
package dark.events.impl;

import dark.events.api.types.Priority;
import dark.mixin.EntityRendererMixin;
import dark.modules.impl.combat.aura.target.RaycastAngle;
import dark.modules.impl.player.AutoTool;
import dark.modules.impl.player.NoPush;
import dark.screens.clickgui.impl.configs.render.ConfigCreateBoxRenderer;
import dark.screens.clickgui.impl.settingsrender.SliderComponent;
import dark.screens.hud.Staff;

public class GlassHandsRenderEvent$Phase$processor {
    // operand & (value ^ constant)
    public static int andXorMask(int value, int operand, SliderComponent component, FireworkEvent event)
    {
        int mask = value ^ (0x5fbcea8d | 0x8f21d680);
        // (a | ~b) - ~b equals a & b, because a | ~b is ~b plus exactly the bits of a inside b;
        // here it gives operand & mask.
        return (operand | ~mask) - ~mask;
    }

    // constant & value
    public static int andProductMask(int value, int operand, RaycastAngle angle, EntityRendererMixin mixin)
    {
        // Same identity as in andXorMask, with a constant as the left side, so the result is that
        // constant ANDed with value.
        return (567353826 * 35651387 ^ 0xc4388869 | ~value) - ~value;
    }

    // operand | (value ^ constant)
    public static int orXorMask(int value, int operand, AutoTool tool, TickEvent event)
    {
        // a + (b & ~a) equals a | b, because b & ~a shares no bits with a and the sum never
        // carries.
        return operand + ((value ^ (0xa8fcbcb3 | 0xe1c84845) & 0xc2c56eff) & ~operand);
    }

    // constant & value
    public static int andFoldedMask(int value, int operand, ConfigCreateBoxRenderer renderer, Priority priority)
    {
        // Same identity again: the folded constant is ANDed with value.
        return ((0x1c10e94 ^ 0xba64f380) & 0x11716c48 & 0x3f983bd6 ^ 0x2d48427 | ~value) - ~value;
    }

    // value ^ constant
    public static int xorConstant(int value, int operand, Staff staff, NoPush push)
    {
        int mask = 0xdae73309 ^ 0xe4efa3dc ^ 0x36e7ba29;
        // (v & ~m) | (m & ~v) is the bitwise definition of v ^ m.
        return value & ~mask | mask & ~value;
    }
}

/*
 * Bitwise helpers that compute AND and OR through add and subtract identities, used by the
 * constant checks in Ambience.decode.
 */
package dark.modules.impl.render;

import dark.mixin.BlockOutlineMixin;
import dark.mixin.IScreen;
import dark.modules.impl.misc.ServerRPSpoofer$ResourcePackAction;
import dark.screens.clickgui.impl.configs.handler.ConfigAnimationHandler;
import dark.util.render.pipeline.ArcOutline2D;
import dark.util.string.PlayerInteractionHelper;

public class Ambience$processor {

    /**
     * (k | ~val) - ~val equals k & val.
     */
    public static int andConstant(int val, int mask, ConfigAnimationHandler h, ArcOutline2D c) {
        return (0x45ecde1f ^ 0x5fc23e2 ^ 0x79ffd3c3 | ~val) - ~val;
    }

    /**
     * Multiplication binds before XOR, and the result is mask & mixed.
     */
    public static int andMixed(int val, int mask, BlockOutlineMixin h, ServerRPSpoofer$ResourcePackAction c) {
        int mixed = val ^ 367309076 * 510516418;
        return (mask | ~mixed) - ~mixed;
    }

    /**
     * Adding only the bits missing from salt gives salt | val.
     */
    public static int orConstant(int val, int mask, PlayerInteractionHelper h, IScreen c) {
        int salt = 0xd7a4029f ^ 0xbccd747b ^ 0x57a5ed9b ^ 0xcd0339f5 ^ 0xf0bbeff7;
        return salt + (val & ~salt);
    }
}

/*
 * Three static int helpers that each combine their first argument with a constant built from
 * literal bit operations. Each result depends only on the first argument and, in xorFold and
 * selectAddend, on the second int. None of the object parameters is read.
 */
package dark.util.math;

import dark.events.impl.DeathScreenEvent;
import dark.modules.impl.render.CameraSettings;
import dark.screens.clickgui.impl.autobuy.items.ItemRegistry;
import dark.screens.clickgui.impl.module.handler.ModuleScrollHandler$processor;
import dark.util.inventory.SwapExecutor;
import dark.util.render.pipeline.BlurPipeline;

public class FrameRateCounter$processor {
    public static int xorFold(int input, int mask, DeathScreenEvent event, BlurPipeline pipeline) {
        int arg = 0xb7eba00b & 0x50a18ab1;
        // With v = input ^ arg, the form (v & ~mask) | (mask & ~v) is a bitwise XOR, so the result
        // equals input ^ arg ^ mask. A mask of 0 gives input ^ arg.
        return (input ^ arg) & ~mask | mask & ~(input ^ arg);
    }

    public static  int selectAddend(int input, int bias, SwapExecutor interactionManager, ModuleScrollHandler$processor swapHandler) {
        int arg = (0xcb6b38bc | 0x22470d4f) * 138320627 & 0x449ae302;
        // The term (input ^ arg) & ~bias shares no set bits with bias, so the addition never
        // carries and equals bias | (input ^ arg). Example: bias 0b0101 and input ^ arg = 0b0011
        // give 0b0010, and 0b0101 + 0b0010 = 0b0111.
        return bias + ((input ^ arg) & ~bias);
    }

    public static int xorWithKey(int a, int b, ItemRegistry item, CameraSettings camera) {
        int arg = ((0x1d416f27 | 0xf2cfca81) ^ 0xdfed6119) * -2114823698 ^ 0x9bba2454;
        // This uses the same XOR form as xorFold, so the result is a ^ arg; b is not part of it.
        return a & ~arg | arg & ~a;
    }
}

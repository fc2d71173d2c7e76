/*
 * Static integer helpers that NoFriendDamage.decrypt calls with constant arguments to pick its
 * loop and exit branches. Each returns a value mixed with a mask through an identity such as (a |
 * b) - (a & b), which equals a XOR b; the object parameters are never read.
 */
package dark.modules.impl.combat;

import dark.command.impl.BlockESPCommand;
import dark.events.impl.GlassHandsRenderEvent$Phase$processor;
import dark.util.animations.InOutCirc;
import dark.util.proxy.Proxy;
import dark.util.render.font.FontAtlas;
import dark.util.timer.TimerUtil;

public class NoFriendDamage$processor {
   public static int loopGuard(int value, int salt, InOutCirc circ, BlockESPCommand command){
      int mask = (0x80ca257c ^ 0xd1de2d60) * -1813616177 * -790241316 ^ 0x11378fb4;
      return (value | mask) - (value & mask);
   }

   public static int resultGuard(int value, int salt, Proxy proxy, TimerUtil util){
      // Multiplication binds tighter than XOR, so the mask is value XORed with the product, and
      // (salt | ~mask) - ~mask reduces to salt & mask.
      int mask = value ^ 762363598 * -2088667581;
      return (salt | ~mask) - ~mask;
   }

   public static int exitGuard(int value, int salt, FontAtlas atlas, GlassHandsRenderEvent$Phase$processor processor){
      int mask = value ^ -504616324 * 1015321365 & 0x7d5b61bb;
      return (mask | salt) - (mask & salt);
   }
}

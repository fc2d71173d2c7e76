/*
 * Static integer helpers that NoInteract.decrypt calls with constant arguments to choose its
 * branches. Most return their value XORed with a mask, written as (a | b) - (a & b), (a | b) & (~a
 * | ~b) or a & ~b | b & ~a; caseGuard also XORs in salt. branchGuard returns salt & mask, since
 * (salt | ~mask) - ~mask clears every bit outside mask. The object parameters are never read.
 */
package dark.modules.impl.combat;

import dark.events.api.events.callables.EventCancellable;
import dark.events.impl.PacketEvent$Type;
import dark.modules.impl.misc.ServerRPSpoofer;
import dark.modules.impl.render.Esp;
import dark.modules.impl.render.NoRender;
import dark.modules.module.category.ModuleCategory;
import dark.screens.clickgui.impl.module.handler.ModuleBindHandler;
import dark.util.math.MathUtils;
import dark.util.render.font.Fonts;
import dark.util.render.shader.GlassHandsRenderer;

public class NoInteract$processor {

   public static int branchGuard(int value, int salt, GlassHandsRenderer renderer, ModuleBindHandler handler){
      // The mask is value XORed with the OR of four constants.
      int mask = value ^ (0x1ef15b86 | 0xfb0bfae6 | 0x1e0c6a4 | 0xbab51079);
      return (salt | ~mask) - ~mask;
   }

   public static int resultGuard(int value, int salt, Fonts fonts, MathUtils utils){
      int mask = (-1799796244 * -1862240730 ^ 0xb0d011f6) & 0x5f7ac43a ^ 0x3cd86539;
      return (value | mask) & (~mask | ~value);
   }

   public static int loopGuard(int value, int salt, ModuleCategory category, ServerRPSpoofer spoofer){
      int mask = ((0xbb07b5f9 | 0x8bfe25bd) ^ 0x9a0426ea) & 0xdb0622f4 ^ 0x62debba;
      return (value | mask) - (value & mask);
   }

   public static int caseGuard(int value, int salt, PacketEvent$Type type, EventCancellable cancellable){
      int mask = value ^ (0x43dad827 ^ 0xa030ee83);
      return mask & ~salt | salt & ~mask;
   }

   public static int slotGuard(int value, int salt, Esp esp, NoRender render){
      int mask = 0x614428bf & 0xd7233719 ^ 0xa44de7ae ^ 0xecb959e0;
      return (value | mask) - (value & mask);
   }
}

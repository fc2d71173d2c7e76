package dark.util.inventory;

import dark.command.helpers.Paginator;
import dark.events.impl.HotbarItemRenderEvent;
import dark.mixin.MixinBuiltChunk;
import dark.modules.impl.movement.TargetStrafe;
import dark.modules.module.setting.implement.SelectSetting$processor;
import dark.screens.clickgui.impl.configs.render.ConfigListRenderer$processor;
import dark.screens.hud.test$processor;
import dark.util.string.PlayerInteractionHelper;

public class SwapExecutor$Phase$processor {
   public static int scrambleFlags(int value, int other, PlayerInteractionHelper helper, TargetStrafe strafe) {
      int mask = -1247827216 * 101813241 * 1472574972 ^ 0xeecdd6df;
      return mask + (value & ~mask);
   }

   public static int scrambleBits(int value, int other, Paginator paginator, ConfigListRenderer$processor renderer) {
      return (0xa27f99fb & 0x4b91afcc ^ 0x7b0d6c9c ^ 0x1465a3e0 ^ 0x43c1edf5 | ~value) - ~value;
   }

   public static int scrambleOffset(int value, int other, test$processor hud, SelectSetting$processor setting) {
      int mask = value ^ (-656923916 * -37243545 * -1703207662 ^ 0xa5315d0b);
      return (other | ~mask) - ~mask;
   }

   public static int scrambleMask(int value, int other, MixinBuiltChunk chunk, HotbarItemRenderEvent event) {
      int mask = value ^ 0x6e3dc4d & ~0x643e3d;
      return (other | ~mask) - ~mask;
   }
}

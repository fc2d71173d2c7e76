package dark.screens.clickgui.impl.configs.render;

import dark.events.api.EventHandler;
import dark.events.api.events.render.TextFactoryEvent$processor;
import dark.modules.impl.render.BlockOverlay;
import dark.modules.impl.render.particles.Particle3D;
import dark.screens.clickgui.impl.autobuy.manager.AutoBuyManager;
import dark.util.animations.InOutCirc;

public class ConfigNotificationRenderer$NotificationType$processor {
   public ConfigNotificationRenderer$NotificationType$processor() {
      super();
   }

   public static int xorConstant(int n, int n2, TextFactoryEvent$processor textFactoryEvent$processor, EventHandler eventHandler) {
      int mask = (0x2e18bb34 & 0x113d49b1 | 0x2cdf5915 | 0x102f8c87) ^ 0x119338f4;
      return (n | mask) - (n & mask);
   }

   public static int orConstant(int n, int n2, AutoBuyManager autoBuyManager, Particle3D particle3D) {
      int mask = 0x73172b22 & 0x4ff4f23b & 0x26d722e8 ^ 0x236f498d ^ 0x27a2e055;
      return mask + (n & ~mask);
   }

   public static int andConstant(int n, int n2, BlockOverlay blockOverlay, InOutCirc inOutCirc) {
      return ((0xc802432b | 0x1d45fc8d) ^ 0xd549a1d4 | ~n) - ~n;
   }
}

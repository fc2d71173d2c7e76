package dark.modules.impl.misc;

import dark.modules.impl.combat.AutoTotem;
import dark.modules.impl.combat.aura.target.TargetFinder;
import dark.modules.impl.player.NameProtect;
import dark.modules.impl.render.Esp;
import dark.screens.clickgui.impl.autobuy.AuctionUtils;
import dark.screens.clickgui.impl.configs.render.ConfigListRenderer;
import dark.screens.clickgui.impl.module.handler.ModuleFavoriteHandler;
import dark.screens.hud.Staff;

public class ServerRPSpoofer$ResourcePackAction$processor {
   public static int maskBitsC(int value, int operand, NameProtect protect, Staff staff) {
      int mask = value ^ (0xf9f9fdd4 ^ 0xbf61cc3a ^ 0x82bc2bc8);
      return (operand | ~mask) - ~mask;
   }

   public static int selectMask(int value, int operand, Esp esp, AutoTotem totem) {
      int mask = value ^ (1551932742 * 174275877 | 0x98c395e9);
      return (mask | operand) & (~operand | ~mask);
   }

   public static int blendDiff(int value, int operand, ModuleFavoriteHandler handler, AuctionUtils.PotionEffectRequirement requirement) {
      int mask = value ^ (474983808 * 1986938609 | 0xb79f4f24) * 753490708;
      return (operand | ~mask) - ~mask;
   }

   public static int orBlend(int value, int operand, ConfigListRenderer renderer, TargetFinder finder) {
      int mask = value ^ (0x9fc7cb81 | 0x7345dd0a);
      return (operand | ~mask) - ~mask;
   }
}

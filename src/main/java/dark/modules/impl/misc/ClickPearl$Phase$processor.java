package dark.modules.impl.misc;

import antidaunleak.api.annotation.Native$Type$processor;

import dark.events.api.events.Cancellable;
import dark.events.impl.CloseScreenEvent$processor;
import dark.modules.impl.combat.aura.attack.StrikerConstructor$AttackPerpetratorConfigurable;
import dark.modules.impl.movement.ElytraMotion;
import dark.modules.module.setting.implement.GroupSetting;
import dark.screens.clickgui.impl.autobuy.originalitems.DonatorProvider;
import dark.screens.clickgui.impl.settingsrender.BindComponent;
import dark.util.ColorUtil$IntColor;
import dark.util.config.impl.ConfigFileHandler;
import dark.util.config.impl.blockesp.BlockESPConfig;
import dark.util.proxy.GuiProxy;

public class ClickPearl$Phase$processor {
   public static int xorBits(int a, int b, Cancellable cancellable, ElytraMotion module) {
      int mask = -2080241406 * -958258204 ^ 0x7dd616b1;
      return (a | mask) - (a & mask);
   }

   public static int maskComplement(int a, int b, Native$Type$processor processor, ClickFriend friend) {
      return b + ((a ^ -1004180183 * 1782226783 & 0x65f8bd92) & ~b);
   }

   public static int maskOr(int a, int b, DonatorProvider provider, BindComponent component) {
      int mask = -1553206620 * 1415330563 ^ 0x42226a9d ^ 0x8cdcfc8e;
      return mask + (a & ~mask);
   }

   public static int orNotMask(int a, int b, BlockESPConfig config, ClickPearl module) {
      int mask = a ^ (0x8ad1062e | 0x7596e870) * 502238861;
      return (b | ~mask) - ~mask;
   }

   public static int negateMask(int a, int b, ConfigFileHandler handler, GroupSetting setting) {
      return ((91024420 * -1213123263 ^ 0xf5dc0c0d) & 0x21d9da93 ^ 0x3102484e | ~a) - ~a;
   }

   public static int andOrMask(int a, int b, CloseScreenEvent$processor processor, StrikerConstructor$AttackPerpetratorConfigurable configurable) {
      int mask = (0xae3c3e4f | 0x32ec7d6 | 0xfb262fdc) ^ 0xfe451c30;
      return (a | mask) & (~mask | ~a);
   }

   public static int maskAndComplement(int a, int b, ColorUtil$IntColor color, GuiProxy proxy) {
      return b + ((a ^ (0x8af380a6 ^ 0x7befe670 | 0x871beac1)) & ~b);
   }
}

package dark.screens.clickgui.impl.configs.render;

import dark.Initialization;
import dark.events.impl.ChatEvent;
import dark.modules.impl.render.ViewModel;
import dark.modules.module.setting.Setting;
import dark.screens.clickgui.impl.settingsrender.TextComponent;
import dark.util.inventory.script.Script$FiniteLoopStrategy;
import dark.util.inventory.script.ScriptManager;
import dark.util.repository.friend.Friend;

public class ConfigNotificationRenderer$processor {
   public ConfigNotificationRenderer$processor() {
      super();
   }

   public static int xorCombine(int n, int n2, Setting setting, ChatEvent chatEvent) {
      int mixed = n ^ (0x64c0f0d2 | 0xc8fc2f27);
      return (n2 | ~mixed) - ~mixed;
   }

   public static int orCombine(int n, int n2, Initialization initialization, ScriptManager scriptManager) {
      int mixed = n ^ 0x32f9300a & 0xfc377756;
      return (mixed | n2) - (mixed & n2);
   }

   public static int orConstant(int n, int n2, Script$FiniteLoopStrategy script$FiniteLoopStrategy, TextComponent textComponent) {
      int mask = 0x16ddb153 & 0x4cd66db8 & 0x7e9b50a7 ^ 0x50492cc;
      return mask + (n & ~mask);
   }

   public static int andConstant(int n, int n2, Friend friend, ViewModel viewModel) {
      return (-2046021287 * -650682829 ^ 0x28b07e90 | ~n) - ~n;
   }
}

package dark.modules.impl.misc;

import antidaunleak.api.annotation.MainClass;

import dark.client.draggables.AbstractHudElement;
import dark.command.helpers.Paginator;
import dark.command.helpers.TabCompleteHelper;
import dark.events.impl.GlassHandsRenderEvent$Phase;
import dark.mixin.GenericContainerScreenMixin;
import dark.modules.impl.combat.TriggerBot;
import dark.modules.impl.combat.aura.MathAngle;
import dark.modules.impl.combat.macetarget.stage.StageHandler;
import dark.modules.impl.movement.Speed;
import dark.modules.impl.render.GlassHands;
import dark.modules.module.setting.implement.BindSetting;
import dark.modules.module.setting.implement.ButtonSetting;
import dark.screens.clickgui.impl.autobuy.items.price.Defaultpricec;
import dark.screens.clickgui.impl.autobuy.settings.AutoBuyItemSettings;
import dark.screens.clickgui.impl.configs.render.ConfigNotificationRenderer;
import dark.screens.hud.CoolDowns;
import dark.util.animations.Direction;
import dark.util.config.impl.autobuyconfig.AutoBuyConfig$ItemConfig;
import dark.util.repository.way.WayRepository;

public class ServerHelper$ActionState$processor {
   public static int maskBitsA(int value, int operand, ButtonSetting setting, Defaultpricec defaultpricec) {
      int mask = (0xceaeb0fe & 0x9495e227) * -1187128303 ^ 0x4c425034;
      return mask + (value & ~mask);
   }

   public static int maskBitsB(int value, int operand, CoolDowns downs, GenericContainerScreenMixin mixin) {
      return operand + ((value ^ (-1374265933 * 1579146746 ^ 0xe1a5e1b1)) & ~operand);
   }

   public static int negateBits(int value, int operand, MainClass mc, AutoBuyConfig$ItemConfig config) {
      return ((0xde714bb1 ^ 0x8c06e3e4 | 0xc91261a) * 238403640 ^ 0xe604b1a2 | ~value) - ~value;
   }

   public static int xorSelect(int value, int operand, TabCompleteHelper helper, ConfigNotificationRenderer renderer) {
      int mask = value ^ (0x6a3aabc1 | 0x96a4be44 | 0xbfbe7763 | 0x70de68f6);
      return mask & ~operand | operand & ~mask;
   }

   public static int blendBits(int value, int operand, AutoBuyItemSettings settings, TriggerBot bot) {
      return operand + ((value ^ (-622568758 * 1773185878 ^ 0xf1a05449 ^ 0x40df1d03)) & ~operand);
   }

   public static int selectBits(int value, int operand, ServerRPSpoofer spoofer, Paginator paginator) {
      int mask = value ^ 1371405788 * 1753452617 & 0x8645d5c3 & 0x78321c96;
      return mask & ~operand | operand & ~mask;
   }

   public static int orDiff(int value, int operand, WayRepository repository, Direction direction) {
      int mask = value ^ (0x735349ec | 0xd98c86bb | 0xac90c932);
      return (mask | operand) - (mask & operand);
   }

   public static int blendMask(int value, int operand, Defaultpricec defaultpricec, GlassHands hands) {
      int mask = value ^ (0x4e8e977d | 0x92beed5);
      return mask & ~operand | operand & ~mask;
   }

   public static int orMask(int value, int operand, GlassHandsRenderEvent$Phase phase, Speed speed) {
      int mask = -401442687 * 1214862649 ^ 0x9528ae57;
      return (value | mask) - (value & mask);
   }

   public static int invertDiff(int value, int operand, StageHandler handler, BindSetting setting) {
      return ((-1210425170 * 1252867027 | 0x63753631) ^ 0x6e7679b8 | ~value) - ~value;
   }

   public static int orDiffMask(int value, int operand, MathAngle angle, AbstractHudElement element) {
      int mask = (0x5b82f61b | 0x44f3bbd7) ^ 0x89c45619 ^ 0x1a7116e9 ^ 0xf6c2a4db;
      return (value | mask) - (value & mask);
   }
}

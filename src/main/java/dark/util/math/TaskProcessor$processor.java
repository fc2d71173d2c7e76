/*
 * Eighteen static int helpers combine a value, a key and a constant folded from literals; none of
 * them reads the two trailing object parameters. Their arithmetic reduces to plain bit operations:
 * (a | b) - (a & b) and (a | b) & (~a | ~b) both equal a XOR b, b + (a & ~b) equals a | b, and (a
 * | ~b) - ~b equals a & b. TaskProcessor compares their results with fixed numbers to pick
 * branches.
 */
package dark.util.math;

import dark.command.impl.MacroCommand;
import dark.events.api.events.render.TextFactoryEvent;
import dark.events.api.types.Priority;
import dark.events.impl.CloseScreenEvent$processor;
import dark.events.impl.HeldItemUpdateEvent;
import dark.mixin.ChatInputSuggestorMixin;
import dark.mixin.HeldItemRendererMixin;
import dark.modules.impl.combat.AutoTotem;
import dark.modules.impl.combat.NoFriendDamage$processor;
import dark.modules.impl.combat.aura.attack.StrikerConstructor;
import dark.modules.impl.combat.aura.rotations.SnapAngle;
import dark.modules.impl.combat.aura.target.TargetFinder$EntityFilter;
import dark.modules.impl.combat.macetarget.armor.ArmorSwapHandler;
import dark.modules.impl.combat.macetarget.armor.FireworkHandler$1$processor;
import dark.modules.impl.combat.macetarget.attack.AttackHandler;
import dark.modules.impl.combat.macetarget.state.MaceState$FireworkPhase$processor;
import dark.modules.impl.player.AutoTool;
import dark.modules.impl.render.Hud;
import dark.modules.impl.render.ItemPhysic;
import dark.modules.module.setting.implement.ColorSetting;
import dark.modules.module.setting.implement.SliderSettings;
import dark.screens.clickgui.impl.autobuy.items.price.Defaultpricec;
import dark.screens.clickgui.impl.autobuy.originalitems.DonatorProvider;
import dark.screens.clickgui.impl.configs.handler.ConfigDataHandler;
import dark.screens.clickgui.impl.module.ModuleComponent;
import dark.screens.hud.Staff;
import dark.screens.hud.Watermark;
import dark.util.animations.FadeAnimation;
import dark.util.animations.InOutCirc;
import dark.util.config.impl.autobuyconfig.AutoBuyConfig$ItemConfig;
import dark.util.config.impl.autosaver.ConfigAutoSaver$processor;
import dark.util.config.impl.prefix.PrefixConfig;
import dark.util.inventory.script.Script$InfiniteLoopStrategy$processor;
import dark.util.modules.autobuy.ServerManager;
import dark.util.network.NetworkUtility;

public class TaskProcessor$processor {

   public static int maskBitsA(int value, int key, Staff staff, InOutCirc circ) {
      // * binds before ^, so the product is folded first. The result is value XOR that constant
      // XOR key.
      int mask = value ^ 1719121303 * -1360914800;
      return (mask | key) & (~key | ~mask);
   }

   public static int maskBitsB(int value, int key, AutoTotem totem, ColorSetting setting) {
      // Returns the folded constant AND value, and key is unused. Example with constant 1100 and
      // value 1010: OR-ing ~value and then subtracting ~value leaves 1000.
      return ((0xd9584dce | 0x3f72f215) & 0xc9027737 & 0x4bd535ff ^ 0x7d98f9aa | ~value) - ~value;
   }

   public static int maskBitsC(int value, int key, ItemPhysic.processor processor, ChatInputSuggestorMixin mixin) {
      // Returns key XOR (value XOR the folded constant).
      int mask = value ^ ((0x25113f5e | 0xcb825855) & 0x51188981) * -355558302;
      return mask & ~key | key & ~mask;
   }

   public static int maskBitsD(int value, int key, NetworkUtility utility, Watermark watermark) {
      // Adding key to only the bits it lacks equals an OR. Example: key 0101 and 0011 give 0010 +
      // 0101 = 0111.
      return key + ((value ^ (0xdafe2338 ^ 0xf527024f)) & ~key);
   }

   public static int maskBitsE(int value, int key, AttackHandler handler, DonatorProvider provider) {
      // Same shape as maskBitsA: value XOR the constant XOR key.
      int mask = value ^ (0x1bd837c3 ^ 0x5dc35b58) * -1414132597;
      return (mask | key) & (~key | ~mask);
   }

   public static int maskBitsF(int value, int key, FadeAnimation animation, ConfigAutoSaver$processor processor) {
      // & binds before ^, so value is XORed with ((a | b) & c), and the result is then XORed with
      // key.
      int mask = value ^ (0xc4afc5ef | 0xaf2c928b) & 0x39354ef4;
      return (mask | key) - (mask & key);
   }

   public static int maskBitsG(int value, int key, TargetFinder$EntityFilter filter, PrefixConfig config) {
      // Evaluates * first, then &, then ^, and ORs key into the result.
      return key + ((value ^ 1215092878 * 1690666799 & 0x6b334ce6) & ~key);
   }

   public static int maskBitsH(int value, int key, HeldItemRendererMixin mixin, TaskPriority$processor processor) {
      // Returns value | constant; key is ignored.
      int mask = -1360269734 * 998604280 * -261256796 ^ 0xd4dc5354;
      return mask + (value & ~mask);
   }

   public static int maskBitsI(int value, int key, Script$InfiniteLoopStrategy$processor processor, ConfigDataHandler handler) {
      int mask = (0xcea4eb10 | 0xba5dbf91) ^ 0xa050eb16 ^ 0x6346c76e;
      // Returns value XOR constant.
      return (value | mask) - (value & mask);
   }

   public static int maskBitsJ(int value, int key, Hud hud, Defaultpricec defaultpricec) {
      // Returns key AND (value XOR product).
      int mask = value ^ 799787135 * -994521218;
      return (key | ~mask) - ~mask;
   }

   public static int maskBitsK(int value, int key, StrikerConstructor constructor, MaceState$FireworkPhase$processor processor) {
      // Returns value | constant.
      int mask = -1714037161 * 1159953496 ^ 0x6dddf0a0;
      return mask + (value & ~mask);
   }

   public static int maskBitsL(int value, int key, ServerManager manager, Priority priority) {
      // Evaluates the OR, then *, then &, then the XOR with value, and finally ANDs key.
      int mask = value ^ (0x159cb3b1 | 0x78876032) * -1125022254 & 0x34b43059;
      return (key | ~mask) - ~mask;
   }

   public static int maskBitsM(int value, int key, TextFactoryEvent event, SliderSettings settings) {
      // Returns key | (value XOR (product & mask)).
      return key + ((value ^ -1214692658 * 2061430926 & 0xfe1edfb5) & ~key);
   }

   public static int maskBitsN(int value, int key, CloseScreenEvent$processor processor, AutoTool tool) {
      int mask = ((0x5a545158 ^ 0x3ba4ca39) & 0xa60dadb8 | 0xe4b5fe49) ^ 0xe5819b52;
      // Returns value | constant.
      return mask + (value & ~mask);
   }

   public static int maskBitsO(int value, int key, SnapAngle angle, AutoBuyConfig$ItemConfig config) {
      int mask = (0x7e0fa104 | 0x16b6fe6d) ^ 0x75bc0b18;
      // Returns value | constant.
      return mask + (value & ~mask);
   }

   public static int maskBitsP(int value, int key, FireworkHandler$1$processor processor, MacroCommand command) {
      int mask = 100926797 * -2124922468 ^ 0x448e9d61;
      // Returns value | constant.
      return mask + (value & ~mask);
   }

   public static int maskBitsQ(int value, int key, ArmorSwapHandler handler, NoFriendDamage$processor processor) {
      // Returns key | (value XOR folded constant).
      return key + ((value ^ ((0x3b738ec3 | 0x32743e6b) & 0x2096f64) * 128204182) & ~key);
   }

   public static int maskBitsR(int value, int key, ModuleComponent component, HeldItemUpdateEvent event) {
      // Returns value XOR folded constant XOR key.
      int mask = value ^ (0x9959ab34 ^ 0x95ceaebd) * 1259882268;
      return (mask | key) - (mask & key);
   }
}

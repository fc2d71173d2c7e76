/*
 * Provides static int functions that each combine the argument value, and in some cases key, with
 * a constant built from literal arithmetic, written as bitwise identities rather than plain
 * operators. No method keeps or reads state, so calls may come in any order and each result
 * depends only on the two ints. The constant subexpressions fold at compile time, and int
 * multiplication inside them wraps on overflow instead of failing.
 */
package dark.util.animations;

import antidaunleak.api.UserProfile$processor;
import antidaunleak.api.annotation.Native;

import dark.command.CommandManager;
import dark.events.api.types.Listener;
import dark.events.impl.FireworkEvent;
import dark.events.impl.InteractEntityEvent;
import dark.events.impl.ModuleToggleEvent;
import dark.events.impl.MoveEvent$processor;
import dark.events.impl.PacketEvent$Type;
import dark.events.impl.PushEvent;
import dark.mixin.InventoryScreenMixin;
import dark.mixin.LightmapTextureManagerMixin;
import dark.mixin.MixinClientPlayerInteractionManager;
import dark.mixin.WindowMixin;
import dark.modules.impl.combat.ShiftTap;
import dark.modules.impl.combat.aura.AngleConstructor;
import dark.modules.impl.combat.macetarget.attack.AttackHandler;
import dark.modules.impl.combat.macetarget.state.MaceState$FireworkPhase$processor;
import dark.modules.impl.movement.InventoryMove$MovePhase$processor;
import dark.modules.impl.movement.Speed;
import dark.modules.impl.render.BlockESP;
import dark.modules.impl.render.BlockOverlay;
import dark.modules.impl.render.JumpCircle;
import dark.modules.impl.render.SeeInvisible;
import dark.modules.impl.render.TargetESP;
import dark.modules.module.ModuleStructure;
import dark.modules.module.setting.implement.BindSetting;
import dark.modules.module.setting.implement.TextSetting;
import dark.screens.clickgui.ClickGui;
import dark.screens.clickgui.impl.autobuy.items.customitem.CustomItem;
import dark.screens.clickgui.impl.autobuy.util.KrushItem;
import dark.screens.clickgui.impl.background.BackgroundComponent;
import dark.screens.clickgui.impl.background.search.SearchRenderer;
import dark.screens.clickgui.impl.settingsrender.BindComponent;
import dark.screens.hud.CoolDowns;
import dark.screens.hud.Staff;
import dark.util.inventory.SwapManager;
import dark.util.modules.esp.RwPrefix$ParsedName;
import dark.util.player.Simulation;
import dark.util.render.gif.GifRender;
import dark.util.repository.friend.FriendUtils;
import dark.util.string.StringHelper;

// Static integer bit-mixing helpers; the object parameters are not used
public class SmoothAnimation$processor {
   /**
    * Because * binds tighter than & and & tighter than ^, value is XORed with the masked product;
    * the return form a & ~b | b & ~a keeps bits set in exactly one operand, so it is mixed ^ key.
    */
   public static int mixBitsC(int value, int key, CustomItem item, ModuleToggleEvent event) {
      int mixed = value ^ 501392137 * -586458349 & 0xc4465519;
      return mixed & ~key | key & ~mixed;
   }
   /**
    * Only the wrapped product is XORed into value here; the return is again mixed ^ key in its
    * two-sided mask form.
    */
   public static int mixBitsD(int value, int key, BlockESP esp, Native nativeAnnotation) {
      int mixed = value ^ 410384749 * -1939711366;
      return mixed & ~key | key & ~mixed;
   }
   /**
    * mixed does not involve value, and key is not read; (v | m) - (v & m) equals v ^ m because the
    * AND bits are a subset of the OR bits, so subtracting only clears them, e.g. v = 6, m = 3
    * gives 7 - 2 = 5.
    */
   public static int mixBitsE(int value, int key, TargetESP esp, LightmapTextureManagerMixin mixin) {
      int mixed = -846324160 * -1121833965 ^ 0xed939980;
      return (value | mixed) - (value & mixed);
   }
   /**
    * The OR of the two literals forms one mask XORed into value, and the result is then XORed with
    * key.
    */
   public static int mixBitsF(int value, int key, GifRender render, TextSetting setting) {
      int mixed = value ^ (0xdd71dad7 | 0x53fa31d3);
      return mixed & ~key | key & ~mixed;
   }
   public static int mixBitsG(int value, int key, WindowMixin mixin, MaceState$FireworkPhase$processor phase) {
      // Adding x & ~key to key never carries, since the two share no set bits, so the sum equals
      // key | x; e.g. key = 4, x = 6 gives 4 + 2 = 6.
      return key + ((value ^ (0xb6199ca2 & 0x681bd217 | 0xcd2284ae) & 0x86c59940) & ~key);
   }
   public static int mixBitsH(int value, int key, SearchRenderer renderer, SeeInvisible invisible) {
      // (v | m) & (~m | ~v) keeps bits set in exactly one operand, so the result is value ^ mixed;
      // key is not read.
      int mixed = (0x4c0b7299 ^ 0x1b41d5fd | 0xd92e683) ^ 0x4e4187b7;
      return (value | mixed) & (~mixed | ~value);
   }
   public static int mixBitsI(int value, int key, AngleConstructor constructor, MoveEvent$processor moveProcessor) {
      // Subtracting ~mixed from key | ~mixed only clears the ~mixed bits, leaving key & mixed;
      // e.g. key = 5, mixed = 3 gives 1.
      int mixed = value ^ (0xed29529f ^ 0x6f360111);
      return (key | ~mixed) - ~mixed;
   }
   public static int mixBitsJ(int value, int key, CoolDowns coolDowns, InventoryScreenMixin mixin) {
      int mixed = 0x2401535c & 0x41cf397a ^ 0x2c72ee40;
      // mixed + (value & ~mixed) adds disjoint bits, so it equals mixed | value; key is not read.
      return mixed + (value & ~mixed);
   }
   public static int mixBitsK(int value, int key, StringHelper helper, GifRender render) {
      int mixed = -1072833143 * -785647838 ^ 0xcabbf781;
      return mixed + (value & ~mixed);
   }
   public static int mixBitsL(int value, int key, BindSetting setting, ClickGui gui) {
      // The product is XORed into value, and (mixed | key) & (~key | ~mixed) then gives mixed ^
      // key.
      int mixed = value ^ -1980862550 * 1732914625;
      return (mixed | key) & (~key | ~mixed);
   }
   public static int mixBitsM(int value, int key, UserProfile$processor profileProcessor, Simulation simulation) {
      // Same carry-free sum as mixBitsG, so the result is key | (value ^ constant).
      return key + ((value ^ (0xbb6bd6db & ~0xa82b40 | 0xb30db83d)) & ~key);
   }
   public static int mixBitsN(int value, int key, FriendUtils utils, ModuleStructure structure) {
      int mixed = (0x2f9afbc1 | 0x3bedfa14 | 0xe1a07b79 | 0x605ef37a) ^ 0xc13c5da0;
      return mixed + (value & ~mixed);
   }
   public static int mixBitsO(int value, int key, BlockOverlay overlay, Staff staff) {
      return key + ((value ^ (0x90359fc2 ^ 0x5c75816b) & 0x824bd029) & ~key);
   }
   public static int mixBitsP(int value, int key, PacketEvent$Type type, BackgroundComponent component) {
      // The return is value ^ mixed through the two-sided mask form; key is not read.
      int mixed = (0x48dea81c | 0xdedc8a07) * 1854394451 & 0xa50b0157 ^ 0x20b0334a;
      return value & ~mixed | mixed & ~value;
   }
   public static int mixBitsQ(int value, int key, MoveEvent$processor moveProcessor, Decelerate decelerate) {
      // & binds before ^, so the three literals are ANDed into one mask before it meets value, and
      // the sum then equals key | that result.
      return key + ((value ^ 0x9c3c8580 & 0xabf4683d & 0xb1514c2e) & ~key);
   }
   public static int mixBitsR(int value, int key, InventoryMove$MovePhase$processor phase, RwPrefix$ParsedName name) {
      int mixed = 0xfd08ae0a & 0xf2363d94 ^ 0xcf5940cf;
      return (value | mixed) & (~mixed | ~value);
   }
   public static int mixBitsS(int value, int key, JumpCircle circle, PushEvent event) {
      // The AND of the two literals is XORed into value first, and the return is mixed ^ key.
      int mixed = value ^ 0xb0857b8b & 0xe2cbebe9;
      return (mixed | key) & (~key | ~mixed);
   }
   public static int mixBitsT(int value, int key, AttackHandler handler, FireworkEvent event) {
      int mixed = ((0x166b10f7 & 0x313e4dc6) * 1228599633 | 0x9c8be554) ^ 0xde450df7;
      return mixed + (value & ~mixed);
   }
   public static int mixBitsU(int value, int key, Listener listener, MixinClientPlayerInteractionManager manager) {
      // Neither key nor any local is used; (c | ~value) - ~value reduces to c & value, by the same
      // reasoning as in mixBitsI.
      return ((0x7638b3be ^ 0xc950220f | 0xb444581a) ^ 0x51e5ee86 ^ 0xfa2ed18a | ~value) - ~value;
   }
   public static int mixBitsV(int value, int key, CommandManager manager, Speed speed) {
      int mixed = 0xbef0f867 & 0xbe18fe37 ^ 0xf4ed1d4c ^ 0xe4dec183 ^ 0xa00405f9;
      return mixed + (value & ~mixed);
   }
   public static int mixBitsW(int value, int key, InteractEntityEvent event, BindComponent component) {
      // The wrapped product XORed with the literal is the c in (c | ~value) - ~value, so the
      // result is c & value; key is not read.
      return (721661596 * -180355389 ^ 0xb54b2769 | ~value) - ~value;
   }
   public static int mixBitsX(int value, int key, SwapManager manager, KrushItem item) {
      int mixed = (0x96249187 & 0xc5b95cb6) * -2099793935 ^ 0x75fc12e;
      // The return is value ^ mixed; key is not read.
      return value & ~mixed | mixed & ~value;
   }
   public static int mixBitsY(int value, int key, AnimationCalculation calculation, ShiftTap tap) {
      // As in mixBitsQ, the literals are ANDed before the XOR, and the result is key | (value ^
      // mask).
      return key + ((value ^ 0x3ca6650c & 0xf72b9669 & 0xce9ee647) & ~key);
   }
}

/*
 * Static int helpers that each fold a compile-time constant into seed, and in some overloads into
 * externalInt, using add, subtract and bitwise steps that reduce to plain OR, AND or XOR.
 * Overloads share a name and differ only in their two object parameter types, so the static
 * argument types at a call site pick the constant. No state is shared, and the methods can be
 * called in any order.
 */
package dark.util.config.impl.blockesp;

import antidaunleak.api.annotation.Native;

import dark.Initialization;
import dark.client.draggables.Drag;
import dark.command.impl.PrefixCommand;
import dark.events.api.events.render.TextFactoryEvent;
import dark.events.impl.GlassHandsRenderEvent;
import dark.events.impl.ItemRendererEvent;
import dark.mixin.CameraMixin;
import dark.mixin.ClientConnectionMixin;
import dark.mixin.ClientWorldMixin;
import dark.mixin.CustomCapeMixin;
import dark.mixin.HeldItemRendererMixin;
import dark.mixin.InGameHudMixin;
import dark.mixin.ItemGroupsAccessor;
import dark.mixin.StatusEffectFogModifierMixin;
import dark.modules.impl.combat.BowSpammer;
import dark.modules.impl.combat.aura.AngleConnection;
import dark.modules.impl.combat.aura.target.TargetFinder;
import dark.modules.impl.combat.macetarget.state.MaceState$FireworkPhase$processor;
import dark.modules.impl.combat.macetarget.state.MaceState$SwapPhase;
import dark.modules.impl.misc.ServerRPSpoofer$ResourcePackAction$processor;
import dark.modules.impl.misc.autoparser.AutoParser$ParserState$processor;
import dark.modules.impl.movement.ElytraTarget$processor;
import dark.modules.impl.movement.InventoryMove$MovePhase$processor;
import dark.modules.impl.render.Arrows$Arrow$processor;
import dark.modules.impl.render.AuctionHelper;
import dark.modules.impl.render.Hud$processor;
import dark.modules.impl.render.particles.Particle3D$ParticleMode;
import dark.modules.module.ModuleBuilder;
import dark.modules.module.setting.implement.SelectSetting;
import dark.screens.clickgui.impl.autobuy.manager.AutoBuyManager$processor;
import dark.screens.clickgui.impl.configs.render.ConfigCreateBoxRenderer;
import dark.screens.clickgui.impl.configs.render.ConfigHeaderRenderer;
import dark.screens.clickgui.impl.module.ModuleComponent$processor;
import dark.screens.clickgui.impl.settingsrender.ButtonComponent;
import dark.screens.clickgui.impl.settingsrender.MultiSelectComponent;
import dark.screens.clickgui.impl.settingsrender.SelectComponent$processor;
import dark.screens.menu.MainMenuScreen$TransitionPhase$processor;
import dark.util.ColorUtil$ColorKey$processor;
import dark.util.animations.EaseInOutQuad$processor;
import dark.util.animations.SmoothAnimation;
import dark.util.animations.SweepAnim$processor;
import dark.util.config.impl.autosaver.ConfigAutoSaver$processor;
import dark.util.config.impl.way.WayConfig;
import dark.util.modules.ModuleProvider;
import dark.util.modules.esp.RwPrefix$ParsedName;
import dark.util.render.font.FontAtlas;
import dark.util.render.gif.GifRender;
import dark.util.repository.staff.StaffUtils;
import dark.util.window.WindowStyle;

// Integer mixing helpers combining the arguments with fixed keys; the reference parameters are unused.
public class BlockESPConfig$processor {
  public static int combineWithKey(int seed, int externalInt, AuctionHelper ref,
      MaceState$FireworkPhase$processor enumVal) {
    int key = 0xa559ea07 ^ 0x4f1cdd52 ^ 0xe0d450ca;
    // This yields seed | key: seed & ~key keeps only the bits absent from key, so adding key never
    // carries; for example key 1010 and seed 0110 give 0100 + 1010 = 1110.
    return key + (seed & ~key);
  }

  public static int maskWithKey(int seed, int externalInt, Native ref, ItemGroupsAccessor enumVal) {
    int mask = 0x6007899e | 0xced18913;
    int generatedKey = 0xdd43956d;
    int intermediate = mask ^ generatedKey;
    // This yields seed & intermediate: with a = ~seed, (a | k) - a removes a's bits and leaves k &
    // ~a; for example seed 1100 and k 1010 give a = 0011, then 1011 - 0011 = 1000.
    return ((~seed) | intermediate) - (~seed);
  }

  public static int mergeKeyed(int seed, int externalInt, WayConfig ref, ButtonComponent enumVal) {
    int key = 0xf515997 ^ 0x5c7e71fe;
    // The masked term shares no bits with externalInt, so the sum never carries and equals
    // externalInt | (seed ^ key).
    return externalInt + ((seed ^ key) & ~externalInt);
  }

  public static int xorBoth(int seed, int externalInt, MultiSelectComponent ref,
      ServerRPSpoofer$ResourcePackAction$processor enumVal) {
    int intermediate = seed ^ (0x4cda939 | 0x4ac3917e);
    // The two masked halves are disjoint, so the OR equals intermediate ^ externalInt, which is
    // seed ^ constant ^ externalInt.
    return (intermediate & ~externalInt) | (externalInt & ~intermediate);
  }

  public static int xorWithKey(int seed, int externalInt, ConfigCreateBoxRenderer ref,
      AngleConnection enumVal) {
    // The constant folds at compile time; int multiplication wraps modulo 2^32, so the overflowing
    // products are still well defined.
    int intermediate = (0xcfc0a99d | 0xc91e37d0) * -501077712 * -591247310 ^ 0x711d90b4;
    // OR minus AND clears the shared bits, giving seed ^ intermediate; for example 1100 and 1010
    // give 1110 - 1000 = 0110.
    return (seed | intermediate) - (seed & intermediate);
  }

  public static int maskWithKey(int seed, int externalInt, ModuleBuilder ref,
      PrefixCommand enumVal) {
    int key = 0x40c2bd6b;
    // By precedence the key term is ((A | B) * C) ^ key, and the same subtraction step as the
    // other maskWithKey gives seed & that value.
    return ((~seed) | (0x92c2d611 | 0x1333dce8) * -632508351 ^ key) - (~seed);
  }

  public static int xorWithKey(int seed, int externalInt, Drag ref, BowSpammer enumVal) {
    int user = (0xb3a9d66a ^ 0x7ca6ce2b) * -2138733618 ^ 0x6152746e;
    // By De Morgan this is (seed | user) & ~(seed & user), which is seed ^ user.
    return (seed | user) & (~user | ~seed);
  }

  public static int maskKeyed(int seed, int externalInt, MainMenuScreen$TransitionPhase$processor ref,
      ConfigHeaderRenderer enumVal) {
    int intermediate = seed ^ ((0xc7be9b67 ^ 0x496b00e3) & 0xd2cb5258 | 0x16db835e);
    // The identity (x | ~k) - ~k = x & k makes this externalInt & (seed ^ constant).
    return (externalInt | ~intermediate) - (~intermediate);
  }

  public static int maskWithKey(int seed, int externalInt, Particle3D$ParticleMode ref,
      Hud$processor enumVal) {
    int intermediate = (0x3716d24f ^ 0x4ed39fae ^ 0xeaae8473 | 0xbd9e6017) ^ 0xa8012c50;
    // This equals seed & intermediate.
    return (intermediate | ~seed) - (~seed);
  }

  public static int maskKeyed(int seed, int externalInt, StaffUtils ref, GifRender enumVal) {
    int intermediate = seed ^ (0x90fc7c01 | 0xe0a7bfa1);
    // As in the other maskKeyed, the result is externalInt & (seed ^ constant).
    return (externalInt | ~intermediate) - (~intermediate);
  }

  public static int combineWithKey(int seed, int externalInt, CameraMixin ref, ConfigAutoSaver$processor enumVal) {
    int key = ((0xbf63ecd2 ^ 0x7649e1aa) & 0x1eca9579 | 0x9ec7ab17) ^ 0xaa872c75;
    // This is another seed | key; only the folded constant differs from the other combineWithKey
    // overloads.
    return key + (seed & ~key);
  }

  public static int mergeKeyed(int seed, int externalInt, Initialization ref,
      ModuleComponent$processor enumVal) {
    int user = (0x54f9072e | 0x548d2ddd) * -1670536666;
    // This returns externalInt | (seed ^ user).
    return externalInt + ((seed ^ user) & ~externalInt);
  }

  public static int combineWithKey(int seed, int externalInt, TargetFinder ref, FontAtlas enumVal) {
    // Four wrapping multiplications and an XOR fold into one constant before the same OR step.
    int key = -1484124842 * -39446422 * 184221485 * 870332677 ^ 0x7b9625bf;
    return key + (seed & ~key);
  }

  public static int xorWithKey(int seed, int externalInt, HeldItemRendererMixin ref,
      EaseInOutQuad$processor enumVal) {
    int intermediate = (-1970113131 * 1709519256 | 0xd2016826) ^ 0xe7e1047a;
    // As in the other xorWithKey, the result is seed ^ intermediate.
    return (seed | intermediate) - (seed & intermediate);
  }

  public static int combineWithKey(int seed, int externalInt, SelectSetting ref,
      SweepAnim$processor enumVal) {
    int key = 448412238 * -692995568 ^ 0x6e4c3cf0;
    return key + (seed & ~key);
  }

  public static int maskWithKey(int seed, int externalInt, TextFactoryEvent ref, SmoothAnimation enumVal) {
    int key = ((0x88622ab ^ 0xb39eda53) & 0x1b7aab42) * -1395306980 ^ 0x423ae2e3;
    // This equals seed & key.
    return (~seed | key) - (~seed);
  }

  public static int mergeKeyed(int seed, int externalInt, ClientWorldMixin ref,
      InventoryMove$MovePhase$processor enumVal) {
    // & binds tighter than |, so the key is (A & B) | C | D.
    int key = 0xcfba9d52 & 0x3952ce39 | 0xb32358ac | 0x187a44de;
    // This returns externalInt | (seed ^ key).
    return externalInt + ((seed ^ key) & ~externalInt);
  }

  public static int xorBoth(int seed, int externalInt, RwPrefix$ParsedName ref,
      AutoParser$ParserState$processor enumVal) {
    // * binds before &, and & before ^, so seed is XORed with ((A | B) * C) & D; the next line
    // then XORs in externalInt.
    int intermediate = seed ^ (0xde7053da | 0x7312478d) * -2056519845 & 0x153f1eb7;
    return intermediate & ~externalInt | externalInt & ~intermediate;
  }

  public static int mergeKeyed(int seed, int externalInt, InGameHudMixin ref,
      StatusEffectFogModifierMixin enumVal) {
    int intermediate = seed ^ (0xd6baddaf & 0xe4bd3dd8 | 0x392317cc) * 1751151876;
    // The added bits lie outside externalInt, so the result is externalInt | intermediate.
    return externalInt + (intermediate & ~externalInt);
  }

  public static int combineWithKey(int seed, int externalInt, ItemRendererEvent ref,
      ColorUtil$ColorKey$processor enumVal) {
    int key = (0x432d5f90 | 0xe84ac176) * -1448970024 ^ 0x63b68da;
    return key + (seed & ~key);
  }

  public static int combineWithKey(int seed, int externalInt, SelectComponent$processor ref,
      WindowStyle enumVal) {
    int key = (0x5cdc8915 | 0xa4f758ca) ^ 0x5dd2d38b ^ 0xb49465c4;
    return key + (seed & ~key);
  }

  public static int xorWithKey(int seed, int externalInt, Particle3D$ParticleMode ref,
      MaceState$SwapPhase enumVal) {
    int user = (0x29d9ae04 ^ 0x1fc313c) * 1884098927 ^ 0x7e1609f3;
    // This returns seed ^ user.
    return (seed | user) - (seed & user);
  }

  public static int combineWithKey(int seed, int externalInt, Arrows$Arrow$processor ref,
      ConfigAutoSaver$processor enumVal) {
    int key = (0xa2438d07 ^ 0xc6546436) * 1679934680 ^ 0x2c107fba ^ 0xc96fc128;
    return key + (seed & ~key);
  }

  public static int mergeKeyed(int seed, int externalInt, CustomCapeMixin ref, ModuleProvider enumVal) {
    int key = 0xee600216 & 0x90ac129b;
    // The key is a plain AND of two constants, and the result is externalInt | (seed ^ key).
    return externalInt + ((seed ^ key) & ~externalInt);
  }

  public static int maskKeyed(int seed, int externalInt, ElytraTarget$processor ref,
      GlassHandsRenderEvent enumVal) {
    int intermediate = seed ^ (0x677c9e39 | 0x26b9a442);
    // This returns externalInt & (seed ^ constant).
    return (externalInt | ~intermediate) - (~intermediate);
  }

  public static int mergeKeyed(int seed, int externalInt, AutoBuyManager$processor ref,
      ClientConnectionMixin enumVal) {
    int key = (-247105862 * 1558789338 ^ 0x63742780) & 0x311c5d70;
    // Masking with 0x311c5d70 limits the key to that constant's bits; the result is externalInt |
    // (seed ^ key).
    return externalInt + ((seed ^ key) & ~externalInt);
  }
}

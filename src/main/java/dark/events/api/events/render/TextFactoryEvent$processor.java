/*
 * Static int functions that each combine value, key and a fixed constant through a bitwise
 * expression reducing to one AND, OR or XOR. Constant products wrap modulo 2^32, so each constant
 * folds to the same value on every run. Results depend only on value, key and that constant, so
 * null may be passed for the two object arguments, and call order does not matter.
 */
package dark.events.api.events.render;

import dark.command.helpers.TabCompleteHelper;
import dark.command.impl.WayCommand;
import dark.events.impl.ItemRendererEvent;
import dark.events.impl.PlayerTravelEvent;
import dark.mixin.TitleScreenMixin;
import dark.mixin.WindowMixin;
import dark.modules.impl.combat.aura.attack.Pressing;
import dark.modules.impl.combat.aura.attack.StrikerConstructor;
import dark.modules.impl.combat.aura.attack.StrikerConstructor$AttackPerpetratorConfigurable;
import dark.modules.impl.combat.aura.impl.RotateConstructor;
import dark.modules.impl.combat.aura.target.Vector;
import dark.modules.impl.combat.macetarget.armor.FireworkHandler;
import dark.modules.impl.combat.macetarget.prediction.TargetPredictor;
import dark.modules.impl.combat.macetarget.state.MaceState$SwapPhase;
import dark.modules.impl.misc.ClickFriend;
import dark.modules.impl.misc.ClickPearl;
import dark.modules.impl.misc.autoparser.AutoParser;
import dark.modules.impl.player.AutoPilot;
import dark.modules.impl.render.Ambience;
import dark.modules.impl.render.Particles;
import dark.modules.impl.render.particles.Particle3D$ParticleMode;
import dark.modules.module.setting.Setting;
import dark.screens.clickgui.impl.autobuy.util.KrushItems;
import dark.screens.clickgui.impl.background.render.BackgroundRenderer;
import dark.screens.clickgui.impl.configs.render.ConfigNotificationRenderer;
import dark.screens.clickgui.impl.module.ModuleComponent;
import dark.screens.clickgui.impl.module.handler.ModuleAnimationHandler;
import dark.screens.hud.Staff;
import dark.screens.hud.Watermark;
import dark.util.ColorUtil;
import dark.util.config.impl.drag.DragConfig;
import dark.util.inventory.MovementController;
import dark.util.math.TaskPriority;
import dark.util.modules.ModuleProvider;
import dark.util.modules.autobuy.NetworkManager;
import dark.util.network.NetworkUtility;
import dark.util.player.PlayerSimulation;
import dark.util.render.font.FontAtlas;
import dark.util.render.pipeline.BlurPipeline;
import dark.util.render.pipeline.RectPipeline;
import dark.util.repository.macro.MacroRepository;

public class TextFactoryEvent$processor {
  /**
   * Returns key & (value ^ constant). (key | ~m) - ~m equals key & m, because key | ~m is ~m plus
   * the bits of key that m also has; e.g. key 12 and m 10 give 8.
   */
  public static int opaqueValue1(int value, int key, StrikerConstructor strikerConstructor, ItemRendererEvent itemRendererEvent) {
    int m = value ^ (1876443372 * -1022822371 ^ 0xBD61C19F) & 0xC96F8E41;
    return (key | ~m) - ~m;
  }

  /**
   * Returns value & constant and ignores key: (m | ~value) - ~value reduces to m & value by the
   * same rule.
   */
  public static int opaqueValue2(int value, int key, Particle3D$ParticleMode particle3D$ParticleMode, ConfigNotificationRenderer configNotificationRenderer) {
    int m = 0xF6D73439 & 0xC2C4F542 ^ 0xD69F7151;
    return (m | ~value) - ~value;
  }

  /**
   * Returns value ^ constant. OR minus AND drops the shared bits, e.g. 5 and 3 give 7 - 1 = 6.
   */
  public static int opaqueValue3(int value, int key, FireworkHandler fireworkHandler, ClickFriend clickFriend) {
    int m = (740327644 * -107102673 * 1771862678 | 0xA3FC1F4F) ^ 0xEC98147D;
    return (value | m) - (value & m);
  }

  /**
   * Same shape as opaqueValue1, giving key & (value ^ constant).
   */
  public static int opaqueValue4(int value, int key, PlayerSimulation playerSimulation, NetworkManager networkManager) {
    int m = value ^ (0x85B3B712 ^ 0x443B2D19 | 0x3AAE62AA);
    return (key | ~m) - ~m;
  }

  /**
   * Returns key | (value ^ constant): key + (m & ~key) adds only bits key lacks, e.g. key 4 and m
   * 6 give 4 + 2 = 6.
   */
  public static int opaqueValue5(int value, int key, TabCompleteHelper tabCompleteHelper, DragConfig dragConfig) {
    int m = value ^ (0xEA13C42F & 0x4838E75F | 0xF1C76071) & 0x9B5E9C1B;
    return key + (m & ~key);
  }

  /**
   * Returns value ^ constant; key is ignored.
   */
  public static int opaqueValue6(int value, int key, MaceState$SwapPhase maceState$SwapPhase, Staff staff) {
    int m = (0x7A7354DF | 0x681418CC) ^ 0x73EA73BA;
    return (value | m) - (value & m);
  }

  /**
   * Returns value | constant, since m + (value & ~m) adds only the bits m lacks; key is ignored.
   */
  public static int opaqueValue7(int value, int key, Vector vector, MovementController movementController) {
    int m = (0xD1E6FB1D | 0x2B538E67) & 0x4745041 ^ 0x1BDE66E9;
    return m + (value & ~m);
  }

  /**
   * Returns key & (value ^ constant).
   */
  public static int opaqueValue8(int value, int key, ModuleProvider moduleProvider, NetworkUtility networkUtility) {
    int m = value ^ (0x114559DD | 0xEE845247);
    return (key | ~m) - ~m;
  }

  /**
   * Returns value & constant; the wrapped product keeps the constant fixed.
   */
  public static int opaqueValue9(int value, int key, AutoPilot autoPilot, TaskPriority taskPriority) {
    int m = 1056525529 * -1400183419 ^ 0xDC430901;
    return (m | ~value) - ~value;
  }

  /**
   * Returns value ^ key ^ constant, because (m | key) & (~key | ~m) keeps the bits set in exactly
   * one operand.
   */
  public static int opaqueValue10(int value, int key, StrikerConstructor$AttackPerpetratorConfigurable strikerConstructor$AttackPerpetratorConfigurable, PlayerTravelEvent playerTravelEvent) {
    int m = value ^ -71115848 * 1773163944;
    return (m | key) & (~key | ~m);
  }

  /**
   * Returns key | (value ^ constant).
   */
  public static int opaqueValue11(int value, int key, BlurPipeline blurPipeline, FontAtlas fontAtlas) {
    int m = value ^ (0x10C9E3E9 & 0x6B8D90F6) * 1576418714;
    return key + (m & ~key);
  }

  /**
   * Returns key & (value ^ constant).
   */
  public static int opaqueValue12(int value, int key, ClickPearl clickPearl, MacroRepository macroRepository) {
    int m = value ^ (1445686132 * -171379855 | 0x582A655C | 0xF16BB319);
    return (key | ~m) - ~m;
  }

  /**
   * Returns key & (value ^ constant).
   */
  public static int opaqueValue13(int value, int key, Particles particles, Setting setting) {
    int m = value ^ (0x46B95B85 ^ 0x1364A5FC) * 1369039833;
    return (key | ~m) - ~m;
  }

  /**
   * Returns key & (value ^ constant).
   */
  public static int opaqueValue14(int value, int key, TitleScreenMixin titleScreenMixin, Pressing pressing) {
    int m = value ^ (0xCA9287EB ^ 0xE5C8064D) * -1772571732;
    return (key | ~m) - ~m;
  }

  /**
   * Returns key | (value ^ constant).
   */
  public static int opaqueValue15(int value, int key, RotateConstructor rotateConstructor, AutoParser autoParser) {
    int m = value ^ 507444192 * -343194454;
    return key + (m & ~key);
  }

  /**
   * Returns value | constant; key is ignored.
   */
  public static int opaqueValue16(int value, int key, TextFactoryEvent$processor textFactoryEvent$processor, Watermark watermark) {
    int m = (0x21AA05DD & 0xD8696CA) * 1442707972 & 0x3156634B ^ 0x72AE11E;
    return m + (value & ~m);
  }

  /**
   * Returns key | (value ^ constant).
   */
  public static int opaqueValue17(int value, int key, NetworkUtility networkUtility, FireworkHandler fireworkHandler) {
    int m = value ^ ((0x4ECEE26D ^ 0xDF436C39) & 0x71F90D56 ^ 0x713A4977);
    return key + (m & ~key);
  }

  /**
   * Returns value | constant, with the three XORed literals folded into one mask.
   */
  public static int opaqueValue18(int value, int key, RectPipeline rectPipeline, ModuleComponent moduleComponent) {
    int m = 0x6B35587E ^ 0x8DC468AC ^ 0xE3FF9978;
    return m + (value & ~m);
  }

  /**
   * Returns value ^ key ^ constant, using OR minus AND as the XOR.
   */
  public static int opaqueValue19(int value, int key, WayCommand wayCommand, TargetPredictor targetPredictor) {
    int m = value ^ (0x289F980 | 0x5395A388) & 0x67F801E9;
    return (m | key) - (m & key);
  }

  /**
   * Because & binds tighter than ^, the product and both masks fold before value is XORed in; the
   * result is key & (value ^ constant).
   */
  public static int opaqueValue20(int value, int key, WindowMixin windowMixin, Ambience ambience) {
    int m = value ^ -471510239 * 66568488 & 0xFF9977F & 0xA4D651A0;
    return (key | ~m) - ~m;
  }

  /**
   * Returns value ^ key ^ constant, with XOR written as m & ~key | key & ~m.
   */
  public static int opaqueValue21(int value, int key, ModuleAnimationHandler moduleAnimationHandler, KrushItems krushItems) {
    int m = value ^ (0x5A105720 ^ 0x7740D090);
    return m & ~key | key & ~m;
  }

  /**
   * & binds before ^, so value is XORed with the ANDed constants; the result is key & (value ^
   * constant).
   */
  public static int opaqueValue22(int value, int key, ColorUtil colorUtil, BackgroundRenderer backgroundRenderer) {
    int m = value ^ 0xF1C5F9D2 & 0x7B036991;
    return (key | ~m) - ~m;
  }
}
